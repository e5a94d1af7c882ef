/*
 * Loads a reading by id and sends collect and cancel-collect requests, each wrapping one business
 * API call in a cold flow that emits that call's response once per collection.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.CollectParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReadDetailRepository : BaseRepository {

    private val busiAPI: BusiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * This flow has no flowOn, so the request runs in whatever context the collector uses.
     */
    suspend fun getReadingsById(id: Int): Flow<HttpResponse<NewsBean>> {
        return flow<HttpResponse<NewsBean>> {
            emit(busiAPI.getReadingsById(id))
        }
    }

    suspend fun collect( params : CollectParams): Flow<HttpResponse<Any>>{
        return flow<HttpResponse<Any>> {
            emit(busiAPI.collect(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes the same parameter type as collect; the two calls are independent, and their order is
     * left to the caller.
     */
    suspend fun cancelCollect(params: CollectParams): Flow<HttpResponse<Any>>{
        return flow<HttpResponse<Any>> {
            emit(busiAPI.cancelCollect(params))
        }.flowOn(Dispatchers.IO)
    }
}
