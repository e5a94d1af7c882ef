/*
 * Wraps one paged blood-sugar list request in a cold flow that emits the single response and makes
 * the call on the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BloodSugarListRepository : BaseRepository {

    private val appAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    /**
     * Nothing is requested until the flow is collected, and each collection repeats the request;
     * an exception thrown by the call reaches the collector.
     */
    suspend fun getBloodData(deviceId:Int,pageNum :Int,pageSize :Int): Flow<HttpResponse<PageResultListData<BloodData>>> = flow {
        emit(appAPI.bloodSugarListPackageNoDesc(deviceId, pageNum, pageSize))
    }.flowOn(Dispatchers.IO)
}
