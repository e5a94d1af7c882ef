/*
 * Reads the latest girth entry, submits a new entry and loads chart data for a request bean. Each
 * call is wrapped in a cold Flow that emits one API response and then completes.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GirthRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun getLastGirth() : Flow<HttpResponse<GirthBean>> {
        return flow {
            // flowOn(Dispatchers.IO) runs this network call on the IO pool, so collecting the Flow
            // on the main thread does not block it. If the call throws, the error reaches the
            // collector instead of a value.
            emit(busiAPI.getLastGirth())
        }.flowOn(Dispatchers.IO)
    }

    suspend fun addGirthData(params: GirthBean) : Flow<HttpResponse<Any>> {
        return flow {
            emit(busiAPI.addGirthData(params))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getGirthChartData(params: TypeStartEndTimeBean) : Flow<HttpResponse<GirthResultBean>> {
        return flow {
            emit(busiAPI.getGirthChartData(params))
        }.flowOn(Dispatchers.IO)
    }
}
