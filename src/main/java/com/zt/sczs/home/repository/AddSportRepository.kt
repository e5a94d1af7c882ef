/*
 * Same pair of calls as for medical records: a multipart upload and an event post, each a cold
 * flow on the IO dispatcher through services built once per instance.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.api.common.CommonAPI
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.bean.FileBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class AddSportRepository : BaseRepository {

    private val commonAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(CommonAPI::class.java)

    private val appAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(AppAPI::class.java)

    suspend fun uploadFiles(parts: List<MultipartBody.Part>): Flow<HttpResponse<FileBean>> =
        flow {
            // Each collection sends the upload again, since the flow is cold and emits exactly one
            // response.
            emit(commonAPI.uploadFiles(parts))
        }.flowOn(Dispatchers.IO)


    suspend fun addEvent(params: EventRecordBean): Flow<HttpResponse<Any>> =
        flow {
            // Whatever addEvent throws propagates to the collector instead of being emitted.
            emit(appAPI.addEvent(params))
        }.flowOn(Dispatchers.IO)
}
