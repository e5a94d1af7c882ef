/*
 * Builds its API from unauthorizedService and wraps getProtocolPolicy in a cold flow. Each
 * collection emits one response, with the request run on the IO dispatcher.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HtmlBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * WebRepository
 */
class WebRepository : BaseRepository {
    private val busiAPI =
        Retrofits.getRetrofitsInstance().unauthorizedService().create(BusiAPI::class.java)

    /**
     资讯协议数据封装进html
     * */
    suspend fun getProtocolPolicy(type: String, tag: String): Flow<HttpResponse<List<HtmlBean>>>? = flow {
        // type and tag pass through unchanged. The trailing 10 and 1 are fixed in every call, so
        // callers cannot change them.
        emit(busiAPI.getProtocolPolicy(type, tag,10, 1))
    }.flowOn(Dispatchers.IO)



}
