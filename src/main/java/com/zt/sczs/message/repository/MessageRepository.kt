package com.zt.sczs.message.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.UnReadMsgCountBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MessageRepository : BaseRepository {

    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    //查询各类未读消息个数
    suspend fun unReadMsgCount(): Flow<HttpResponse<UnReadMsgCountBean>> =
        flow { emit(busiAPI.unReadMsgCount()) }.flowOn(Dispatchers.IO)
}
