package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MenuInfoBean
import com.zt.sczs.commonview.bean.MyStepBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method returns a cold flow that emits one response. A failed call is not caught here, so
 * its exception reaches whoever collects the flow.
 */
class HomeRepository : BaseRepository{

    private val systemAPI: SystemAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(SystemAPI::class.java)
    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)
    private val appAPI =Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    suspend fun uploadPhoneInfo(
        cid: String,
        mac: String,
        phoneModel: String,
        phoneOs: String
    ) =
        flow {
            // The request is sent only when the flow is collected, and again on each collection.
            // flowOn runs it on the IO dispatcher while the collector stays on its own.
            emit(systemAPI.uploadPhoneInfo(cid, mac, phoneModel, phoneOs))
        }.flowOn(Dispatchers.IO)

    suspend fun lastBindDevice(deviceType :String) =
        flow {
            emit(busiAPI.lastBindDevice(deviceType))
        }.flowOn(Dispatchers.IO)

    suspend fun unReadMsgCount() =
        flow {
            emit(busiAPI.unReadMsgCount())
        }.flowOn(Dispatchers.IO)
    suspend fun indicatorsData() =
        flow {
            emit(busiAPI.indicatorsData())
        }.flowOn(Dispatchers.IO)


    suspend fun selectBloodDevice(): Flow<HttpResponse<BloodDeviceBean>> =
        flow {
        emit(appAPI.selectBloodDevice())
    }.flowOn(Dispatchers.IO)

    suspend fun getStepSum(): Flow<HttpResponse<MyStepBean>> =
        flow {
            emit(busiAPI.getStepSum())
        }.flowOn(Dispatchers.IO)

    suspend fun getAppMenu():Flow<HttpResponse<MenuInfoBean>> =
        flow {
        emit(busiAPI.getAppMenu())
    }.flowOn(Dispatchers.IO)

}
