/*
 * Fetches the score of one survey submission as a cold flow that emits once; the request runs only
 * on collection, on the IO dispatcher, and errors from it reach the collector.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.SurveyScoreBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuestionScoreRepository : BaseRepository {

    /**
     * Built once per repository instance and reused by each request.
     */
    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun getSurveyScore(surveyId: Int, submitId: String): Flow<HttpResponse<SurveyScoreBean>> {
        return flow<HttpResponse<SurveyScoreBean>> {
            emit(
                busiAPI.getSurveyScore(surveyId, submitId)
            )
        }.flowOn(Dispatchers.IO)
    }
}
