/*
 * Exposes a paged, filtered event-record query as a cold Flow: the five arguments go unchanged to
 * the app API, and the single page response is emitted from the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class EventListRepository : BaseRepository {
    private val appAPI = Retrofits.retrofitsInstance.authorizedService().create(AppAPI::class.java)

    suspend fun selectEventList(
        pageNum: Int,
        pageSize: Int,
        eventType: String,
        startTime: String,
        endTime: String
    ):
            Flow<HttpResponse<PageResultListData<EventRecordBean>>> {
        // Nothing is sent until the Flow is collected, and collecting the same Flow twice sends
        // the request twice.
        return flow {
            emit(
                appAPI.selectEventList(
                    pageNum, pageSize, eventType, startTime, endTime
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
