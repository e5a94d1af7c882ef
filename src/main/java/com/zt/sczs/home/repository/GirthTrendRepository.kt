/*
 * Loads girth trend points for a chart type as a list of time-value entries. They arrive through a
 * single-emission cold Flow that runs on the IO dispatcher.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GirthTrendRepository : BaseRepository {

    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun getGirthChartData(type: String) : Flow<HttpResponse<List<TimeValueBean>>> {
        return flow {
            // This overload sends only the type string, unlike the one in GirthRepository, which
            // sends a TypeStartEndTimeBean.
            emit(busiAPI.getGirthChartData(type))
        }.flowOn(Dispatchers.IO)
    }
}
