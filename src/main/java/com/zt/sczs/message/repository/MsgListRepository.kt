/*
 * Wraps the message calls of BusiAPI (paging system and user messages, marking all read, and
 * deleting) as cold flows that each emit one HttpResponse. Every method follows the same pattern:
 * nothing is sent until a collector starts the flow, and flowOn moves the network call onto
 * Dispatchers.IO, so callers may collect on the main thread. The only shared state is one API
 * proxy per repository instance.
 */
package com.zt.sczs.message.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MsgListRepository : BaseRepository {
    /**
     * Built once, when the repository is constructed, from the authorized service, and reused by
     * every call below.
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(BusiAPI::class.java)

    suspend fun systemMsgList(
        pageNum: Int,
        pageSize: Int
    ): Flow<HttpResponse<PageResultListData<MsgResultBean>>> {
        return flow {
            // Errors thrown by the call are not caught here, so they reach whoever collects the
            // flow.
            emit(busiAPI.systemMsgList(pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun userMsgList(
        pageNum: Int,
        pageSize: Int,
        type: String
    ): Flow<HttpResponse<PageResultListData<MsgResultBean>>> {
        return flow {
            emit(busiAPI.userMsgList(pageNum, pageSize, type))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun allRead(
        type: String
    ): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.allRead(type))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteSystemMsg(
        ids: String
    ): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.deleteSystemMsg(ids))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteUserMsg(
        type: String,
        ids: String
    ): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.deleteUserMsg(type, ids))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun delAllMsg(
        type: String
    ): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.delAllMsg(type))
        }.flowOn(Dispatchers.IO)
    }
}
