/*
 * Sends the given blood device data through MyServerUtils.updateBloodDevice and collects the
 * returned flow until it finishes, wrapping each HTTP response in CommonTransformHandler on the
 * way.
 */
package com.zt.sczs.home.service

import android.content.Context
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun myServerUtilsUpdateBloodDevice3(params: BloodDeviceBean, context: Context) {

    // The catch stage keeps an upstream error from reaching the caller, and collectLatest suspends
    // until the flow completes.
    MyServerUtils.updateBloodDevice(params)
        .onStart {
        }
        .transform { httpResponse ->
            emit(CommonTransformHandler(httpResponse))
        }
        .catch {
        }
        .onCompletion {
        }
        .collectLatest {
        }

}
