/*
 * Serves a document photo view with two calls: deleting health reports through the authorized
 * service, and downloading a file from a caller-given URL through the unauthorized one. Each call
 * returns a cold flow that runs its single request on the IO dispatcher when collected.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class DocumentPhotoDetailRepository: BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * 创建一个 SystemAPI 实例，用于与后端 API 进行交互。
     */
    private val systemAPI = Retrofits.retrofitsInstance.unauthorizedService().create(SystemAPI::class.java)

    suspend fun healthReportDelete(ids: String): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.healthReportDelete(ids))
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the raw response body and leaves reading it to the collector.
     */
    suspend fun downloadFileWithDynamicUrlSync(url: String): Flow<ResponseBody> = flow {
        emit(systemAPI.downloadFileWithDynamicUrlSync(url))
    }.flowOn(Dispatchers.IO)
}
