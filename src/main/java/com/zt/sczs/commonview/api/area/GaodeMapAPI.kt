/*
 * Declares one Retrofit suspend call that fetches administrative district data from the Gaode web
 * service, parsed straight into GaodeMapResultDataBean.
 */
package com.zt.sczs.commonview.api.area

import com.zt.sczs.commonview.bean.GaodeMapResultDataBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 *@description 高德地址接口
 */
interface GaodeMapAPI {
    @GET("v3/config/district")
    suspend fun getAreaData(
        @Query("key") key:String,
        @Query("subdistrict") subdistrict:Int
    ): GaodeMapResultDataBean
}
