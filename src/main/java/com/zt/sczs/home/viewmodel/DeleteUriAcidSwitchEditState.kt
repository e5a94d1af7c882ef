/*
 * Callback for the adapter's delete: it toggles the edit state, then shows or hides the empty view
 * according to isEmpty.
 */
package com.zt.sczs.home.viewmodel

class DeleteUriAcidSwitchEditState(private val viewModel: DataRecordViewModel) :(Boolean)->Unit{
    override fun invoke(isEmpty: Boolean) {
        viewModel.changeEditState()
        viewModel.mBinding.setIsEmpty(isEmpty)
    }
}
