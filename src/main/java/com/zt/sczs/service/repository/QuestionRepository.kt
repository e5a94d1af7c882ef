/*
 * Wraps the BusiAPI survey calls: loading a group's questions, loading recent answers to prefill,
 * saving answers and fetching a submission's score. Each method returns a cold Flow that, once
 * collected, runs one request on Dispatchers.IO and emits its HttpResponse once.
 */
package com.zt.sczs.service.repository

import com.google.gson.JsonElement
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.GroupSurveyParamsBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.OptionSaveParamsBean
import com.zt.sczs.commonview.bean.QuestionDetailResult
import com.zt.sczs.commonview.bean.SurveyScoreBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuestionRepository : BaseRepository {
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    // 查询问卷详情
    suspend fun surveyGroupDetail(params: GroupSurveyParamsBean): Flow<HttpResponse<QuestionDetailResult>> {
        // Exceptions from the API call are not caught here, so they reach the collector of the
        // flow.
        return flow {
            emit(busiAPI.surveyGroupDetail(params))
        }.flowOn(Dispatchers.IO)
    }

    // 查询问卷回显
    suspend fun surveygetRecentlyAnswer(params: GroupSurveyParamsBean): Flow<HttpResponse<JsonElement>> {
        return flow {
            // The body stays a raw Gson JsonElement, so the caller has to read its structure
            // itself.
            emit(busiAPI.surveygetRecentlyAnswer(params))
        }.flowOn(Dispatchers.IO)
    }

    // 保存答案
    suspend fun saveAnswer(params: List<OptionSaveParamsBean>): Flow<HttpResponse<String>> {
        return flow {
            // The whole list goes out in one request, and an empty list is sent as it is, without
            // any check.
            emit(busiAPI.saveAnswer(params))
        }.flowOn(Dispatchers.IO)
    }

    // 获取问卷评分
    suspend fun getSurveyScore(surveyId: Int, submitId: String): Flow<HttpResponse<SurveyScoreBean>> {
        return flow {
            emit(busiAPI.getSurveyScore(surveyId, submitId))
        }.flowOn(Dispatchers.IO)
    }
}
