/*
 * Sends a BloodDeviceBean to the app API and exposes the server's reply as a one-item flow run on
 * the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WearStep3Repository : BaseRepository {


    /**
     * Created from the shared Retrofits client each time this repository is constructed.
     */
    private val appAPI: AppAPI = Retrofits.retrofitsInstance.authorizedService().create(
        AppAPI::class.java
    )

    suspend fun insertBloodDevice(params: BloodDeviceBean): Flow<HttpResponse<Any>> {
        // Every collection repeats the insert, so collecting twice sends the same device twice.
        return flow {
            emit(appAPI.insertBloodDevice(params))
        }.flowOn(Dispatchers.IO)
    }


}
