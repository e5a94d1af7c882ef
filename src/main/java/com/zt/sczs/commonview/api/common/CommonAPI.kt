/*
 * Declares Retrofit suspend calls that upload one or many multipart files to a single shared
 * endpoint, and that stream a download from any URL.
 */
package com.zt.sczs.commonview.api.common

import com.zt.sczs.commonview.bean.FileBean
import com.zt.sczs.commonview.bean.HttpResponse

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonAPI {
    //提交文件
    @Multipart
    @POST("common/app/uploadfiles")
    suspend fun uploadFile(@Part part: MultipartBody.Part):HttpResponse<FileBean>

    //提交文件
    @Multipart
    @POST("common/app/uploadfiles")
    suspend fun uploadFiles(@Part parts: List<MultipartBody.Part>):HttpResponse<FileBean>

    @Streaming
    @GET
    suspend fun downloadFileWithDynamicUrlSync(@Url url: String): ResponseBody


}
