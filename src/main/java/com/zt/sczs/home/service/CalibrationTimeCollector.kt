/*
 * Gets the blood device record from MyServerUtils.selectBloodDevice and passes its calibrationTime
 * to the callback given at construction. Each value goes through CommonTransformHandler before it
 * is checked. Errors go to CommonExceptionHandler and end the flow, so the callback is then not
 * called. collect must be called from a coroutine.
 */
package com.zt.sczs.home.service

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * CalibrationTimeCollector：拉取当前绑定的血糖仪，拿到校准时间戳后回调
 */
class CalibrationTimeCollector(
    private val context: Context,
    private val callBack: (Long) -> Unit
) {

    @SuppressLint("NullSafeMutableLiveData")
    suspend fun collect() {
        MyServerUtils.selectBloodDevice()
            .onStart { }
            .transform { value -> emit(CommonTransformHandler(value)) }
            .catch { e -> CommonExceptionHandler.handler(e, MutableLiveData<State>(), context) { } }
            .onCompletion {  }
            .collectLatest {
                // A null result or a null calibrationTime skips the callback without any signal to
                // the caller.
                it?.calibrationTime?.let { time -> callBack(time) }
            }
    }
}
