/*
 * Wraps one paged blood-sugar list request in a cold Flow, so the call runs only when a caller
 * collects it, and again on each collection.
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

class HorScreenRepository : BaseRepository {
    /**
     * Created once per repository instance by Retrofit's create, which returns an implementation
     * of the AppAPI interface.
     */
    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    suspend fun getLastBloodData(
        deviceId: Int,
        pageNum: Int,
        pageSize: Int
    ): Flow<HttpResponse<PageResultListData<BloodData>>> {
        return flow { emit(appAPI.bloodSugarListPackageNoDesc(deviceId, pageNum, pageSize)) }
            .flowOn(Dispatchers.IO)
    }
}
