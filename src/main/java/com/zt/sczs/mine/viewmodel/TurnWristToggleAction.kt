/*
 * Callback that reads whether the sbZwlp switch is opened and hands that state to toggleTurnWrist.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.mine.databinding.ActivityBraceletDetailBinding

internal class TurnWristToggleAction(private val model: BraceletDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.toggleTurnWrist((model.mBinding as ActivityBraceletDetailBinding).sbZwlp.isOpened())
    }
}
