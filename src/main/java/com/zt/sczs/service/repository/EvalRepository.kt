/*
 * Exposes the survey-list request, keyed by type and tag, as a cold Flow. Once collected, it runs
 * the call on the IO dispatcher and emits the single response.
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

class EvalRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(
        BusiAPI::class.java
    )

    suspend fun surveyLits( type: String,  tag: String): Flow<HttpResponse<EvaluationBean>> {
        // Each new collection sends a fresh request, because the flow keeps no cached result.
        return flow {
            val response = busiAPI.surveyLits( type, tag)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
