/*
 * Catch handler that swallows any throwable silently, emitting nothing and reporting nothing.
 */
package com.zt.sczs.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MsgNoticeToggleNoopCatch {
    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
    }
}
