/*
 * Sets the header title through the included title view. Nothing is fetched when data is
 * initialised, so the screen shows only its layout.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityUpdateuserBinding
import com.obvolin.common.viewmodel.BaseViewModel

class UpdateUserViewModel : BaseViewModel<UpdateUserRepository, ActivityUpdateuserBinding>() {
    override fun initView() {
        mBinding?.include?.setTitle("基本信息")
    }

    override fun initData() {
    }
}
