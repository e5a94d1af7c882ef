/*
 * Fetches measurement report results for one parameter bean as a single-value cold Flow whose
 * request runs on Dispatchers.IO.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MeasureReportRepository : BaseRepository {

    /**
     * Each repository instance builds its own BusiAPI implementation at construction through
     * Retrofits.getRetrofitsInstance().
     */
    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * 测量报告 数据
     */
    suspend fun getMeasureData(
        params: MeasureReportParamsBean
    ):Flow<HttpResponse<List<MeasureReportResultBean>>> {
      // There is one emit per collection, so collecting this Flow twice sends the request twice.
      return flow { emit(busiAPI.getMeasureData(params)) }.flowOn(Dispatchers.IO)
    }
}
