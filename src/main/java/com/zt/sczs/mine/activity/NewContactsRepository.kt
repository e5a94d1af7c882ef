/*
 * Wraps three contact calls (add, update and delete) on the business API in cold flows that each
 * emit exactly one response. Each network call runs on the IO dispatcher.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.Contact
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewContactsRepository : BaseRepository {

    /**
     * Built once, when the repository is constructed, from the client returned by
     * authorizedService.
     */
    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun addContact(params: Contact): Flow<HttpResponse<Any>> {
        // No request is sent until the flow is collected, and every new collection sends the
        // request again.
        return flow { emit(busiAPI.addContact(params)) }.flowOn(Dispatchers.IO)
    }

    suspend fun updateContact(params: Contact): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.updateContact(params)) }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteContact(id: Int): Flow<HttpResponse<Any>> {
        return flow { emit(busiAPI.deleteContact(id)) }.flowOn(Dispatchers.IO)
    }
}
