/*
 * Saves one MySleep record through the repository's insert flow and passes any error to
 * CommonExceptionHandler, reporting nothing back when it ends.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.MySleep

import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun HbandSdkDataUtils.insertSleepData(params: MySleep) {
    // The empty collectLatest drains the flow, so the caller resumes only after the insert
    // finishes or fails.
    commonRepository.insertSleep(params)
            .onStart { }
            .transform {
                emit(CommonTransformHandler(it))
            }
            .catch {
                CommonExceptionHandler.handler(it, MutableLiveData<State>(), app) { }
            }
            .onCompletion { }
            .collectLatest { }
}
