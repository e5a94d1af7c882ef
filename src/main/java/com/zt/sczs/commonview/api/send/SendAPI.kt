/*
 * Declares a single Retrofit suspend call that posts CodeParams to the send endpoint, returning an
 * untyped HttpResponse.
 */
package com.zt.sczs.commonview.api.send

import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SendAPI {
    @POST("send")
    suspend fun getCode(@Body params: CodeParams): HttpResponse<Any>
}
