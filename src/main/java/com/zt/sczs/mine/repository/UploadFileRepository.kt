/*
 * Wraps two calls on the authorized Retrofit service in flows: a multipart file upload and a
 * health report save. Each method builds a cold flow that emits the single response, and flowOn
 * moves it to the IO dispatcher, so the request runs only when a caller collects it.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.common.CommonAPI
import com.zt.sczs.commonview.bean.FileBean
import com.zt.sczs.commonview.bean.HealthReportUploadBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

/**
 * description: 上传文件仓库
 */
class UploadFileRepository : BaseRepository {
    /**
     * Built once per repository instance and reused by every upload call.
     */
    private val commonAPI =
        Retrofits.retrofitsInstance.authorizedService().create(CommonAPI::class.java)
    private val busiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * 上传文件
     *@param parts
     *@return Flow<HttpResponse<FileBean>> 返回体
     */
    suspend fun uploadFiles(parts: List<MultipartBody.Part>): Flow<HttpResponse<FileBean>> {
        // Nothing is sent here. Each collection of the returned flow sends the request again, and
        // a failed call throws to the collector.
        return flow {
            emit(commonAPI.uploadFiles(parts))
        }.flowOn(Dispatchers.IO)
    }

    /**
     *保存身体数据报告
     *@param params 身体数据报告
     *@return Flow<HttpResponse<Any>> 是否保存成功
     */
    suspend fun healthReportUpload(params: HealthReportUploadBean): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.healthReportUpload(params))
        }.flowOn(Dispatchers.IO)
    }
}
