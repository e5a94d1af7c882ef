/*
 * Mirror of MsgSwitchOffAction: "0" marks messages as on and checks the switch.
 */
package com.zt.sczs.mine.viewmodel

class MsgSwitchOnAction(private val model: SetupViewModel): () -> Unit {

    override fun invoke() {
        model.msgStatus = "0"
        model.mBinding.switchButtonMsg.isChecked = true
    }
}
