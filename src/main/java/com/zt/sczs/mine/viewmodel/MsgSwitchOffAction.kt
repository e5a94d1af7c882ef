/*
 * Switch-off callback that sets msgStatus to "1" and unchecks the message switch to match.
 */
package com.zt.sczs.mine.viewmodel

class MsgSwitchOffAction(private val model: SetupViewModel): () -> Unit {

    override fun invoke() {
        model.msgStatus = "1"
        model.mBinding.switchButtonMsg.isChecked = false
    }
}
