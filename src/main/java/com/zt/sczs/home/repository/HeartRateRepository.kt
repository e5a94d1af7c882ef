/*
 * Wraps heart-rate measurement requests to a business REST service as cold flows. Each method
 * returns a flow that, when collected, makes one call through the shared BusiAPI instance, emits
 * that HttpResponse once and then completes. The calls run on Dispatchers.IO via flowOn. The
 * methods share only that instance and need no call order. Any exception thrown by a call reaches
 * the collector.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.AmsuDeviceParams
import com.zt.sczs.commonview.bean.DeviceName
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.IdParams
import com.zt.sczs.commonview.bean.InfluxParamsBean
import com.zt.sczs.commonview.bean.InfluxResultBean
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody

class HeartRateRepository : BaseRepository {

    /**
     * Created once per repository instance and reused by every method below.
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(BusiAPI::class.java)

    suspend fun startMeasure(params: DeviceName): Flow<HttpResponse<Int>> {
        // The flow is cold, so nothing is sent until collection, and each new collect sends a
        // fresh request. flowOn shifts only the upstream call to IO, so the collector stays on its
        // own context.
        return flow { emit(busiAPI.startMeasure(params)) }.flowOn(Dispatchers.IO)
    }

    suspend fun stopMeasure(params: IdParams): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.stopMeasure(params))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun createReport(body: RequestBody): Flow<HttpResponse<Any>> {
        return flow {
            emit(
                busiAPI.createReport(body)
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun lastUnCompleteMeasure(): Flow<HttpResponse<LastUnMeasureCompleteBean>> {
        return flow {
            emit(busiAPI.lastUnCompleteMeasure())
        }.flowOn(Dispatchers.IO)
    }


    suspend fun influxList(params: InfluxParamsBean): Flow<HttpResponse<List<InfluxResultBean>>> {
        return flow {
            emit(busiAPI.influxList(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * deviceType is passed unchanged to myDevices, whose name differs from this method's.
     */
    suspend fun myBindDevices(
        deviceType: String
    ): Flow<HttpResponse<List<AmsuDeviceParams>>> {
        return flow {
            emit(busiAPI.myDevices(deviceType))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun measuredDevices(): Flow<HttpResponse<List<String>>> {
        return flow {
            emit(busiAPI.measuredDevices())
        }.flowOn(Dispatchers.IO)
    }

}
