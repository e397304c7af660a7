/*
 * Backs a ViewPager with a list of fragments and a matching list of titles, and only the page on
 * screen is resumed. Callers either replace both lists through notifyDataSetChanged, or build them
 * with clear and the add methods. The add methods and clear do not refresh the pager, so
 * notifyDataSetChanged must follow them. Page identity and position are both looked up in the
 * fragment list, so a fragment that is no longer listed is dropped.
 */
package com.elvelix.ximaiwu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * desc   : viewpage自适配
 */
open class BaseFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mTitleList = ArrayList<String>()
    private val mFragmentList = ArrayList<Fragment>()

    fun notifyDataSetChanged(titleList: List<String>?, list: List<Fragment>?) {
        mTitleList.clear()
        if (titleList != null) {
            mTitleList.addAll(titleList)
        }
        mFragmentList.clear()
        if (list != null) {
            mFragmentList.addAll(list)
        }
        super.notifyDataSetChanged()
    }

    /**
     * Replaces only the fragments; the titles stay as they were and are still matched to pages by
     * index.
     */
    fun notifyDataSetChanged(list: List<Fragment>?) {
        mFragmentList.clear()
        if (list != null) {
            mFragmentList.addAll(list)
        }
        super.notifyDataSetChanged()
    }

    /**
     * 移除所有
     */
    open fun clear() {
        mTitleList.clear()
        mFragmentList.clear()
    }

    /**
     * 添加标题
     */
    fun addTitle(title: String) {
        mTitleList.add(title)
    }

    /**
     * 添加frgment
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    /**
     * 添加frgment
     */
    fun addFragment(title: String, fragment: Fragment) {
        this.addTitle(title)
        this.addFragment(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Pages are told apart by their fragment, so fragments added after clear() replace the old
     * pages instead of the pager reattaching the old ones.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(mFragmentList[position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val position = mFragmentList.indexOf(`object`)
        // POSITION_NONE makes the pager remove the page of a fragment that is no longer in the
        // list; a fragment still in the list moves to its current index.
        return if (position < 0) POSITION_NONE else position
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // There may be fewer titles than fragments: with three fragments and two titles, position
        // 2 falls through to super.
        if (mTitleList.size > position) {
            return mTitleList[position]
        }
        return super.getPageTitle(position)
    }

}
