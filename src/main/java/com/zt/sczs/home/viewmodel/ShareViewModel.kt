/*
 * Sets the share screen's title to "分享"; initData loads nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.home.databinding.ActivityShareBinding
import com.zt.sczs.home.repository.ShareRepository
import com.obvolin.common.viewmodel.BaseViewModel

class ShareViewModel  : BaseViewModel<ShareRepository,ActivityShareBinding>(){
    override fun initView() {
        mTitle = "分享"
    }

    override fun initData() {

    }
}
