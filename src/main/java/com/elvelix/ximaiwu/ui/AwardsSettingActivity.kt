/*
 * Edits a promotion's six award texts, its expiration date and a people count, and hands them back
 * to the caller as an activity result. initView fills the form from whichever launch extras are
 * present, then loadExplain fetches agreement texts to show an explanation. The confirm button
 * opens a dialog, and only that dialog's OK button reaches save. save checks every award field and
 * finishes with RESULT_OK. The date is set through PickTimeUtils rather than typed.
 */
package com.elvelix.ximaiwu.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.common.ToastUtils
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.databinding.DialogCommonBinding
import com.zenvabex.basiclibrary.newbean.FilmBean
import com.zenvabex.basiclibrary.utils.StringUtils
import com.zenvabex.basiclibrary.widget.MyDialog
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityAwardsSettingBinding
import com.elvelix.ximaiwu.utils.PickTimeUtils
import com.elvelix.ximaiwu.utils.SPUtils

class AwardsSettingActivity : BasicActivity<ActivityAwardsSettingBinding>() {
    /**
     * Refilled on each save call and cleared first. Entries gathered by an earlier attempt that
     * stopped at an empty field are therefore not carried into the result.
     */
    private val listAwards = arrayListOf<String>()
    private var mFilmBean: FilmBean? = null
    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    override fun initView() {
        // Only the FilmBean overload of startThisActivity sets this extra; the other overload sets
        // the three string extras read below. Without either every field starts empty.
        mFilmBean = intent.getSerializableExtra("extra_data") as FilmBean?
        val listEt = listOf<TextView>(
            dataBinding.etOne,
            dataBinding.etTwo,
            dataBinding.etThree,
            dataBinding.etFour,
            dataBinding.etFive,
            dataBinding.etSix
        )
        mFilmBean?.let {
            it.awardLevel?.let { list ->
                if (list.size == listEt.size){
                    list.forEachIndexed { index, award ->
                        listEt[index].text = award.content
                    }
                }
            }
            dataBinding.tvData.text = it.expiration
            dataBinding.etPeople.setText(it.activityPeople)
        }
        // The awards come comma-joined, as save returns them.
        intent.getStringExtra("salesPromotionData")?.split(",")?.let { list ->
            if (list.size == listEt.size) list.forEachIndexed { index, award -> listEt[index].text = award }
            // Runs whenever the awards extra exists, even if its split count was not six. For
            // example, "A,B,C" sets the date and people but no award field. Because this block
            // comes after the FilmBean block, its values win if both kinds of extras were present.
            dataBinding.tvData.text = intent.getStringExtra("salesPromotionExpiration")
            dataBinding.etPeople.setText(intent.getStringExtra("activityPeople"))
        }
        loadExplain()
    }

    private fun loadExplain() {
        val service = getApiService()
            .getAgreement(SPUtils.getHead())
        // The callback may receive null. If no agreement has id 7, the explanation keeps whatever
        // text it already had.
        service.applyResult(this, true) {
            if (it != null) {
                it.data?.let { list ->
                    for (ba in list) {
                        // the agreement with id 7 holds the explanation text
                        if (ba.id == 7) {
                            dataBinding.tvExplain.text = ba.content
                        }
                    }
                }
            }
        }
    }

    fun click(view: View) {
        when (view.id) {
            R.id.m_back -> {
                onBackPressed()
            }
            R.id.csb_cancel -> {
                finish()
            }
            R.id.csb_sure -> {
                showSureDialog()
            }
            R.id.tv_data -> {
                // A picked value replaces the date only when it is non-empty, so an empty pick
                // keeps the current date.
                PickTimeUtils.show(this) {
                    if (StringUtils.isNotEmptyString(it)) {
                        dataBinding.tvData.text = it
                    }
                }
            }
        }
    }

    private fun showSureDialog() {
        // save runs only from the OK button, after the dialog is dismissed; cancel just closes the
        // dialog.
        object : MyDialog<DialogCommonBinding>(this, R.layout.dialog_common) {
            override fun initDataBinding(mDialogBinding: DialogCommonBinding) {
                mDialogBinding.tvContent.text = "是否确定您要设置的奖项？"
                mDialogBinding.tvTitle.text = "温馨提示？"
                mDialogBinding.tvOk.setOnClickListener {
                    dismiss()
                    save()
                }
                mDialogBinding.tvCancel.setOnClickListener {
                    dismiss()
                }
            }

        }.show()
    }

    internal fun save() {
        val listEt = listOf(
            dataBinding.etOne,
            dataBinding.etTwo,
            dataBinding.etThree,
            dataBinding.etFour,
            dataBinding.etFive,
            dataBinding.etSix
        )
        listAwards.clear()
        // Stops at the first empty field with a toast and sets no result. For example, if only the
        // fourth field is empty, listAwards holds three entries and the screen stays open.
        for (text in listEt) {
            when {
                StringUtils.isEmptyString(text.text.toString()) -> {
                    ToastUtils.showShort("所有奖项必须填写~")
                    return
                }
                else -> {
                    listAwards.add(text.text.toString())
                }
            }
        }
        val intent = Intent()
        // Six awards A to F become "A,B,C,D,E,F", the same form that initView splits back into six
        // fields.
        intent.putExtra("sales_promotion_data", listAwards.joinToString(","))
        intent.putExtra("activity_people", dataBinding.etPeople.text.toString())
        intent.putExtra("sales_promotion_expiration", dataBinding.tvData.text.toString())
        // The date is sent exactly as the TextView shows it, and the people text is not checked,
        // so it may be empty.
        setResult(Activity.RESULT_OK, intent)
        ToastUtils.showShort("设置成功")
        finish()
    }

    override fun getContentView(): Int = R.layout.activity_awards_setting

    companion object {
        /**
         * Fills the form with these values; the extra keys differ from the result keys.
         */
        fun startThisActivity(
            activity: Activity,
            salesPromotionData: String,
            salesPromotionExpiration: String,
            activityPeople: String,
            requestCode: Int,
        ) {
            val intent = Intent(activity, AwardsSettingActivity::class.java)
            intent.putExtra("salesPromotionData", salesPromotionData)
            intent.putExtra("salesPromotionExpiration", salesPromotionExpiration)
            intent.putExtra("activityPeople", activityPeople)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * With a null bean no extra is set, so the form opens empty apart from the fetched
         * explanation.
         */
        fun startThisActivity(activity: Activity, requestCode: Int, bean: FilmBean? = null) {
            val intent = Intent(activity, AwardsSettingActivity::class.java)
            bean?.let {
                intent.putExtra("extra_data", it)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
