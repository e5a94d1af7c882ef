/*
 * Binds WatchSportViewModel to its layout; all behaviour comes from BaseFragment.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.home.databinding.FragmentWatchSportBinding
import com.zt.sczs.home.viewmodel.WatchSportViewModel
import com.obvolin.common.view.BaseFragment

class WatchSportFragment: BaseFragment<WatchSportViewModel, FragmentWatchSportBinding>() {
}
