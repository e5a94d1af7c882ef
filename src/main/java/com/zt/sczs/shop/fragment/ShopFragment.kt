/*
 * Declares a fragment with no members of its own; BaseFragment supplies all behavior with
 * ShopViewModel and FragmentShopBinding.
 */
package com.zt.sczs.shop.fragment

import com.zt.sczs.shop.databinding.FragmentShopBinding
import com.zt.sczs.shop.viewmodel.ShopViewModel
import com.obvolin.common.view.BaseFragment

class ShopFragment : BaseFragment<ShopViewModel, FragmentShopBinding>()
