/*
 * Hosts the find watch screen, binding its view model to its layout through BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityFindWatchBinding
import com.zt.sczs.mine.viewmodel.FindWatchViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 查找手表
 */
class FindWatchActivity:BaseActivity<FindWatchViewModel,ActivityFindWatchBinding>(){
    /**
     * Overrides BaseActivity's status bar hooks, giving color_lan as the bar colour and false for
     * darkFont.
     */
    override fun setStatusBarColor(): Int {
        return R.color.color_lan
    }

    override fun darkFont(): Boolean {
        return false
    }
}
