/*
 * Turns push notices on: pushStatus "0" matches a checked notice switch, as in applyUserInfo.
 */
package com.zt.sczs.mine.viewmodel

class PushSwitchOnAction(private val model: SetupViewModel) : () -> Unit {

    override fun invoke() {
        model.pushStatus = "0"
        model.mBinding.switchButtonNotice.isChecked = true
    }
}
