/*
 * Fetches the dictionary entries of one type from the system API as a flow with a single emission.
 * The request runs on the IO dispatcher.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RelationRepositroy : BaseRepository {

    private val systemAPI = Retrofits.getRetrofitsInstance().authorizedService().create(SystemAPI::class.java)

    suspend fun getDictByType(dictType: String): Flow<HttpResponse<MutableList<DictBean>>> {
        // dictType is passed through unchanged, and each collection makes a new request.
        return flow { emit(systemAPI.getDictByType(dictType)) }.flowOn(Dispatchers.IO)
    }
}
