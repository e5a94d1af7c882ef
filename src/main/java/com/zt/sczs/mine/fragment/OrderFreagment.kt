package com.zt.sczs.mine.fragment

import androidx.core.os.bundleOf
import com.zt.sczs.commonview.constant.Constants
import com.zt.sczs.mine.databinding.FragmentOrderBinding
import com.zt.sczs.mine.viewmodel.OrderViewModel
import com.obvolin.common.view.BaseFragment

/**
 * Each instance is tied to the one buy status given at construction, kept in its arguments so
 * that a fragment restored by the fragment manager has it too.
 */
class OrderFreagment() :
    BaseFragment<OrderViewModel, FragmentOrderBinding>() {
    constructor(status: Constants.BuyStatus) : this() {
        arguments = bundleOf("status" to status)
    }

    val status get() = requireArguments().getSerializable("status") as Constants.BuyStatus
}
