package com.zt.sczs.shop.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zt.sczs.shop.fragment.TabSearchFragment

class MallVpAdapter(private val fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Tab order is fixed: position 0 gets a null type, then FOOD, DEVICE and PACKAGE. Every tab
     * starts with no product name.
     */
    init {
        fragments.add(0, TabSearchFragment(null,null))
        fragments.add(1, TabSearchFragment("FOOD",null))
        fragments.add(2, TabSearchFragment("DEVICE",null))
        fragments.add(3, TabSearchFragment("PACKAGE",null))
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Throws for a position outside 0..3. The cast holds because every entry is a
     * TabSearchFragment. A page that the pager restored (tag "f" + position) is taken before the
     * list's own instance.
     */
    fun getTabSearchFragment(position: Int): TabSearchFragment {
        return (fragmentActivity.supportFragmentManager.findFragmentByTag("f$position")
            ?: fragments[position]) as TabSearchFragment
    }
}
