package com.zt.sczs.mine.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zt.sczs.mine.fragment.DoctorFragment
import com.zt.sczs.mine.fragment.ReadFragment

/**
 * 我的收藏 pages: 0 readings, 1 doctors, the order of the two tabs above the pager.
 */
class CollectVpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) ReadFragment() else DoctorFragment()
}
