/*
 * Exposes the reading-list call as a cold flow. Nothing is sent until the flow is collected, then
 * the request runs on Dispatchers.IO, and each new collection sends it again.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HealthBooksBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ServiceRepository : BaseRepository{
    /**
     * One proxy for each repository instance, created from the authorized service.
     */
    private val busiAPI: BusiAPI = Retrofits.retrofitsInstance.authorizedService()
            .create(BusiAPI::class.java)


    suspend fun getReadingList(pageNum: Int, pageSize: Int, type: String, title: String): Flow<HttpResponse<HealthBooksBean>> = flow {
        emit(busiAPI.getReadingList(pageNum, pageSize, type, title))
    }.flowOn(Dispatchers.IO)

}
