/*
 * Shows the user's withdrawal history in a pull-to-refresh list. initView builds the row adapter
 * once, attaches it to the recycler view, and then calls loadData right away and again on every
 * pull-down. loadData sends the header from SPUtils with the request and replaces the adapter's
 * rows on success. Success, failure and error each end the refresh animation, so the indicator
 * stops however the request ends.
 */
package com.elvelix.ximaiwu.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvabex.basiclibrary.basic.BaseBean
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.http.DefaultObserver
import com.zenvabex.basiclibrary.http.DefaultTransformer
import com.zenvabex.basiclibrary.http.WithdrawRecordBean
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityWithdrawListBinding
import com.elvelix.ximaiwu.utils.SPUtils

class WithdrawListActivity : BasicActivity<ActivityWithdrawListBinding>() {

    /**
     * Set only in initView, and loadData is only called from initView after that, so the callbacks
     * always see an assigned adapter.
     */
    lateinit var mAdapter: BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>

    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this, dataBinding.tvStatueBar)
    }

    override fun initView() {
        // The guard reuses the existing adapter if initView runs again, so rows that were already
        // loaded are kept.
        if (!::mAdapter.isInitialized) {
            mAdapter =
                object :
                    BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder>(R.layout.item_withdraw_list) {
                    override fun convert(holder: BaseViewHolder?, item: WithdrawRecordBean?) {
                        if (item != null) {
                            // The amount always gets a plus prefix whatever the status, e.g.
                            // expenditure 10.00 shows as "+10.00".
                            holder?.setText(R.id.tv_money, "+" + item.expenditure)
                            // Only status 1 counts as success and is shown in green; any other
                            // value, including unexpected ones, takes the red failure text.
                            if (item.status == 1) {
                                holder?.setText(R.id.tv_status, "提现成功")
                                holder?.setTextColor(
                                    R.id.tv_status,
                                    ContextCompat.getColor(this@WithdrawListActivity, R.color.color_green)
                                )
                            } else {
                                holder?.setText(R.id.tv_status, "提现失败")
                                holder?.setTextColor(
                                    R.id.tv_status,
                                    ContextCompat.getColor(
                                        this@WithdrawListActivity,
                                        R.color.color_red_E81212
                                    )
                                )
                            }
                            holder?.setText(R.id.tv_order_id, "订单号：" + item.order_id)
                            holder?.setText(R.id.tv_time, item.create_time)
                            holder?.setText(R.id.tv_account, item.ali_account)
                        }
                    }
                }
        }
        // The same adapter instance is bound on every initView call.
        mAdapter.bindToRecyclerView(dataBinding.recyclerView)

        // Each pull-down reloads the whole record list with no paging, and setNewData replaces all
        // rows.
        dataBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    private fun loadData() {
        getApiService().withdrawRecords(SPUtils.getHead())
            .compose(DefaultTransformer.create())
            .subscribe(object : DefaultObserver<List<WithdrawRecordBean>>(this, false) {
                override fun onSuccess(response: BaseBean<List<WithdrawRecordBean>>?) {
                    // response?.data may be null and is handed to setNewData unchanged.
                    mAdapter.setNewData(response?.data)
                    dataBinding.refreshLayout.finishRefresh()
                }

                // On failure the previous rows stay; the base handling runs first, then only the
                // refresh indicator is stopped.
                override fun onFail(bean: BaseBean<List<WithdrawRecordBean>>?) {
                    super.onFail(bean)
                    dataBinding.refreshLayout.finishRefresh()
                }

                // Errors are handled like failures: current rows are kept, the base handling runs,
                // and the refresh ends.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dataBinding.refreshLayout.finishRefresh()
                }

            })
    }

    override fun getContentView(): Int {
        return R.layout.activity_withdraw_list
    }

    /**
     * Only the back button id is handled; any other view id is ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.m_back -> finish();
        }
    }
}
