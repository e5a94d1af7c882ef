/*
 * Wraps message-detail calls on the authorized BusiAPI service as cold flows. Each method builds a
 * flow that makes one request when collected, emits its single HttpResponse, and uses flowOn to
 * run that request on the IO dispatcher. The only shared state is the one service instance.
 */
package com.zt.sczs.message.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.Param
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MsgDetailRepository : BaseRepository {

    /**
     * Created once per repository instance from the authorized Retrofit service, and every method
     * below calls through it.
     */
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun systemMsgDetail(id: Int):
            Flow<HttpResponse<MsgResultBean>> {
        // The request runs only when the flow is collected, so collecting it twice sends two
        // requests.
        return flow { emit(busiAPI.systemMsgDetail(id)) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun userMsgDetail(id: Int):
            Flow<HttpResponse<MsgResultBean>> {
        return flow { emit(busiAPI.userMsgDetail(id)) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * ids is passed through as one string without being split or checked here.
     */
    suspend fun deleteSystemMsg(ids: String): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.deleteSystemMsg(ids)) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun deleteUserMsg(type: String, ids: String): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.deleteUserMsg(type, ids)) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun userRead(id: Int): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.userRead(id)) }
            .flowOn(Dispatchers.IO)
    }

    suspend fun systemRead(id: Int): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.systemRead(id)) }.flowOn(Dispatchers.IO)
    }

    /**
     * params goes to the API exactly as the caller built it.
     */
    suspend fun handInvite(params: Param): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.handInvite(params)) }.flowOn(Dispatchers.IO)
    }

    suspend fun handApply(params: Param): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.handApply(params)) }.flowOn(Dispatchers.IO)
    }
}
