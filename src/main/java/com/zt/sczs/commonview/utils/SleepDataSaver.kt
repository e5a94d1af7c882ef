/*
 * Inserts one MySleep through commonRepository's flow, wraps each emission with
 * CommonTransformHandler and reports upstream failures through CommonExceptionHandler.
 */
package com.zt.sczs.commonview.utils

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.MySleep

import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

suspend fun HbandSdkDataUtils.saveSleepData(params: MySleep) {
    // Nothing runs until collectLatest at the end collects, so this suspends until the insert
    // completes or fails.
    commonRepository.insertSleep(params)
        .onStart { }
        .transform {
            emit(CommonTransformHandler(it))
        }

        .catch {
            // catch only sees errors from the insert and transform above it.
            CommonExceptionHandler.handler(it, MutableLiveData<State>(), app as Context) {}
        }
        .onCompletion {
        }
        .collectLatest { }
}
