/*
 * Sends a region-flow failure to CommonExceptionHandler with the view model's loadState, its
 * activity and a no-op state callback.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.CountryeBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<CountryeBean>>.handleGaodeMapError(e: Throwable, model: NewAddressViewModel) {
    CommonExceptionHandler.handler(e, model.loadState, model.mActivity, EmptyStateCallback)
}
