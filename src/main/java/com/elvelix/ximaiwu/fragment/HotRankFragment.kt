/*
 * Shows the hot-ranking screen, made of an ad banner, a ranking list and a guessing-topic card.
 * Each time the fragment resumes, and on each pull-to-refresh, getData reads the stored head value
 * and sends three separate requests. Each request updates only its own section of the layout.
 * Tapping the guessing card opens HotRankGuessActivity.
 */
package com.elvelix.ximaiwu.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.zenvabex.basiclibrary.basic.BasicFragment
import com.zenvabex.basiclibrary.common.applyResult
import com.zenvabex.basiclibrary.common.getApiService
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.adapter.HotRankListAdapter
import com.elvelix.ximaiwu.adapter.ImageBannerAdapter
import com.elvelix.ximaiwu.databinding.FragmentHotRankBinding
import com.elvelix.ximaiwu.ui.HotRankGuessActivity
import com.elvelix.ximaiwu.utils.SPUtils
import com.elvelix.ximaiwu.utils.UiUtils

class HotRankFragment : BasicFragment<FragmentHotRankBinding>() {
    private val mAdapter = HotRankListAdapter()
    private val imageBannerAdapter = ImageBannerAdapter()
    override fun getContentView(): Int {
        return R.layout.fragment_hot_rank;
    }

    override fun init() {
        ScreentUtils.setStatueHeight(activity as Context, dataBinding.statueBar)
    }

    override fun initView() {
        val recyclerView = dataBinding.recyclerView;
        recyclerView.adapter = mAdapter;
        dataBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Pull-to-refresh reruns the same three requests as onResume does.
        dataBinding.refreshLayout.setOnRefreshListener {
            getData()
        }

        dataBinding.clGuess.setOnClickListener {
            startActivity(Intent(requireContext(), HotRankGuessActivity::class.java))
        }
        dataBinding.banner.setAdapter(imageBannerAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from HotRankGuessActivity refreshes all
        // three sections.
        getData()
    }

    private fun getData() {
        val head: String = SPUtils.getHead()
        // With no stored token, no request is sent and only a pull-to-refresh spinner is stopped.
        if (TextUtils.isEmpty(head)) {
            dataBinding.refreshLayout.isRefreshing = false
            return
        }

        // 获取广告信息
        getApiService().getHotBanner(head).applyResult(this, false) {
            // A null response or a null list leaves the banner's visibility as it was before.
            if (it?.data == null) {
                return@applyResult;
            }
            if (it.data!!.isEmpty()) {
                // 没有广告页面，隐藏视图
                dataBinding.fsl.visibility = View.GONE;
            } else {
                dataBinding.fsl.visibility = View.VISIBLE;
                UiUtils.setBanner(dataBinding.banner,imageBannerAdapter,it?.data!!)
            }
        }

        // 获取热度排行榜
        getApiService().ranking(head).applyResult(this, false) {
            // 只显示前3名数据
            it?.data?.forEach { bean ->
                if (bean.list.size > 3) {
                    // Each group keeps at most its first three entries; for example, a group of 5
                    // keeps indices 0, 1 and 2. subList returns a view backed by the original list
                    // rather than a separate copy.
                    bean.list = bean.list.subList(0, 3)
                }
            }
            mAdapter.notifyDataSetChanged(it?.data)
            // The spinner is cleared only here, when the ranking response arrives. The banner and
            // guess responses never stop it.
            dataBinding.refreshLayout.isRefreshing = false
        }

        // 获取竞猜主题
        getApiService().getGuess(head).applyResult(this, false) {
            it?.data?.apply {
                // Status 1 shows the card and any other status hides it. Null data leaves the card
                // as it was.
                if (status == 1) {
                    dataBinding.tvQuestion.text = "竞猜题目：$title"
                    dataBinding.tvContent.text = "竞猜内容：$content"
                    dataBinding.clGuess.visibility = View.VISIBLE
                } else {
                    dataBinding.clGuess.visibility = View.GONE
                }
            }
        }


    }

}
