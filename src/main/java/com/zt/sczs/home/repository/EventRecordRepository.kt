/*
 * Fetches the home-screen event summary through the app API, wrapping the one response in a Flow
 * that makes the call on the IO dispatcher when collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.EventRecordHomeBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EventRecordRepository : BaseRepository {
    private val appAPI = Retrofits.retrofitsInstance.authorizedService().create(AppAPI::class.java)

    suspend fun selectEventRecordHomeData():
            Flow<HttpResponse<EventRecordHomeBean>> {
        // Any exception thrown by the call is not caught here and surfaces in the collector.
        return flow {
            emit(
                appAPI.selectEventRecordHomeData()
            )
        }.flowOn(Dispatchers.IO)
    }
}
