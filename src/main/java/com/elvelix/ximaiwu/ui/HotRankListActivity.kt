/*
 * Lists ranked hot posts for one category and month, and offers a year-month picker to change the
 * month. startActivity passes title, type and typeId as extras. initView reads them, sets the
 * month to the current one and calls getData. getData posts type_id, year and month, gives the
 * result with type and typeId to the adapter, and shows the empty view when nothing comes back.
 * Picking another month updates mYear and mMonth and calls getData again.
 */
package com.elvelix.ximaiwu.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.qqtheme.framework.picker.DatePicker
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.CommonUtils
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.common.applyResult
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.adapter.HotPostsListAdapter
import com.elvelix.ximaiwu.databinding.ActivityHotRankListBinding
import com.elvelix.ximaiwu.utils.SPUtils
import java.util.Calendar
import java.util.TreeMap

class HotRankListActivity : BasicActivity<ActivityHotRankListBinding>() {
    override fun getContentView(): Int = R.layout.activity_hot_rank_list

    /**
     * Sent as type_id; it is 0 when the extra is missing.
     */
    private var typeId = 0
    private val mAdapter = HotPostsListAdapter()
    /**
     * Only handed to the adapter with each result and never sent to the server; it is 1 when the
     * extra is missing.
     */
    private var type = 1

    /**
     * Month as text from 1 to 12 with no leading zero. initView replaces these starting values
     * before any request.
     */
    private var mMonth: String = "1"
    private var mYear: String = "2022"

    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    override fun initView() {

        val title = intent.getStringExtra("title")
        type = intent.getIntExtra("type", 1)
        typeId = intent.getIntExtra("typeId", 0)
        // Calendar.MONTH counts from zero, so January (0) becomes "1".
        mMonth = (Calendar.getInstance()[Calendar.MONTH] + 1).toString()
        mYear = Calendar.getInstance()[Calendar.YEAR].toString()
        dataBinding.tvChoose.text = String.format(getString(R.string.year_month), mYear, mMonth)

        dataBinding.tvTitle.text = title
        dataBinding.recyclerView.setAdapter(mAdapter)

        // Pull-to-refresh is turned off, so the finishRefresh calls below only end any refresh
        // state that is showing.
        dataBinding.refreshLayout.setEnableRefresh(false)

        getData()
    }

    private fun getData() {
        val token = SPUtils.getHead()
        // With no saved token no request is made, and the list keeps what it showed before.
        if (TextUtils.isEmpty(token)) return
        val params = TreeMap<String, String>()
        params.put("type_id", typeId.toString())
        params.put("year", mYear)
        params.put("month", mMonth)
        // TreeMap keeps its keys sorted, so the body is built from them in the order month,
        // type_id, year.
        val body = CommonUtils.createBody(CommonUtils.createJson(params))
        val observable =
            getApiService().rankingMore(token, body)
        applyResult(
            observable,
            this,
            false, { bean ->
                mAdapter.notifyDataSetChanged(type, typeId, bean?.data)
                dataBinding.refreshLayout.finishRefresh()
                // A null list and an empty list both show the empty view. Any non-empty list
                // brings the list back, for example after picking a month that has data.
                if(bean?.data == null || bean.data?.isEmpty() == true) {
                    dataBinding.refreshLayout.visibility = View.GONE
                    dataBinding.llEmptyView.visibility = View.VISIBLE
                }else {
                    dataBinding.refreshLayout.visibility = View.VISIBLE
                    dataBinding.llEmptyView.visibility = View.GONE
                }
            }, {
                dataBinding.refreshLayout.finishRefresh()
            })
    }


    companion object {
        fun startActivity(
            context: Context,
            title: String,
            type: Int,
            typeId: Int
        ) {
            val intent = Intent(context, HotRankListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)
            intent.putExtra("typeId", typeId)
            context.startActivity(intent)
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.m_back -> finish()
            R.id.tv_choose -> {
                val calendar = Calendar.getInstance()
                val defaultYear = calendar[Calendar.YEAR]
                val defaultMonth = calendar[Calendar.MONTH] + 1
                val picker = DatePicker(this, DatePicker.YEAR_MONTH)
                // The picker runs from January 2021 to the current month. It always opens on the
                // current month, not on the month picked last.
                picker.setRangeStart(2021, 1)
                picker.setRangeEnd(defaultYear, defaultMonth)
                picker.setLabel("年", "月", "日")
                picker.setSelectedItem(defaultYear, defaultMonth)
                picker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
                    override fun onDatePicked(year: String, month: String) {
                        // toInt drops any leading zero, so "03" would be stored and sent as "3",
                        // the same form initView uses. The label below shows the month as the
                        // picker gave it.
                        val nMonth = month.toInt()
                        mYear = year
                        mMonth = nMonth.toString()
                        dataBinding.tvChoose.text =
                            String.format(getString(R.string.year_month), year, month)
                        getData()
                    }
                })
                picker.show()
            }
        }
    }
}
