package com.zt.sczs.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zt.sczs.home.fragment.HomeFragment
import com.zt.sczs.message.fragment.MessageFragment
import com.zt.sczs.mine.fragment.MineFragment
import com.zt.sczs.service.fragment.Service2Fragment
import com.zt.sczs.shop.fragment.ShopFragment

/**
 * Tab positions follow list order: 0 home, 1 service, 2 shop, 3 message, 4 mine.
 */
class MainVpAdapter(private val fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * All five fragments are built once here, and createFragment hands back these same instances.
     * A page that the pager restored with the activity (tag "f" + position) stands in their place.
     */
    private val fragments = ArrayList<Fragment>()

    init {
        fragments.add(0, HomeFragment())
        fragments.add(1, Service2Fragment())
        fragments.add(2, ShopFragment())
        fragments.add(3, MessageFragment())
        fragments.add(4, MineFragment())
    }
    override fun getItemCount(): Int {
        return fragments.size
    }
    /**
     * The position must be 0 to getItemCount() - 1, or the list lookup throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Index 0 must stay a HomeFragment or this cast throws ClassCastException.
     */
    val homeFragment
        get() = page(0) as HomeFragment

    /**
     * Reads the last entry, so MineFragment must stay last in the list.
     */
    val mineFragment
        get() = page(fragments.size - 1) as MineFragment

    private fun page(position: Int): Fragment =
        fragmentActivity.supportFragmentManager.findFragmentByTag("f$position") ?: fragments[position]

}
