/*
 * Runs blood-sugar server requests as fire-and-forget coroutines on GlobalScope, so each public
 * method returns at once. Each public method builds a flow from one of the suspend helpers, which
 * call the shared appAPI on Dispatchers.IO. It then maps the response through
 * CommonTransformHandler and sends any exception to CommonExceptionHandler with a throwaway
 * MutableLiveData. The requests share only appAPI, and the order in which they finish is not
 * coordinated.
 */
package com.zt.sczs.home.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.obvolin.common.common.utils.LoggerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

object MyServerUtils {
    /**
     * Created once, when the object is first used, from the authorized service; every request here
     * goes through this instance.
     */
    internal val appAPI = Retrofits.retrofitsInstance.authorizedService().create(
        AppAPI::class.java
    )

    fun insertBloodData(params: BloodData, context: Context, callback: (Int) -> Unit) {
        // launch without a dispatcher runs on Dispatchers.Default, so the callback is invoked on a
        // background thread, not the main thread.
        GlobalScope.launch {
            insertBloodData(params)
                .onStart {
                }
                .map {
                    // Whatever CommonTransformHandler returns is the value the collector receives.
                    CommonTransformHandler(it)
                }
                .catch {
                    CommonExceptionHandler.handler(
                        it, MutableLiveData(), context
                    ) {
                    }
                }
                .onCompletion {

                }
                .collectLatest {
                    // Passes the package number, only after a successful response; on an error catch
                    // ends the flow without emitting, so callback never runs.
                    callback(params.packageNo)
                }
        }
    }
    fun updateBloodDevice(id: Int, calibrationTime: Long, context: Context) {
        // Only id and calibrationTime are set; all other fields keep their constructor defaults
        // when sent.
        val params = BloodDeviceBean();
        params.id = id
        params.calibrationTime = calibrationTime
        // No callback is given, so the caller never learns whether the update succeeded; failures
        // reach only CommonExceptionHandler.
        GlobalScope.launch {
            updateBloodDevice(params)
                .onStart {
                }
                .map {
                    CommonTransformHandler(it)
                }
                .catch {
                    CommonExceptionHandler.handler(
                        it, MutableLiveData(), context
                    ) {
                    }
                }
                .onCompletion {

                }
                .collectLatest {
                }
        }
    }
    fun selectLastCalibrationTime(context: Context, callBack: (Long) -> Unit) {
        GlobalScope.launch {
            // Launched so the caller is not suspended; the result reaches callBack through
            // CalibrationTimeCollector.
            CalibrationTimeCollector(context, callBack).collect()
        }
    }

    internal suspend fun insertBloodData(params: BloodData): Flow<HttpResponse<Any>> {
        return flow {
            // flowOn moves this emit, and the network call, onto the IO dispatcher, while the
            // downstream operators stay on the launching coroutine's dispatcher.
            emit(appAPI.insertBloodData(params))
        }.flowOn(Dispatchers.IO)
    }

    internal suspend fun updateBloodDevice(params: BloodDeviceBean): Flow<HttpResponse<Any>> {
        return flow {
            emit(appAPI.updateBloodDevice(params))
        }.flowOn(Dispatchers.IO)
    }

    internal suspend fun selectBloodDevice(): Flow<HttpResponse<BloodDeviceBean>> {
        return flow {
            emit(appAPI.selectBloodDevice())
        }.flowOn(Dispatchers.IO)
    }

    //需要根据时间判断是否需要校准
    fun getLastBloodData(deviceId: Int, context: Context, callBack: (BloodData) -> Unit) {
        GlobalScope.launch {
            // Page 1 with page size 1 asks for a single record, so at most one row comes back.
            getBloodDatas(deviceId, 1, 1)
                .onStart {
                }
                .map {
                    CommonTransformHandler(it)
                }
                .catch {
                    CommonExceptionHandler.handler(
                        it, MutableLiveData(), context
                    ) {
                    }
                }
                .onCompletion {

                }
                .collectLatest {
                    // If rows is null or empty, callBack is never called, and the caller gets no
                    // signal for that case.
                    it.rows?.let { rows ->
                        if (rows.isNotEmpty()) {
                            callBack(rows[0])
                            LoggerUtil.v("获取最新一条血糖数据success，判断6min是否已过")
                        }
                    }
                }
        }

    }

    private suspend fun getBloodDatas(
        deviceId: Int,
        pageNum: Int,
        pageSize: Int
    ): Flow<HttpResponse<PageResultListData<BloodData>>> {
        return flow {
            emit(appAPI.bloodSugarListPackageNoDesc(deviceId, pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }

}
