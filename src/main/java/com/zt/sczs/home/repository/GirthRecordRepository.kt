/*
 * Fetches a paged list of girth records and deletes records by their ids. Each call returns a cold
 * Flow that emits the raw API response once. Nothing is sent until the Flow is collected, and each
 * collection sends a new request.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GirthRecordRepository : BaseRepository {
    /**
     * Built once per repository instance from the authorized service. Both methods share this
     * proxy.
     */
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun getGirthList(pageNum: Int, pageSize: Int) : Flow<HttpResponse<PageResultListData<GirthBean>>> {
        return flow {
            emit(busiAPI.getGirthList(pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteGirth(ids: String) : Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.deleteGirth(ids))
        }.flowOn(Dispatchers.IO)
    }
}
