/*
 * Sends any Throwable to CommonExceptionHandler with the app cast to Context and a new
 * MutableLiveData state holder.
 */
package com.zt.sczs.commonview.utils

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.obvolin.common.common.utils.State

suspend fun HbandSdkDataUtils.handleTemptureError(e: Throwable) {
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), app as Context) {}
}
