package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.home.databinding.FragmentInitBsBinding
import com.zt.sczs.home.viewmodel.InitBsViewModel
import com.obvolin.common.view.BaseFragment

/**
 * Holds the blood device and a callback for this screen. All other behaviour comes from
 * BaseFragment.
 */
class InitBsFragment(val bloodDevice: BloodDeviceBean, val callback: () -> Unit):BaseFragment<InitBsViewModel, FragmentInitBsBinding>() {
}
