/*
 * Reads blood fat data through the business API: the latest reading, and a series for a chart
 * between two times. Both return cold flows whose single request runs on the IO dispatcher when
 * collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.BloodFatIndexBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BloodFatRepository : BaseRepository {

    private val busiAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(BusiAPI::class.java)

    suspend fun bloodFatGetLatestData(): Flow<HttpResponse<BloodFatBean>> =
        flow {
            emit(busiAPI.bloodFatGetLatest())
        }.flowOn(Dispatchers.IO)

    suspend fun bloodFatRunChatData(type: String, startTime: String, endTime: String): Flow<HttpResponse<BloodFatIndexBean>> =
        flow {
            // The three strings pass through unchanged; their format is set by BusiAPI and is not
            // checked here.
            emit(busiAPI.bloodFatRunChat(type, startTime, endTime))
        }.flowOn(Dispatchers.IO)
}
