/*
 * Callback that reads whether the sbXy switch is opened and hands that state to toggleBloodPress.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.mine.databinding.ActivityBraceletDetailBinding

internal class BloodPressToggleAction(private val model: BraceletDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.toggleBloodPress((model.mBinding as ActivityBraceletDetailBinding).sbXy.isOpened())
    }
}
