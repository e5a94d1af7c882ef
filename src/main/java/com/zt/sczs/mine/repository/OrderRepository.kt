/*
 * Fetches one page of orders from the authorized app service as a cold flow, running the request
 * on the IO dispatcher when it is collected.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.constant.Constants
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderRepository : BaseRepository {
    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    suspend fun orderList(
        pageSize: Int,
        pageNum: Int,
        buyStatus: Constants.BuyStatus?
    ): Flow<HttpResponse<PageResultListData<OrderBean>>> = flow {
        // A null buyStatus sends null to the API. Otherwise the enum constant's name is sent, so
        // renaming a constant changes the value the server receives.
        emit(appAPI.orderList(pageSize, pageNum, buyStatus?.name))
    }.flowOn(Dispatchers.IO)
}
