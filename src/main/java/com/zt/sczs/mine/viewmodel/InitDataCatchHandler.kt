/*
 * Passes an exception caught in a BooleanBean flow to CommonExceptionHandler, with the view
 * model's load state and activity.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.BooleanBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

suspend fun AccountManageViewModel.initDataCatchHandler(
    f: FlowCollector<BooleanBean>,
    e: Throwable
) {
    CommonExceptionHandler.handler(e,loadState,mActivity){
    }
}
