/*
 * Fetches and updates user profile data, and uploads files, over the authorized Retrofit service.
 * Every method returns a cold flow that emits one response. flowOn moves the network call to the
 * IO dispatcher, so collecting from the main thread does not block it.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.common.CommonAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.FileBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class UserInfoRepository : BaseRepository {
    /**
     * Both proxies are created at construction, so each new repository instance builds its own
     * pair.
     */
    private val systemAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)
    private val commonAPI =
        Retrofits.retrofitsInstance.authorizedService().create(CommonAPI::class.java)

    /**
     *获取用户信息 用户信息
     *@return Flow<HttpResponse<User>> 用户信息
     */
    suspend fun getUserInfo(): Flow<HttpResponse<User>> {
        return flow {
            emit(systemAPI.getUserInfo())
        }.flowOn(Dispatchers.IO)
    }
    /**
     * 上传文件
     *@param parts
     *@return Flow<HttpResponse<FileBean>> 返回体
     */
    suspend fun uploadFiles(parts: List<MultipartBody.Part>): Flow<HttpResponse<FileBean>> {
        return flow {
            emit(commonAPI.uploadFiles(parts))
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Passes the given User to updateUserInfo and emits its response, whose payload is typed as
     * String; a failed call throws to whoever collects.
     */
    suspend fun updateUserInfo(params: User): Flow<HttpResponse<String>> {
        return flow {
            emit(systemAPI.updateUserInfo(params))
        }.flowOn(Dispatchers.IO)
    }
}
