package com.zt.sczs.home.fragment

import androidx.core.os.bundleOf
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.home.databinding.FragmentInitBsBinding
import com.zt.sczs.home.viewmodel.InitBsViewModel
import com.obvolin.common.view.BaseFragment

/**
 * Holds the blood device and a callback for this screen. All other behaviour comes from
 * BaseFragment. The device is kept in the arguments; a fragment restored by the fragment manager
 * has no callback until the blood sugar screen, loading the device again, puts a new one in place.
 */
class InitBsFragment() : BaseFragment<InitBsViewModel, FragmentInitBsBinding>() {
    var callback: () -> Unit = {}
        private set

    constructor(bloodDevice: BloodDeviceBean, callback: () -> Unit) : this() {
        arguments = bundleOf("bloodDevice" to bloodDevice)
        this.callback = callback
    }

    val bloodDevice get() = requireArguments().getSerializable("bloodDevice") as BloodDeviceBean
}
