/*
 * Deletes one UriAcid record by id. The repository flow gets a start hook, then its responses are
 * unwrapped, errors are caught and a completion hook runs, and each result triggers the delete
 * action.
 */
package com.zt.sczs.home.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class DeleteUriAcidFlow(private val viewModel: DataRecordViewModel, private val id: String) {
    suspend operator fun invoke() {
        val getLatest = viewModel.mRepository.uriAcidRecordDelete(
            id
        ).onStart { DeleteUriAcidStart()() }
        val isError = DeleteUriAcidTransform(
            getLatest
        ).asFlow().catch { DeleteUriAcidCatch(viewModel)(this, it) }
        // collectLatest cancels an action that is still running when a newer value arrives.
        isError.onCompletion { DeleteUriAcidCompletion()(this, it) }.collectLatest {
            DeleteUriAcidCollectAction(viewModel)(it)
        }
    }
}
