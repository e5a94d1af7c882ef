package com.zt.sczs.mine.viewmodel

import com.zt.sczs.mine.databinding.ActivityBraceletDetailBinding

/**
 * Callback that reads whether the sbXt switch is opened and hands that state to
 * setPrivateBloodSugar.
 */
internal class PrivateBloodSugarAction(private val model: BraceletDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.setPrivateBloodSugar((model.mBinding as ActivityBraceletDetailBinding).sbXt.isOpened())
    }
}
