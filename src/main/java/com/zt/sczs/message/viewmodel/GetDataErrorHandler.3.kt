package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a list-load failure to CommonExceptionHandler, wired the same way as the delete handler.
 */
internal suspend fun MsgListViewModel.getDataErrorHandler(c: FlowCollector<in PageResultListData<MsgResultBean>>, e: Throwable)  = CommonExceptionHandler.handler(
    e,
    loadState,
    mActivity,
    ::getDataStateCallback
)
