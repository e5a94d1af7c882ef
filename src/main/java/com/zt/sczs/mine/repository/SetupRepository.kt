/*
 * Wraps five settings-screen network calls, each as a cold Flow that emits one HttpResponse. Four
 * API proxies are built from the same Retrofits.retrofitsInstance.authorizedService() when the
 * repository is created. Each method picks one proxy and defers its call until collection, running
 * it on Dispatchers.IO.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.home.HomeAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SetupRepository : BaseRepository {

    /**
     * Each proxy is created once per SetupRepository instance and shared by its methods, so
     * systemAPI serves both getUserInfo and msgNoticeToggle.
     */
    private val systemAPI = Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)

    private val homeAPI = Retrofits.retrofitsInstance.authorizedService().create(HomeAPI::class.java)

    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    private val appAPI = Retrofits.retrofitsInstance.authorizedService().create(AppAPI::class.java)

    /**
     * 退出登录
     */
    suspend fun logout(): Flow<HttpResponse<Any>> {
        // Nothing is sent until the flow is collected, and each collection sends a new request.
        // flowOn moves only the upstream call to IO, and exceptions from the call reach the
        // collector.
        return flow { emit(homeAPI.logout()) }.flowOn(Dispatchers.IO)
    }

    /**
     * 更新血压设备
     */
    suspend fun updateBloodDevice(params: BloodDeviceBean): Flow<HttpResponse<Any>> {
        return flow { emit(appAPI.updateBloodDevice(params)) }.flowOn(Dispatchers.IO)
    }

    /**
     * 检测更新
     */
    suspend fun checkUpdate(): Flow<HttpResponse<List<ApkInfoBean>>> {
        return flow { emit(busiAPI.checkUpdate()) }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): Flow<HttpResponse<User>> {
        return flow { emit(systemAPI.getUserInfo()) }.flowOn(Dispatchers.IO)
    }

    /**
     * 消息通知开关设置
     */
    suspend fun msgNoticeToggle(params: User): Flow<HttpResponse<Any>> {
        return flow { emit(systemAPI.msgNoticeToggle(params)) }.flowOn(Dispatchers.IO)
    }
}
