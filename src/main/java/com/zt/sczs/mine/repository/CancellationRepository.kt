/*
 * Requests a code through SendAPI as a cold Flow; the call runs on the IO dispatcher only when
 * collected and emits one HttpResponse with an untyped body.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.send.SendAPI
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CancellationRepository : BaseRepository {

    private val senAPI: SendAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SendAPI::class.java)

    /**
     * Collecting twice sends the request twice.
     */
    suspend fun getCode(params: CodeParams): Flow<HttpResponse<Any>> {
        return flow { emit(senAPI.getCode(params)) }.flowOn(Dispatchers.IO)
    }
}
