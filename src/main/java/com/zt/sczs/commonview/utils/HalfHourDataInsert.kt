/*
 * Writes one reading's half-hour sport records through the repository's insert flow, then calls
 * OriginDataListenerCompletion with the day, onlyReadOneDay and callback it was given.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData

import com.evmero.protocol.model.datas.OriginHalfHourData

import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun HbandSdkDataUtils.insertHalfHourData(data: OriginHalfHourData, day: Int, onlyReadOneDay: Boolean, callback: ((Int, Float) -> Unit)?) {
    val params = data.halfHourSportDatas
    // onCompletion runs after a successful insert and also after catch has handled an error, and
    // the empty collectLatest only drives the flow to its end.
    commonRepository.insertsHalfHourSports(params)
            .onStart { }
            .transform {
                emit(CommonTransformHandler(it))
            }
            .catch {
                CommonExceptionHandler.handler(it, MutableLiveData<State>(), app) { }
            }
            .onCompletion { OriginDataListenerCompletion(this@insertHalfHourData, day, onlyReadOneDay, callback) }
            .collectLatest { }
}
