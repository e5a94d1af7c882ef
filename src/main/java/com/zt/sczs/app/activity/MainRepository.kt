/*
 * Wraps four network calls as cold flows: each function builds a flow that, once collected, makes
 * one suspend call on a Retrofit service and emits its single HttpResponse. flowOn moves that call
 * onto the IO dispatcher while the collector keeps its own context. Nothing runs until a caller
 * collects, and no state is shared beyond the two service objects.
 */
package com.zt.sczs.app.activity

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LongitudelatitudeBean
import com.zt.sczs.commonview.bean.UnReadMsgCountBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.common.utils.BuryingPointBean
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both services are created once per repository from the same authorizedService() client, so every
 * request here goes through that one configuration.
 */
class MainRepository : BaseRepository {
    //BUSIAPI
    private val busiAPI: BusiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    //SystemAPI
    private val systemAPI: SystemAPI = Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)

    //查询未读消息个数
    suspend fun unReadMsgCount(): Flow<HttpResponse<UnReadMsgCountBean>> =
        flow { emit(busiAPI.unReadMsgCount()) }.flowOn(Dispatchers.IO)

    //更新用户位置信息
    suspend fun updateUserLocation(params: LongitudelatitudeBean): Flow<HttpResponse<Any>> =
        flow { emit(systemAPI.updateUserLocation(params)) }.flowOn(Dispatchers.IO)

    //埋点
    suspend fun appLogUpload(params: BuryingPointBean): Flow<HttpResponse<Any>> =
        flow { emit(busiAPI.appLogUpload(params)) }.flowOn(Dispatchers.IO)

    //检查版本更新
    suspend fun checkUpdate(): Flow<HttpResponse<List<ApkInfoBean>>> =
        flow { emit(busiAPI.checkUpdate()) }.flowOn(Dispatchers.IO)
}
