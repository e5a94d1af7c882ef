/*
 * Adds nothing to BaseFragment beyond fixing GpsSportViewModel and FragmentGpsSportBinding as its
 * type arguments.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.home.databinding.FragmentGpsSportBinding
import com.zt.sczs.home.viewmodel.GpsSportViewModel
import com.obvolin.common.view.BaseFragment

class GpsSportFragment : BaseFragment<GpsSportViewModel, FragmentGpsSportBinding>() {



}
