/*
 * Shows a pager of five ExtendServiceFragment pages with a tab strip linked to it. Each page is
 * built from an integer passed to getFragment. The titles list pairs with the fragments by
 * position.
 */
package com.elvelix.ximaiwu.ui

import android.view.View
import com.zenvabex.basiclibrary.basic.BasicActivity
import com.zenvabex.basiclibrary.common.ScreentUtils
import com.zenvabex.basiclibrary.widget.ViewPagerAdapter
import com.elvelix.ximaiwu.R
import com.elvelix.ximaiwu.databinding.ActivityExtendServiceBinding
import com.elvelix.ximaiwu.fragment.ExtendServiceFragment

class ExtendServiceActivity : BasicActivity<ActivityExtendServiceBinding>() {
    override fun init() {
        ScreentUtils.fullScreen(this, true)
        ScreentUtils.setStatueHeight(this,dataBinding.tvStatueBar)
    }

    override fun initView() {
        // The order of these values must match the order of the titles passed to the adapter,
        // since the two are paired by index.
        val list = arrayListOf(
            ExtendServiceFragment.getFragment(-2),
            ExtendServiceFragment.getFragment(0),
            ExtendServiceFragment.getFragment(1),
            ExtendServiceFragment.getFragment(4),
            ExtendServiceFragment.getFragment(-1)
        )
        val ada =
            ViewPagerAdapter(
                supportFragmentManager,
                list,
                listOf("所有", "审核中", "已发布", "已过期", "已删除")
            )
        dataBinding.vpHome.adapter = ada
        // A limit equal to the page count means all five pages are created up front and kept while
        // the user swipes between them.
        dataBinding.vpHome.offscreenPageLimit = list.size
        dataBinding.vpHome.currentItem = 0
        dataBinding.tlHome.setupWithViewPager(dataBinding.vpHome)
    }

    fun click(view: View) {
        when (view.id) {
            R.id.m_back -> {
                onBackPressed()
            }
        }
    }

    override fun getContentView() = R.layout.activity_extend_service
}
