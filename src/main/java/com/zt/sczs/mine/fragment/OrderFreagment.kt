package com.zt.sczs.mine.fragment

import com.zt.sczs.commonview.constant.Constants
import com.zt.sczs.mine.databinding.FragmentOrderBinding
import com.zt.sczs.mine.viewmodel.OrderViewModel
import com.obvolin.common.view.BaseFragment

/**
 * Each instance is tied to the one buy status given at construction.
 */
class OrderFreagment(val status: Constants.BuyStatus) :
    BaseFragment<OrderViewModel, FragmentOrderBinding>() {

}
