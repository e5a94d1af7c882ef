/*
 * Passes a failed message fetch's throwable to CommonExceptionHandler with the owning model's load
 * state and activity plus a state callback. Extensions serve each model directly.
 * GetDataErrorHandler wraps one model, chosen by its public constructor, and its two handle
 * overloads pick the detail or list path by collector element type.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import com.zt.sczs.commonview.bean.PageResultListData


/**
 * Casts mActivity to Context before handing it over.
 */
internal suspend fun FlowCollector<MsgResultBean>.handleGetDataError(model: MsgDetailViewModel, e: Throwable) {
    CommonExceptionHandler.handler(
        e,
        model.loadState,
        model.mActivity as Context,
        getDataStateIgnore
    )
}

internal suspend fun MsgListViewModel.getDataErrorHandler(c: FlowCollector<in PageResultListData<MsgResultBean>>, e: Throwable)  = CommonExceptionHandler.handler(
    e,
    loadState,
    mActivity,
    ::getDataStateCallback
)

// Error handler of the message detail and message list request flows
class GetDataErrorHandler private constructor(
    private val detail: MsgDetailViewModel?,
    private val model: MsgListViewModel?
) {
    // Detail-page form, which leaves the list model null.
    constructor(model: MsgDetailViewModel) : this(model, null)

    // List-page form, which leaves detail null.
    constructor(model: MsgListViewModel) : this(null, model)

    suspend fun handle(collector: FlowCollector<MsgResultBean>, e: Throwable){
        // Requires the detail constructor; otherwise detail is null and !! throws.
        CommonExceptionHandler.handler(e, detail!!.loadState, detail.mActivity, GetDataStateCallback)
    }

    // Both overloads erase to (FlowCollector, Throwable), so JvmName keeps their JVM signatures
    // distinct.
    @JvmName("handleList")
    suspend fun handle(collector: FlowCollector<PageResultListData<MsgResultBean>>, e: Throwable) {
        // Requires the list constructor; otherwise model is null and !! throws.
        CommonExceptionHandler.handler(e, model!!.loadState, model.mActivity as Context,
            StateNoOpHandler)
    }
}
