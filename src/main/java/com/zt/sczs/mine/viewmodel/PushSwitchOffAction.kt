/*
 * Turns push notices off: pushStatus becomes "1" and the notice switch is unchecked.
 */
package com.zt.sczs.mine.viewmodel

class PushSwitchOffAction(private val model: SetupViewModel) : () -> Unit {

    override fun invoke() {
        model.pushStatus = "1"
        model.mBinding.switchButtonNotice.isChecked = false
    }
}
