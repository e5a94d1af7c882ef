/*
 * Wraps a dictionary lookup by type from SystemAPI in a cold Flow that runs the request on the IO
 * dispatcher and emits one raw HttpResponse.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AboutRepository : BaseRepository {
    private val systemAPI: SystemAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)

    /**
     * Nothing is sent until collection; each collection repeats the call, and errors reach the
     * collector.
     */
    suspend fun getDictByType(dictType: String): Flow<HttpResponse<MutableList<DictBean>>> {
        return flow {
            emit(systemAPI.getDictByType(dictType))
        }.flowOn(Dispatchers.IO)
    }
}
