/*
 * Exposes two blood-sugar meter requests, a paged record list and a device update. Each is a cold
 * Flow that makes its call on Dispatchers.IO when collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * @FileDesc 血糖仪首页RepoSity层
 */
class MainBsRepository : BaseRepository {

    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    /**
     * 获得最近血糖历史记录
     */
    suspend fun getLastBloodData(
        deviceId: Int, pageNum: Int,pageSize: Int
    ): Flow<HttpResponse<PageResultListData<BloodData>>> {
        // flowOn moves only the upstream emit, which holds the network call, to the IO dispatcher.
        // The collector keeps its own context, and any exception the call throws reaches the
        // collector.
        return flow { emit(appAPI.bloodSugarListPackageNoDesc(deviceId, pageNum,pageSize)) }.flowOn(Dispatchers.IO)
    }

    /**
     * 更新血糖仪设备信息
     */
    suspend fun updateBloodDevice(params: BloodDeviceBean): Flow<HttpResponse<Any>> {
        return flow { emit(appAPI.updateBloodDevice(params)) }.flowOn(Dispatchers.IO)
    }
}
