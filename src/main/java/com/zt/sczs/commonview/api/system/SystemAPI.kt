/*
 * Declares Retrofit suspend calls for the signed-in user's profile: reading and editing it,
 * reporting phone and location details, finding users by phone number and reading dictionary
 * entries by type. Paths that start with a slash resolve from the host root and skip any base URL
 * path, while the rest are appended to it.
 */
package com.zt.sczs.commonview.api.system

import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LongitudelatitudeBean
import com.zt.sczs.commonview.bean.MineArchivesBeanCommit
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.SearchUserBean
import com.zt.sczs.commonview.bean.User

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SystemAPI {

    // 获取用户信息
    @GET("system/appUser/")
    suspend fun getUserInfo(): HttpResponse<User>

    // 获取字典
    @GET("system/dict/data/type/{dictType}")
    suspend fun getDictByType(@Path("dictType") dictType: String):HttpResponse<MutableList<DictBean>>


    // 查看用户
    @GET("system/appUser/list")
    suspend fun searchUser(@Query("phonenumber") phonenumber:String):HttpResponse<PageResultListData<SearchUserBean>>

    // 上传手机信息
    @GET("system/appUser/updateCid")
    suspend fun uploadPhoneInfo(@Query("cid") cid:String,
                                @Query("mac") mac:String,
                                @Query("phoneModel") phoneModel:String,
                                @Query("phoneOs") phoneOs:String
    ):HttpResponse<Any>

    // 用户档案修改
    @PUT("system/appUser")
    suspend fun updateArchives(@Body params: MineArchivesBeanCommit): HttpResponse<String>

    // 用户信息修改
    @PUT("/system/appUser")
    suspend fun updateUserInfo(@Body params: User): HttpResponse<String>

    // 更新用户位置
    @PUT("system/appUser/gps")
    suspend fun updateUserLocation(@Body params: LongitudelatitudeBean):HttpResponse<Any>

    /**
     * Like updateUserInfo, this PUT sends a whole User object, and its leading slash makes it
     * resolve from the host root rather than under the base URL's path.
     */
    @PUT("/system/appUser/updateStatus")
    suspend fun msgNoticeToggle(@Body params: User):HttpResponse<Any>

    @Streaming
    @GET
    suspend fun downloadFileWithDynamicUrlSync(@Url url: String): ResponseBody


}
