/*
 * Shows a paged, pull-to-refresh list of dynamic entries from the API, optionally filtered by a
 * status passed in as the "type" argument. getFragment stores that type, init reads it, and
 * initView builds the adapter, wires load-more, refresh and click handlers, then requests the
 * first page. getData and the refresh listener share the page counter: getData increments it
 * before each request and rolls it back on failure, and refresh resets it to 0. Page 1 replaces
 * the adapter's data, later pages append to it.
 */
package com.elvelix.ximaiwu.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvabex.basiclibrary.basic.BaseFragment
import com.zenvabex.basiclibrary.common.CommonUtils
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.http.OperateDynamic
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.ui.DetailActivity
import com.elvelix.ximaiwu.ui.RunActivity
import com.elvelix.ximaiwu.utils.ImageUtils
import com.elvelix.ximaiwu.utils.SPUtils

import java.util.TreeMap

/**
 * Each access runs findViewById on requireView(), so these accessors work only while the
 * fragment's view exists.
 */
private val ExtendServiceFragment.refreshLayout get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayout)
private val ExtendServiceFragment.ll_empty_view get() = requireView().findViewById<View>(R.id.ll_empty_view)
private val ExtendServiceFragment.recyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)

class ExtendServiceFragment : BaseFragment() {

    companion object {
        /**
         * The type travels through the arguments bundle, so it is restored when the fragment is
         * recreated.
         */
        fun getFragment(type: Int): Fragment {
            val fragment = ExtendServiceFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Stays null if the fragment has no arguments; getData then treats it as 0.
    private var mType : Int? = null

    override fun init() {
        mType = arguments?.getInt("type")
    }

    override fun getContentView(): Int {
        return R.layout.fragment_extend_service
    }

    private lateinit var mAdapter: BaseQuickAdapter<OperateDynamic, BaseViewHolder>

    // The last page requested; 0 means nothing has been requested yet, so the next request asks
    // for page 1.
    private var page: Int = 0
    private fun getData() {
        val map = TreeMap<String, String>()
        // A type of -2 sends no status, so the list is unfiltered; for example, type 1 sends
        // status "1" along with the page.
        if (mType != -2) map.put("status", (mType ?: 0).toString())
        // The counter is incremented before the request, so the first call and the first call
        // after a refresh both send page 1.
        map.put("page", (++page).toString())
        val body = CommonUtils.createBody(CommonUtils.createJson(map))
        val observable = getApiService().getOperateDynamicList(SPUtils.getHead(), body)
        observable.applyResult(this, false, {
            it?.data?.let {
                it.list?.let { list ->
                    if (page == 1)
                        mAdapter.setNewData(list)
                    else {
                        mAdapter.addData(list)
                    }
                    mAdapter.loadMoreComplete()
                    // An empty page stops further load-more calls.
                    if (list.size == 0) mAdapter.loadMoreEnd()

                    // The empty view depends on all loaded rows, not just this page, so an empty
                    // later page keeps the list visible.
                    val data = mAdapter.data
                    if (data.isNotEmpty()) {
                        refreshLayout.visibility = View.VISIBLE
                        ll_empty_view.visibility = View.GONE
                    } else {
                        refreshLayout.visibility = View.GONE
                        ll_empty_view.visibility = View.VISIBLE
                    }
                }
            }
            // The refresh spinner stops even when the response has no data or no list, although
            // the adapter is then left unchanged.
            refreshLayout.isRefreshing = false
        }, {
            // The failed page is asked for again by the next load-more.
            page--
            mAdapter.loadMoreFail()
            refreshLayout.isRefreshing = false
        })
    }

    override fun initView() {
        mAdapter = object : BaseQuickAdapter<OperateDynamic, BaseViewHolder>(R.layout.item_extend_service) {
            override fun convert(helper: BaseViewHolder, item: OperateDynamic) {
                ImageUtils.display(helper.getView<ImageView>(R.id.image), item.avatar)
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_time, item.create_time)
                helper.setText(R.id.tv_see, item.view_count)
                helper.setText(R.id.tv_comment, item.comment_count)
                helper.setText(R.id.tv_like, item.appreciate_count)
                helper.setText(R.id.tv_status, getStatus(item.status))
                helper.addOnClickListener(R.id.cab_service)
                // Entries with status -1 hide the action button, so it can't be clicked.
                if (item.status == -1) helper.setVisible(R.id.cab_service, false)
                else helper.setVisible(R.id.cab_service, true)

                // The colour follows the same codes that getStatus maps to labels; any other code
                // gets the normal text colour.
                when (item.status) {
                    //0=审核中 1=已通过 2=被拒绝 -1=已删除 4=已过期
                    0 -> {
                        helper.setTextColor(R.id.tv_status, context!!.resources.getColor(R.color.color_blue))
                    }
                    1 -> {
                        helper.setTextColor(R.id.tv_status, context!!.resources.getColor(R.color.color_green))
                    }
                    -1, 2, 4 -> {
                        helper.setTextColor(R.id.tv_status, context!!.resources.getColor(R.color.color_red))
                    }
                    else -> {
                        helper.setTextColor(R.id.tv_status, context!!.resources.getColor(R.color.text_color_normal))
                    }
                }
            }

        }
        mAdapter.setEnableLoadMore(true)
        // Load-more continues from the shared page counter, so it requests the page after the last
        // successful one.
        mAdapter.setOnLoadMoreListener({
            getData()
        }, recyclerView)

        // The id is passed as a string extra.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OperateDynamic
            val id = item.id
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("id", id.toString())
            startActivity(intent)
        }
        // Only the cab_service view is registered for child clicks, so this opens RunActivity for
        // that button alone.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as OperateDynamic
            val id = item.id
            startActivity(Intent(context, RunActivity::class.java).putExtra("id", id.toString()))
        }

        recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes getData request page 1, which replaces the list.
            page = 0
            getData()
        }
        // Loads the first page as soon as the views are wired.
        getData()
    }

    // Maps status codes 0, 1, 2, -1 and 4 to display labels; any other code falls through to the
    // unknown-status label.
    private fun getStatus(status: Int): String {
        when (status) {
            0 -> return "审核中"
            1 -> return "已通过"
            2 -> return "被拒绝"
            -1 -> return "已删除"
            4 -> return "已过期"
        }
        return "未知状态"
    }

}
