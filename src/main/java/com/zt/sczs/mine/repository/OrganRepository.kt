/*
 * Loads the department list from the home API's unauthorized service, emitting the single response
 * on the IO dispatcher once a collector subscribes.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.home.HomeAPI
import com.zt.sczs.commonview.bean.DeptBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrganRepository : BaseRepository {
    private val homeAPI = Retrofits.getRetrofitsInstance().unauthorizedService().create(HomeAPI::class.java)

    suspend fun getDept(): Flow<HttpResponse<MutableList<DeptBean>>> = flow {
        // Each collection repeats the network call, since the list is not cached here.
        emit(homeAPI.getDept())
    }.flowOn(Dispatchers.IO)
}
