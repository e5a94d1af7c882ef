/*
 * Keeps an optional product type and name filter for one tab of results and passes refresh
 * requests to TabSearchViewModel. Both values arrive through the constructor. They are written to
 * the saved state and read back in onCreate, so a fragment rebuilt with the default nulls gets its
 * filter back.
 */
package com.zt.sczs.shop.fragment

import android.os.Bundle
import com.zt.sczs.shop.databinding.FragmentTabSearchBinding
import com.zt.sczs.shop.viewmodel.TabSearchViewModel
import com.obvolin.common.view.BaseFragment

class TabSearchFragment(
    var productType: String? = null,
    var productName: String? = null
) : BaseFragment<TabSearchViewModel, FragmentTabSearchBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the constructor values are kept.
        savedInstanceState?.let {
            productType = it.getString("productType")
            productName = it.getString("productName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("productType", productType)
        outState.putString("productName", productName)
    }

    fun refreshData(productName: String?) {
        mViewModel.refreshData(productName)
    }
}
