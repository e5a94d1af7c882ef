/*
 * Exposes the member detail overview request as a cold Flow; each collection calls
 * BusiAPI.memberChart with the given MemberParamsBean and emits its single HttpResponse.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MemberIndexsBean
import com.zt.sczs.commonview.bean.MemberParamsBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MemberDetailRepository : BaseRepository {
    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * 用户-详情-概述
     */
    suspend fun memberChart(params: MemberParamsBean): Flow<HttpResponse<MemberIndexsBean>> {
        // Nothing is sent until collection; flowOn(Dispatchers.IO) moves the call off the
        // collector's dispatcher, and any exception it throws reaches the collector.
        return flow {
            emit(busiAPI.memberChart(params))
        }.flowOn(Dispatchers.IO)
    }

}
