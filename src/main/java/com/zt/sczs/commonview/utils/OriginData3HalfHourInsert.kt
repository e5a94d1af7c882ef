/*
 * Stores the half-hour sport records through the repository and runs the resulting flow through
 * shared helpers.
 */
package com.zt.sczs.commonview.utils

import com.evmero.protocol.model.datas.OriginHalfHourData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

suspend fun CoroutineScope.originData3HalfHourInsert(utils:HbandSdkDataUtils,originData3HalfHour: OriginHalfHourData) {
    // Because catch comes after transform, failures from the insert or from CommonTransformHandler
    // reach the error handler, and the empty collectLatest only drives the flow.
    utils.commonRepository.insertsHalfHourSports(originData3HalfHour.halfHourSportDatas)
        .onStart {  OriginHalfHourStart() }
        .transform { emit(CommonTransformHandler(it)) }
        .catch { OriginHalfHourErrorHandler(utils,it) }
        .onCompletion { OriginHalfHourCompletion(it) }
        .collectLatest {  }
}
