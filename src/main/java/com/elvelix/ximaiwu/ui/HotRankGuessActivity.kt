/*
 * Shows one guessing question loaded from the server and lets the user pick a district and pay to
 * join it. initView loads the detail. The reply sets mCanChooseCity, which decides whether the
 * sure button shows and whether tapping the city text opens the picker. Joining runs click,
 * postCity, a confirm dialog showing mPayXibi, then toPay. When toPay succeeds it reloads the
 * detail so the screen shows the answer the server now holds. mCity is set only by the picker
 * callback, and it is the value sent.
 */
package com.elvelix.ximaiwu.ui

import android.view.View
import com.zenvabex.basiclibrary.basic.BaseBean
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.common.ToastUtils
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.common.CommonUtils
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding
import com.zenvabex.basiclibrary.http.GuessBean
import com.zenvabex.basiclibrary.utils.StringUtils
import com.zenvabex.basiclibrary.widget.MyDialog
import com.elvelix.ximaiwu.MyCallBack
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityHotRankGuessBinding
import com.elvelix.ximaiwu.utils.PickTimeUtils
import com.elvelix.ximaiwu.utils.SPUtils
import java.util.TreeMap

class HotRankGuessActivity : BasicActivity<ActivityHotRankGuessBinding>() {
    /**
     * Price text copied from the detail reply. It stays empty until the first load succeeds, so a
     * dialog opened before then formats an empty value.
     */
    var mPayXibi = ""
    /**
     * Starts true, so the picker works before the detail arrives. After that it holds whether the
     * server's answer is empty.
     */
    private var mCanChooseCity = true
    private var mCity = ""
    override fun getContentView(): Int = R.layout.activity_hot_rank_guess

    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    override fun initView() {
        getGuessDetail()
    }

    private fun getGuessDetail() {
        val observable = getApiService().getGuess(SPUtils.getHead())
        applyResult(observable, this, false, { bean: BaseBean<GuessBean?>? ->
            if (bean != null) {
                val data = bean.getData()
                if (data != null) {
                    dataBinding.tvQuestion.setText("${data.title}")
                    dataBinding.tvContent.setText("${data.content}")
                    dataBinding.tvRule.text = "竞猜规则：" + data.rule
                    dataBinding.tvCount.text = "当前参与人数：" + data.count + "人"
                    // An empty answer means the user has not joined yet, so the button and the
                    // "_____" placeholder show. A non-empty answer hides the button and shows that
                    // answer instead.
                    mCanChooseCity = StringUtils.isEmptyString(data.answer)
                    if (mCanChooseCity) {
                        dataBinding.btSure.visibility = View.VISIBLE
                        dataBinding.tvCity.visibility = View.VISIBLE
                        dataBinding.tvCity.text = "我选择：_____区"
                    } else {
                        dataBinding.btSure.visibility = View.GONE
                        dataBinding.tvCity.visibility = View.VISIBLE
                        dataBinding.tvCity.text = "我选择${data.answer}"
                    }
                    mPayXibi = data.pay_xibi
                }
            }
        })
    }

    private fun pickCity() {
        // Once an answer exists the city text is only a display, so taps do nothing.
        if (mCanChooseCity.not()) return
        PickTimeUtils.pickCity(
            this,
            object :
                MyCallBack<String?> {
                override fun callBack(t: String?) {
                    // Kept for postCity, which stops with a toast while this is still empty.
                    mCity = t!!
                    dataBinding.tvCity.text = "我选择：" + t
                }
            })
    }

    private fun postCity() {
        if (StringUtils.isEmptyString(mCity)) {
            ToastUtils.showShort("请选择城市")
            return
        }
        // Nothing is sent here; the request starts only from the dialog's OK button.
        showPayConfirmDialog()
    }

    fun click(view: View) {
        when (view.id) {
            R.id.btSure -> postCity()
            R.id.m_back -> onBackPressed()
            R.id.tvCity -> pickCity()
        }
    }

    /**
     * Posts mCity under the "content" key. On a non-null reply string it toasts that string and
     * reloads the detail, so the visibility of the button and the city text follows the server
     * again.
     */
    fun toPay() {
        val params = TreeMap<String, String>()
        params.put("content", mCity)
        val observable =
            getApiService().joinGuess(SPUtils.getHead(), CommonUtils.createBody(params))
        applyResult(observable, this, true,
            { baseBean: BaseBean<String?>? ->
                if (baseBean != null) {
                    val data = baseBean.getData()
                    if (data != null) {
                        ToastUtils.showShort(data)
                        getGuessDetail()
                    }
                }
            })
    }

    private fun showPayConfirmDialog() {
        object : MyDialog<DialogCommonBinding>(mContext, R.layout.dialog_common) {
            override fun initDataBinding(binding: DialogCommonBinding) {
                // The tip string is formatted with mPayXibi as its argument.
                binding.tvContent.text = String.format(getString(R.string.join_guess_pay_tips), mPayXibi)
                binding.tvTitle.text = getString(R.string.attention)
                // OK starts the join request and closes the dialog, while cancel only closes it,
                // so nothing is sent.
                binding.tvOk.setOnClickListener {
                    toPay()
                    dismiss()
                }
                binding.tvCancel.setOnClickListener { dismiss() }
            }
        }.show()
    }
}
