/*
 * Binds StepViewModel to its layout; all behaviour comes from BaseFragment.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.home.databinding.FragmentStepBinding
import com.zt.sczs.home.viewmodel.StepViewModel
import com.obvolin.common.view.BaseFragment

class StepFragment : BaseFragment<StepViewModel, FragmentStepBinding>() {
}
