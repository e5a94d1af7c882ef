/*
 * Saves the five-minute origin records through the repository, then starts sleep-data reading with
 * the stored day, one-day flag and callback. Each emitted result is wrapped by
 * CommonTransformHandler, and errors go to CommonExceptionHandler.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData
import com.evmero.protocol.model.datas.OriginData3
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/** 保存5分钟原始数据，完成后继续读取睡眠数据 */
class OriginFiveMinuteSaver(
    private val utils: HbandSdkDataUtils,
    private val list: MutableList<OriginData3>,
    private val day: Int,
    private val onlyReadOneDay: Boolean,
    private val callback: ((Int, Float) -> Unit)?
) {

    suspend fun invoke() {
        val originFiveMinuteFlow = utils.commonRepository.addOriginFiveMinuteListData(list).onStart {
        }.transform { value ->
            emit(CommonTransformHandler(value))
        }.catch {
            // The error is reported into a new LiveData not kept here, and catch ends the flow
            // normally.
            CommonExceptionHandler.handler(it, MutableLiveData<State>(), utils.app) { }
        }.onCompletion {
            // Runs after success, a caught error or cancellation, so sleep reading follows the
            // save attempt.
            utils.readSleepDataBySetting(day, onlyReadOneDay, callback)
        }
        // Collecting starts the flow, and emitted values are ignored.
        originFiveMinuteFlow.collectLatest { _ -> }
    }
}
