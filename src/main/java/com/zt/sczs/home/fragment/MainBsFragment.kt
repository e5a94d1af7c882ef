/*
 * Binds one blood device to this screen and asks the view model for fresh blood data whenever the
 * app broadcasts a blood sugar reading. The device travels in the fragment arguments. A receiver
 * is registered in initView and unregistered in onDestroy.
 */
package com.zt.sczs.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.os.bundleOf
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.home.databinding.FragmentMainBsBinding
import com.zt.sczs.home.viewmodel.MainBsViewModel
import com.obvolin.common.view.BaseFragment

class MainBsFragment() : BaseFragment<MainBsViewModel, FragmentMainBsBinding>() {
    /**
     * The empty primary constructor is the one the fragment manager calls on restore; this one is
     * only for creating the screen in code.
     */
    constructor(bloodDevice: BloodDeviceBean) : this() {
        arguments = bundleOf("bloodDevice" to bloodDevice)
    }

    /** Kept in the arguments, so that a fragment restored by the fragment manager has it too. */
    val bloodDevice get() = requireArguments().getSerializable("bloodDevice") as BloodDeviceBean

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_send_bloodsguar_data" -> {
                    val bloodsugar = intent.getStringExtra("bloodsugar")
                    val packageNo = intent.getIntExtra("packageNo", 1)
                    // A broadcast without the bloodsugar extra is ignored; any non-null value
                    // triggers the reload, and the value itself is not read further.
                    if (null == bloodsugar) {

                    } else {
                        mViewModel.getBloodData(4)
                    }
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_send_bloodsguar_data")
        // From Android 13 the not-exported flag is passed, so broadcasts from other apps are not
        // delivered; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(receiver, intentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must stay paired with the registration in initView, because unregistering a receiver
        // that is not registered throws.
        requireContext().unregisterReceiver(receiver)
    }
}
