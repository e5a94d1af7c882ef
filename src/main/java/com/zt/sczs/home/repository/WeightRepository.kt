/*
 * Wraps three weight-related backend calls as cold flows: collecting one makes a single request
 * through the shared service and emits its response, with the request run on the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.bean.WeightResultBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.http.POST

//体重
class WeightRepository : BaseRepository
{
    // Created once per repository instance and shared by all three methods.
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun getLastFatScaleData(): Flow<HttpResponse<FatScaleBean>> = flow{
        // Sent only on collection; each collection repeats the request and any thrown error
        // reaches the collector.
        emit (busiAPI.getLastFatScaleData())
    }.flowOn(Dispatchers.IO)

    suspend fun getMeasureData(params: MeasureReportParamsBean): Flow<HttpResponse<List<MeasureReportResultBean>>> = flow{
        emit (busiAPI.getMeasureData(params))
    }.flowOn(Dispatchers.IO)

    //获取运行图
    @POST("busi/fatScale/runChart")
    suspend fun getRunChartData(params: TypeStartEndTimeBean): Flow<HttpResponse<WeightResultBean>> = flow{
        // The flowOn below moves only this upstream emit to IO; the collector keeps its own
        // context.
        emit (busiAPI.getRunChartData(params))
    }.flowOn(Dispatchers.IO)

}
