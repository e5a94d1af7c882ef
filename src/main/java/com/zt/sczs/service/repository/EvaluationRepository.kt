/*
 * Returns the survey-list response for a type and tag as a Flow that emits once and then
 * completes. The request itself only starts when a collector subscribes.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.EvaluationBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EvaluationRepository : BaseRepository {
    /**
     * The Retrofit proxy is built once per repository instance from the authorized service and is
     * reused by every call.
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(
        BusiAPI::class.java
    )

    suspend fun surveyLits( type: String,  tag: String): Flow<HttpResponse<EvaluationBean>> {
        return flow {
            val response = busiAPI.surveyLits( type, tag)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
