/*
 * Wraps two Retrofit services in cold flows: one looks up users by phone number, and the other
 * sends an invite. Neither request runs until the returned flow is collected, and each new
 * collection sends it again.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.SearchUserBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SearchUserRepository : BaseRepository {
    private val systemAPI: SystemAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)
    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun searchUser(phonenumber: String): Flow<HttpResponse<PageResultListData<SearchUserBean>>> {
        return flow {
            // Because of flowOn, the request runs on Dispatchers.IO, so the collector can stay on
            // the main thread; if the call fails, the exception goes to the collector.
            emit(systemAPI.searchUser(phonenumber))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun invite(type: String, id: String): Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.invite(type, id))
        }.flowOn(Dispatchers.IO)
    }
}
