/*
 * Loads a doctor's details and adds or removes that doctor from the collection through one
 * authorized BusiAPI service. Each method returns a cold Flow that emits one HttpResponse.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.CollectParams
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DoctorDetailRepository: BaseRepository {
    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * The request runs on Dispatchers.IO only once the flow is collected. Each new collection
     * sends the request again.
     */
    suspend fun doctorById(id: Int): Flow<HttpResponse<Doctor>> = flow {
        emit(busiAPI.doctorById(id))
    }.flowOn(Dispatchers.IO)

    /**
     * collect and cancelCollect take the same CollectParams, so a caller switches the collected
     * state by choosing between the two methods.
     */
    suspend fun collect(params: CollectParams):Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.collect(params))
    }.flowOn(Dispatchers.IO)

    suspend fun cancelCollect(params: CollectParams):Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.cancelCollect(params))
    }.flowOn(Dispatchers.IO)
}
