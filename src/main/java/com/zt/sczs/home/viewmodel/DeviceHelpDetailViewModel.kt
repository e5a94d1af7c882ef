/*
 * Shows one of four help pages chosen by the launching intent's integer "type" extra. initView
 * derives the title from that type and passes the same value to loadContentView, which inflates
 * the matching layout into the binding's content container. Only page 1 gets a click handler,
 * which opens this app's system settings screen.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zt.sczs.home.R
import com.zt.sczs.home.activity.bloodsugar.DeviceHelpDetailActivity
import com.zt.sczs.home.databinding.ActivityDeviceHelpDetailBinding
import com.zt.sczs.home.repository.DeviceHelpDetailRepository
import com.obvolin.common.viewmodel.BaseViewModel

class DeviceHelpDetailViewModel : BaseViewModel<DeviceHelpDetailRepository, ActivityDeviceHelpDetailBinding>() {
    /**
     * Resolved on first access, so the cast of mLifecycleOwner happens then and throws
     * ClassCastException if the owner is not a DeviceHelpDetailActivity.
     */
    private val mActivity: DeviceHelpDetailActivity by lazy { mLifecycleOwner as DeviceHelpDetailActivity }


    override fun initView() {
        // A missing extra defaults to 1, the settings page. Values outside 1..4 give an empty
        // title.
        val type = mActivity.intent.getIntExtra("type", 1)
        val title = when(type) {
            1 -> "应用强力守护"
            2 -> "软件使用注意事项"
            3 -> "如何开启APP应用锁定"
            4 -> "造成数据中断的原因"
            else -> ""
        }
        // The title is set on both the base view model and the included header binding, so both
        // show the same text.
        mTitle = title
        mBinding.include.title = title
        loadContentView(type)
    }

    private fun loadContentView(type: Int) {
        // Layouts are inflated with a null parent, so addView gives each root the container's
        // default layout params.
        val contentV: View? = when(type) {
            1 -> {
                LayoutInflater.from(mActivity).inflate(R.layout.layout_help1, null, false)
                    .apply {
                        findViewById<TextView>(R.id.tv_setting).setOnClickListener {
                            // The package: scheme with this app's own package name opens its entry
                            // in the system app-details settings screen.
                            val uri = Uri.parse("package:${mActivity.packageName}")
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                            mActivity.startActivity(intent)
                        }
                    }
            }
            2 -> {
                LayoutInflater.from(mActivity).inflate(R.layout.layout_help2, null, false)
            }
            3 -> {
                LayoutInflater.from(mActivity).inflate(R.layout.layout_help3, null, false)
            }
            4 -> {
                LayoutInflater.from(mActivity).inflate(R.layout.layout_help4, null, false)
            }
            else -> null
        }
        mBinding.content.addView(contentV)
    }

    override fun initData() {

    }

}
