/*
 * Loads a list of wear videos from the business API as a cold flow, so callers collect the
 * response off the main thread.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.WareVideoBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WearStep1Repository : BaseRepository {


    /**
     * Created once for each repository instance from the shared Retrofits client.
     */
    private val busiAPI: BusiAPI = Retrofits.retrofitsInstance.authorizedService().create(
        BusiAPI::class.java
    )

    suspend fun getBloodSugarWareVideos(): Flow<HttpResponse<List<WareVideoBean>>> {
        return flow<HttpResponse<List<WareVideoBean>>> {
            // Each collection sends one request with this fixed key and emits its single response;
            // flowOn moves the request onto Dispatchers.IO.
            emit(busiAPI.getBloodSugarWareVideos("blood_opera_video"))
        }.flowOn(Dispatchers.IO)
    }


}
