package com.zt.sczs.shop.fragment

import com.zt.sczs.shop.databinding.FragmentTabSearchBinding
import com.zt.sczs.shop.viewmodel.TabSearchViewModel
import com.obvolin.common.view.BaseFragment

class TabSearchFragment(
    var productType: String?,
    var productName: String?
) : BaseFragment<TabSearchViewModel, FragmentTabSearchBinding>() {
    /**
     * Only the name goes to the view model. This call leaves productType unchanged.
     */
    fun refreshData(productName: String?) {
        mViewModel.refreshData(productName)
    }
}
