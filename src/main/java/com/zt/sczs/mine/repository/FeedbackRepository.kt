/*
 * Exposes two authorized service calls, a multipart file upload and a feedback submission, each as
 * a cold flow that emits one response. Both flows send their request on the IO dispatcher.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.common.CommonAPI
import com.zt.sczs.commonview.bean.FeedbackParams
import com.zt.sczs.commonview.bean.FileBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository

import okhttp3.MultipartBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FeedbackRepository : BaseRepository {
    private val commonAPI = Retrofits.getRetrofitsInstance().authorizedService().create(CommonAPI::class.java)
    private val busiAPI = Retrofits
        .getRetrofitsInstance()
        .authorizedService()
        .create(BusiAPI::class.java)

    suspend fun uploadFiles(parts: List<MultipartBody.Part>) =
        flow<HttpResponse<FileBean>> {
            // The request runs only when the flow is collected, and runs again on each new
            // collection; an exception from the call reaches the collector and nothing is emitted.
            emit(commonAPI.uploadFiles(parts))
        }.flowOn(Dispatchers.IO)

    suspend fun feedback(params: FeedbackParams) =
        flow<HttpResponse<Any>>{
            emit(busiAPI.feedback(params))
        }.flowOn(Dispatchers.IO)

}
