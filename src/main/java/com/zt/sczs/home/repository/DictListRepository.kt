/*
 * Looks up dictionary entries of one type through the system API, wrapped in a cold Flow so that
 * each collection sends one request and emits its single response.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DictListRepository : BaseRepository {
    private val systemAPI = Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)

    suspend fun getDictByType(dictType: String): Flow<HttpResponse<MutableList<DictBean>>> {
        // The request runs only when a collector starts, and flowOn moves it onto the IO
        // dispatcher.
        return flow {
            emit(systemAPI.getDictByType(dictType))
        }.flowOn(Dispatchers.IO)
    }
}
