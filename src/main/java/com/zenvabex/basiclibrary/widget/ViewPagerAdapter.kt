package com.zenvabex.basiclibrary.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages come from mFragments by index. When mTitles is given, it needs at least as many entries as
 * there are fragments.
 */
class ViewPagerAdapter(
    fm: FragmentManager,
    private var mFragments: MutableList<Fragment>,
    private var mTitles: List<CharSequence>?
) : FragmentPagerAdapter(fm) {

    fun setFragments(fragments: MutableList<Fragment>) {
        // Keeps the caller's list by reference, so later add and remove calls change that same
        // list.
        mFragments = fragments
        notifyDataSetChanged()
    }

    fun addItem(fragment: Fragment) {
        mFragments.add(fragment)
        notifyDataSetChanged()
    }

    fun removeItem(fragment: Fragment) {
        mFragments.remove(fragment)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        mFragments.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    /**
     * Pages are told apart by their fragment, so after a removal the pager drops the removed page
     * and moves the others instead of showing the fragment cached for that position.
     */
    override fun getItemId(position: Int): Long {
        return System.identityHashCode(mFragments[position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        val position = mFragments.indexOf(`object`)
        return if (position < 0) POSITION_NONE else position
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The default title is used only when no title list was given. A shorter list throws
        // instead.
        return mTitles?.get(position) ?: super.getPageTitle(position)
    }

}
