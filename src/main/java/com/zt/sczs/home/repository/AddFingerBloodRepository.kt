/*
 * Saves an event record through the authorized app API. addEvent returns a cold flow: the request
 * runs on the IO dispatcher only once the flow is collected, and each collection sends the record
 * again.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * @Package:        com.zt.sczs.home.repository
 * @ClassName:      AddFingerBloodRepository
 * @Description:     添加指尖血 数据获取处理
 */
class AddFingerBloodRepository:BaseRepository {
    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)
    suspend fun addEvent(params: EventRecordBean) = flow {
        emit(appAPI.addEvent(params))
    }.flowOn(Dispatchers.IO)
}
