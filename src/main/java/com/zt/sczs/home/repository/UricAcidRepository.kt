/*
 * Serves uric acid data through two cold flows, each emitting one server response when collected:
 * the latest record, and a trend over a time range.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.bean.UricAcidIndexBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UricAcidRepository : BaseRepository{

    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)


    //尿酸 最近结果报告
    suspend fun uriAcidRecordGetLatest(): Flow<HttpResponse<UricAcidBean>> {
        // Takes no arguments, so each collection simply fetches the latest record again on
        // Dispatchers.IO.
        return flow {
            emit(busiAPI.uriAcidRecordGetLatest())
        }.flowOn(Dispatchers.IO)
    }

    // 尿酸趋势
    suspend fun uriAcidRunChat(type: String, startTime: String,
                               endTime: String): Flow<HttpResponse<UricAcidIndexBean>> {
        return flow {
            // The three strings are passed on as given, with no check that startTime comes before
            // endTime.
            emit(busiAPI.uriAcidRunChat(type, startTime, endTime))
        }.flowOn(Dispatchers.IO)
    }
}
