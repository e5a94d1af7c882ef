package com.zt.sczs.message.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the collector and the error but does nothing with either.
 */
internal suspend fun MsgListViewModel.deleteIgnoreError(c: FlowCollector<Any?>, e: Throwable){
    // Nothing to do once the delete request completes.
}
