/*
 * Shows a lottery screen for one activity, whose id comes from the launching Intent's "id" extra.
 * It lists the prize tiers in a two-column grid and joins recent draw messages into one line.
 * initView reads the id, builds the adapter, then fires two independent requests: one fills
 * tvAction from the draw records, and the other fills the user name, expiration and prize list
 * from the detail. mAwardLevel, set by the detail response, is read by showDialog, which uses a
 * fixed six-prize list until that data arrives or if it is empty. bt_play asks the server for a
 * draw result, while bt_click picks a prize locally at random.
 */
package com.elvelix.ximaiwu.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvabex.basiclibrary.basic.BaseBean
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.CommonUtils
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.common.apiService
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.http.AwardLevel
import com.zenvabex.basiclibrary.http.DefaultObserver
import com.zenvabex.basiclibrary.http.DefaultTransformer
import com.zenvabex.basiclibrary.newbean.FilmBean
import com.zenvabex.basiclibrary.widget.MyDialog
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityLuckAwardBinding
import com.elvelix.ximaiwu.databinding.DialogGetAwardBinding
import com.elvelix.ximaiwu.utils.SPUtils

import java.util.ArrayList
import java.util.Random
import java.util.TreeMap

class LuckAwardActivity : BasicActivity<ActivityLuckAwardBinding>() {

    /**
     * 奖品列表
     */
    var mAwardLevel: List<AwardLevel>? = null

    /**
     * 活动Id
     */
    private var mId: String? = ""
    override fun getContentView(): Int =
        R.layout.activity_luck_award

    /**
     * Lateinit, so initAwardAdapter must run before any network callback calls setNewData on it,
     * or access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<AwardLevel, BaseViewHolder>

    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    /**
     * The order matters: mId must be read before the requests use it, and the adapter must exist
     * before getAwardLevel's callback fills it.
     */
    override fun initView() {
        mId = intent.getStringExtra("id");
        initAwardAdapter()
        // 获取抽奖记录
        getActivityRecord()
        // 获取抽奖等级
        getAwardLevel()
    }

    private fun initAwardAdapter() {
        mAdapter = object : BaseQuickAdapter<AwardLevel, BaseViewHolder>(R.layout.layout_text) {
            // Each cell maps levels 1 to 6 to a tier label followed by the content. Any other
            // level, or a null item, shows an empty string. The divider is hidden and the text
            // forced to white.
            override fun convert(helper: BaseViewHolder?, item: AwardLevel?) {
                helper?.setVisible(R.id.line, false)
                helper?.setText(
                    R.id.text,
                    when (item?.level) {
                        1 -> "一等奖:" + item?.content.toString()
                        2 -> "二等奖:" + item?.content.toString()
                        3 -> "三等奖:" + item?.content.toString()
                        4 -> "四等奖:" + item?.content.toString()
                        5 -> "五等奖:" + item?.content.toString()
                        6 -> "六等奖:" + item?.content.toString()
                        else -> ""
                    }
                )
                helper?.setTextColor(R.id.text, Color.WHITE)
            }

        }
        // apply sets up the grid and returns the RecyclerView, which run then hands to
        // bindToRecyclerView to attach the adapter.
        dataBinding.rvAward.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            setHasFixedSize(true)
        }.run {
            mAdapter.bindToRecyclerView(this)
        }
    }

    /**
     * 获取奖品等级
     */
    private fun getAwardLevel() {
        val temp = TreeMap<String, String?>().apply {
            put("id", mId)
        }
        // The body is a one-entry map holding the activity id, built by CommonUtils.createBody.
        // SPUtils.getHead supplies the header, as in the other two requests.
        apiService.detail(SPUtils.getHead(), CommonUtils.createBody(temp as MutableMap<String, String>))
            .compose(DefaultTransformer.create())
            .subscribe(object : DefaultObserver<FilmBean>(this@LuckAwardActivity, true) {
                // Stores awardLevel in mAwardLevel, for showDialog, and in the adapter. A null
                // response or null data leaves both views and fields unchanged.
                override fun onSuccess(response: BaseBean<FilmBean>?) {
                    response?.data?.apply {
                        dataBinding.tvPublicPeople.text = user_name
                        dataBinding.tvOffTime.text = expiration
                        mAwardLevel = awardLevel
                        mAdapter.setNewData(awardLevel)
                    }
                }
            })
    }

    /**
     * 获取抽奖记录
     */
    private fun getActivityRecord() {
        val temp = TreeMap<String, String?>().apply {
            put("id", mId)
        }
        apiService.getActivityRecord(
            SPUtils.getHead(),
            CommonUtils.createBody(temp as MutableMap<String, String>)
        )
            .applyResult(this, false) {
                // 获取msg
                val listMsg: MutableList<String?> = ArrayList<String?>()
                // Collects each record's msg in order. A null or empty list leaves listMsg empty,
                // so tvAction keeps its previous text. For example, messages "A" and "B" become
                // "A" and "B" joined by six spaces.
                it?.data?.run {
                    if (this.isNotEmpty()) {
                        for (prizeRecord in it.data!!) {
                            listMsg.add(prizeRecord.msg)
                        }
                    }
                }
                if (listMsg.isNotEmpty()) {
                    dataBinding.tvAction.text = listMsg.joinToString("      ")
                }
            }
    }

    /**
     * Dispatches on the view id. Ids not listed here do nothing.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.m_back -> {
                onBackPressed()
            }
            R.id.bt_click -> {
                showDialog()
            }
            R.id.bt_play -> {
                // 获取抽奖结果
                showAwardsDialog()
            }
            R.id.fl_award_record -> {
                // 记录
                val id: String = intent.getStringExtra("id")!!
                AwardRecordActivity.startThisActivity(this, id)
            }

        }
    }

    /**
     * 显示中奖结果
     */
    private fun showAwardsDialog() {
        val temp = TreeMap<String, String?>().apply {
            put("id", mId)
        }
        // The server decides the draw. Each success builds a new dialog that shows the response's
        // data as the prize text. Tapping ivAll dismisses it.
        apiService.getLotteryDraw(
            SPUtils.getHead(),
            CommonUtils.createBody(temp as MutableMap<String, String>)
        )
            .applyResult(this@LuckAwardActivity, false) {
                object :
                    MyDialog<DialogGetAwardBinding>(
                        this@LuckAwardActivity,
                        R.layout.dialog_get_award
                    ) {
                    override fun initDataBinding(binding: DialogGetAwardBinding) {
                        binding.ivAll.setOnClickListener {
                            dismiss()
                        }
                        binding.tvLevel.text = it?.data
                    }
                }.apply {
                    orShow()
                }
            }
    }

    /**
     * Returns null when mAwardLevel is null or empty. Otherwise it returns one label per tier, in
     * list order, with the same level-to-label mapping as the adapter, so unknown levels give
     * empty strings.
     */
    private fun getAwardLevels(): List<String>? {
        var listData: List<String>? = null
        mAwardLevel?.takeIf { it.isNotEmpty() }?.apply {
            listData = ArrayList<String>().apply {
                mAwardLevel?.forEach {
                    this.add(
                        when (it.level) {
                            1 -> "一等奖:" + it.content.toString()
                            2 -> "二等奖:" + it.content.toString()
                            3 -> "三等奖:" + it.content.toString()
                            4 -> "四等奖:" + it.content.toString()
                            5 -> "五等奖:" + it.content.toString()
                            6 -> "六等奖:" + it.content.toString()
                            else -> ""
                        }
                    )
                }
            }
        }
        return listData
    }

    private fun showDialog() {
        // Gives 0 to 5, one index per entry of the six-item fallback list.
        val random = Random().nextInt(6)
        // Server tiers are used only when mAwardLevel is non-null and non-empty. Otherwise the
        // built-in list applies.
        val list = mAwardLevel?.run {
            if (this.isNotEmpty()) {
                getAwardLevels()
            } else {
                null
            }
        } ?: listOf("一等奖:电冰箱", "二等奖:洗衣机", "三等奖:电视机", "四等奖:热水器", "五等奖:电风扇", "六等奖:电动牙刷")
        // For example, with four server tiers and random equal to 5, the index is 5 % 4 = 1, which
        // picks the second tier. Draws here are not sent to the server.
        object : MyDialog<DialogGetAwardBinding>(this, R.layout.dialog_get_award) {
            override fun initDataBinding(binding: DialogGetAwardBinding) {
                binding.ivAll.setOnClickListener {
                    dismiss()
                }
                // 奖品数可能少于6个，下标需落在列表范围内
                binding.tvLevel.text = list[random % list.size]
            }
        }.apply {
            orShow()
        }
    }

    companion object {
        /**
         * Puts the id under "id", the key that initView and the record button read back.
         */
        fun startThisActivity(context: Context, id: String) {
            context.startActivity(
                Intent(
                    context,
                    LuckAwardActivity::class.java
                ).putExtra("id", id)
            )
        }
    }

}
