/*
 * Wraps the paged doctor-list request in a cold Flow. Nothing is sent until a collector
 * subscribes. The call then runs on the IO dispatcher, and its single response is emitted before
 * the flow completes.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DoctorRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(
        BusiAPI::class.java
    )

    suspend fun doctors( pageNum: Int, pageSize: Int
    ): Flow<HttpResponse<PageResultListData<Doctor>>> {
        // Any exception thrown by the request passes to the collector, because this builder
        // neither catches nor retries.
        return flow {
            val response = busiAPI.doctors(pageNum, pageSize)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
