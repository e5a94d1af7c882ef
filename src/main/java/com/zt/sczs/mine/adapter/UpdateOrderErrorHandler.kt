/*
 * Hands a failure from updating an order to the shared exception handler, together with the
 * caller's context.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.updateOrderErrorHandler(
    ctx: Context,
    e: Throwable
) {
    // The LiveData is created here and kept nowhere else, so no observer sees state sent to it;
    // the callback ignores its state.
    CommonExceptionHandler.handler(
        e,
        MutableLiveData<State>(),
        ctx,
        ::updateOrderStateIgnored
    )
}
