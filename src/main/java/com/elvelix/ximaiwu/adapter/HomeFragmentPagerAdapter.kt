/*
 * Adds an integer type for each page to the base pager adapter, stored at the same index as that
 * page's fragment and title, so getType(i) describes page i.
 */
package com.elvelix.ximaiwu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * desc   : 首页Vp适配器
 */
class HomeFragmentPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {

    private val typeList = ArrayList<Int>()

    fun addFragment(type: Int, title: String, fragment: Fragment) {
        typeList.add(type)
        this.addFragment(title, fragment)
    }

    override fun clear() {
        typeList.clear()
        super.clear()
    }

    fun getType(position: Int): Int {
        return typeList[position]
    }

}
