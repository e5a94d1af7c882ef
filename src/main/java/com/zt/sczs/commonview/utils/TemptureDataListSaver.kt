/*
 * Saves a list of temperature records through the shared repository as a cold flow and maps each
 * response with CommonTransformHandler. Any upstream error goes to the utils error handler, and
 * the day is then passed to the callback. Nothing runs until invoke collects the flow.
 */
package com.zt.sczs.commonview.utils

import com.evmero.protocol.model.datas.TemptureData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 温度历史数据集合
 */
class TemptureDataListSaver(
    private val utils: HbandSdkDataUtils,
    private val temptureDatas: List<TemptureData>,
    private val callback: ((Int, Float) -> Unit)?,
    private val day: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // onStart runs handleTemptureStart before the insert flow emits anything.
        val temptureFlow = utils.commonRepository.insertsTemptures(temptureDatas)
            .onStart { handleTemptureStart() }

        val temptureTransform = flow {
            temptureFlow.collect {
                emit(it.CommonTransformHandler())
            }
        }

        val temptureCatch = temptureTransform.catch { utils.handleTemptureError(it) }

        // This comes after catch, so the callback still fires when an error was handled.
        val temptureCompletion = temptureCatch.onCompletion {
            notifyTemptureDay(callback, day)
        }

        // The empty collector only drives the flow. invoke suspends until the flow ends.
        temptureCompletion.collectLatest { }

    }

}
