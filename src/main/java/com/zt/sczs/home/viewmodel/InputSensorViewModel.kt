/*
 * Sets up the sensor-number entry screen by setting its title and wiring three click handlers:
 * help, camera scan and manual entry. Each handler reaches the hosting activity through the lazily
 * cast mActivity. initData does nothing.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.activity.bloodsugar.BloodDeviceHelpActivity
import com.zt.sczs.home.activity.bloodsugar.InputNumberActivity
import com.zt.sczs.home.activity.bloodsugar.InputSensorActivity
import com.zt.sczs.home.databinding.ActivityInputSensorBinding
import com.zt.sczs.home.repository.InputSensorRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class InputSensorViewModel : BaseViewModel<InputSensorRepository, ActivityInputSensorBinding>() {
    /**
     * Passed to startActivityForResult for the scanner, so the scan result arrives in the hosting
     * activity's result callback tagged with 100.
     */
    val REQUEST_CODE = 100
    override fun initView() {
        mTitle = "输入传感器编号"
        mBinding.include.setTitle("输入传感器编号")

        mBinding.tvHelp.singleClick {

            mActivity.startActivity(Intent().setClass(mActivity, BloodDeviceHelpActivity::class.java))
        }

        mBinding.tvScan.singleClick {

                // The scanner starts only inside this callback, after the camera permission check.
                SystemTools.checkCameraPesmission(mActivity){
                    val intent = Intent(mActivity, CaptureActivity::class.java)
                    mActivity.startActivityForResult(intent, REQUEST_CODE)
                }

            }

        mBinding.tvHand.singleClick {
            val intent = Intent().setClass(mActivity, InputNumberActivity::class.java)
            intent.putExtra("title", "手写输入")
            mActivity.startActivity(intent)
        }
    }

    override fun initData() {

    }

    /**
     * The cast runs on first access, which happens in a click handler, and throws if the lifecycle
     * owner is not an InputSensorActivity.
     */
    internal val mActivity: InputSensorActivity by lazy { mLifecycleOwner as InputSensorActivity }

}
