/*
 * Shows a help menu of four rows. Clicking any row opens DeviceHelpDetailActivity with an int
 * extra "type" from 1 to 4 that matches the tapped row. The detail screen can use that value to
 * choose its content. All wiring happens in initView, and initData does nothing. mActivity
 * supplies both the Context for each Intent and the call that starts it.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.zt.sczs.home.activity.bloodsugar.BloodDeviceHelpActivity
import com.zt.sczs.home.activity.bloodsugar.DeviceHelpDetailActivity
import com.zt.sczs.home.databinding.ActivityBloodDeviceHelpBinding
import com.zt.sczs.home.repository.BloodDeviceHelpRepository
import com.obvolin.common.viewmodel.BaseViewModel

class BloodDeviceHelpViewModel : BaseViewModel<BloodDeviceHelpRepository, ActivityBloodDeviceHelpBinding>() {

    /**
     * Cast lazily on first click, so the lifecycle owner must be a BloodDeviceHelpActivity or this
     * throws ClassCastException.
     */
    private val mActivity by lazy{
        mLifecycleOwner as BloodDeviceHelpActivity
    }


    override fun initView() {
        mTitle = "保护帮助"
        mBinding.include.setTitle("保护帮助")
        // The "type" key and the values 1 to 4 must match what DeviceHelpDetailActivity reads.
        // Each listener differs only in that number.
        mBinding.tv1.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, DeviceHelpDetailActivity::class.java)
            intent.putExtra("type",1)
            mActivity.startActivity(intent)
        }
        mBinding.tv2.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, DeviceHelpDetailActivity::class.java)
            intent.putExtra("type",2)
            mActivity.startActivity(intent)
        }
        mBinding.tv3.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, DeviceHelpDetailActivity::class.java)
            intent.putExtra("type",3)
            mActivity.startActivity(intent)
        }
        mBinding.tv4.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, DeviceHelpDetailActivity::class.java)
            intent.putExtra("type",4)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Nothing to load here, because the rows and their targets are fixed in initView.
     */
    override fun initData() {
    }

}
