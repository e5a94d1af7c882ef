/*
 * Turns a fat-scale comparison request for the given ids string into a single-value flow whose
 * network call runs on the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DataDuibiRepository : BaseRepository {
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * The ids string is passed on unchanged, and the whole result list arrives as one emission.
     */
    suspend fun fatScaleDuibi(ids: String): Flow<HttpResponse<List<FatScaleBean>>> = flow {
        emit(busiAPI.fatScaleDuibi(ids))
    }.flowOn(Dispatchers.IO)
}
