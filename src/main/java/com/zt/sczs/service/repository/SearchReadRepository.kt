/*
 * Requests one page of readings filtered by type and title, and emits the server's response once
 * per collection, with the network call moved to the IO dispatcher.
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

class SearchReadRepository : BaseRepository {

    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * All four arguments are forwarded unchanged and in this order; title is non-null, so callers
     * must pass a string rather than null.
     */
    suspend fun getReadingList(
        pageNum: Int,
        pageSize: Int,
        type: String,
        title: String,
    ): Flow<HttpResponse<HealthBooksBean>> {
        return flow<HttpResponse<HealthBooksBean>> {
            emit(
                busiAPI.getReadingList(
                    pageNum,
                    pageSize,
                    type,
                    title
                )
            )

        }.flowOn(Dispatchers.IO)
    }
}
