/*
 * Flags the view model as deleting, then asks the UriAcid adapter, if one exists, to delete with
 * an edit-state callback.
 */
package com.zt.sczs.home.viewmodel

internal class DeleteUriAcidCollectAction(private val viewModel: DataRecordViewModel) {
    suspend operator fun invoke(value: Any?) {
        viewModel.isDeleteAction = true
        viewModel.adapterUriAcid?.delete(DeleteUriAcidSwitchEditState(viewModel))
    }
}
