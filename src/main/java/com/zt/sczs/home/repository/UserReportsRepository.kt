/*
 * Fetches a user's recent reports as a cold flow; the request is sent only when the flow is
 * collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.UserReportsInfoBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserReportsRepository : BaseRepository {

    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun getRecentReports(userId: Int): Flow<HttpResponse<UserReportsInfoBean>> {
        return flow {
            // userId goes straight to busiAPI; flowOn moves the call to Dispatchers.IO, and a
            // failure is thrown to the collector.
            emit(busiAPI.getRecentReports(userId))
        }.flowOn(Dispatchers.IO)
    }
}
