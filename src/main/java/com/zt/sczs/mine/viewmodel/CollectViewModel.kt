/*
 * Runs a collection screen with two tab labels over a ViewPager2 paged by CollectVpAdapter.
 * Tapping a label switches the pager page and recolors both labels. The page-change callback
 * recolors them again on every selected page, so swipes keep the highlight in step with the
 * visible page.
 */
package com.zt.sczs.mine.viewmodel

import android.graphics.Color
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zt.sczs.mine.activity.CollectActivity
import com.zt.sczs.mine.adapter.CollectVpAdapter
import com.zt.sczs.mine.databinding.ActivityCollectBinding
import com.zt.sczs.mine.repository.CollectRepository
import com.obvolin.common.viewmodel.BaseViewModel

class CollectViewModel : BaseViewModel<CollectRepository, ActivityCollectBinding>() {
    /**
     * Lazy, so the cast runs when the adapter is built below; a lifecycle owner that is not a
     * CollectActivity throws ClassCastException there.
     */
    private val mActivity by lazy {
        mLifecycleOwner as CollectActivity
    }

    override fun initData() {

    }

    override fun initView() {
        mTitle = "我的收藏"
        mBinding.include.setTitle("我的收藏")
        mBinding.tvRead.setOnClickListener {
            // Page 0 belongs to this label, and page 1 to the doctor label below.
            mBinding.viewpager.currentItem = 0
            (it as TextView).setTextColor(Color.parseColor("#ff22aead"))
            mBinding.tvDoctor.setTextColor(Color.parseColor("#ff909090"))
        }
        mBinding.tvDoctor.setOnClickListener {
            mBinding.viewpager.currentItem = 1
            (it as TextView).setTextColor(Color.parseColor("#ff22aead"))
            mBinding.tvRead.setTextColor(Color.parseColor("#ff909090"))
        }
        mBinding.viewpager.adapter = CollectVpAdapter(mActivity)
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every position other than 0 highlights the doctor label.
                if (position == 0) {
                    mBinding.tvRead.setTextColor(Color.parseColor("#ff22aead"))
                    mBinding.tvDoctor.setTextColor(Color.parseColor("#ff909090"))
                } else {
                    mBinding.tvDoctor.setTextColor(Color.parseColor("#ff22aead"))
                    mBinding.tvRead.setTextColor(Color.parseColor("#ff909090"))
                }
            }
        })
    }
}
