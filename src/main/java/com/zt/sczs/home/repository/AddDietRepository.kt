/*
 * Uploads files and saves an event record through two authorized API services. Each method returns
 * a cold flow that runs its single request on the IO dispatcher when collected and emits the
 * response. Nothing here links the two calls, so their order is left to the caller.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.api.common.CommonAPI
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

/**
 * @Package:        com.zt.sczs.home.repository
 * @ClassName:      AddDietRepository
 * @Description:     添加饮食记录 数据获取处理
 */
class AddDietRepository:BaseRepository {

    private val commonAPI = Retrofits.getRetrofitsInstance().authorizedService().create(CommonAPI::class.java)
    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)
    suspend fun uploadFiles(parts:List<MultipartBody.Part>) = flow {
        emit(commonAPI.uploadFiles(parts))
    }.flowOn(Dispatchers.IO)

    suspend fun addEvent(params: EventRecordBean) = flow {
        emit(appAPI.addEvent(params))
    }.flowOn(Dispatchers.IO)
}
