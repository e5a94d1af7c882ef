/*
 * Posts one uric acid record through the business API, as a cold flow that sends the request on
 * the IO dispatcher when collected.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddUricAcidRepository : BaseRepository {

    private val busiAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(BusiAPI::class.java)

    suspend fun add(params: UricAcidBean): Flow<HttpResponse<Any>> =
        flow {
            // Emits exactly one response per collection; failures propagate to the collector.
            emit(busiAPI.addUriAcid(params))
        }.flowOn(Dispatchers.IO)

}
