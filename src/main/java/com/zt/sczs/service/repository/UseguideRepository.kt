/*
 * Loads a page of help entries for the given type and tag as a list of HtmlBean in one
 * HttpResponse. The flow emits once per collection and does its network work on Dispatchers.IO.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HtmlBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UseguideRepository : BaseRepository{
    private val busiAPI: BusiAPI = Retrofits.retrofitsInstance.authorizedService()
            .create(BusiAPI::class.java)

    suspend fun help(pageNum: Int, pageSize: Int, type: String, tag: String): Flow<HttpResponse<List<HtmlBean>>> = flow {
        // An exception from this call is not caught here and reaches the collector.
        emit(busiAPI.help(pageNum, pageSize, type, tag))
    }.flowOn(Dispatchers.IO)

}
