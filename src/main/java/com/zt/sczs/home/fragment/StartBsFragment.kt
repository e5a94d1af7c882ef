/*
 * Binds StartBsViewModel to its layout; all behaviour comes from BaseFragment.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.home.databinding.FragmentStartBsBinding
import com.zt.sczs.home.viewmodel.StartBsViewModel
import com.obvolin.common.view.BaseFragment

class StartBsFragment : BaseFragment<StartBsViewModel, FragmentStartBsBinding>() {
}
