/*
 * Loads one page of orders through the authorized AppAPI, optionally filtered by buy status, as a
 * cold single-value flow that sends its request on the IO dispatcher.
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyOrderRepository : BaseRepository {
    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    suspend fun orderList(
        pageSize: Int,
        pageNum: Int,
        buyStatus: Constants.BuyStatus?
    ) = flow<HttpResponse<PageResultListData<OrderBean>>> {
        // Positional order here is pageSize, then pageNum. A null status stays null; otherwise the
        // enum constant's name string is sent.
        emit(appAPI.orderList(pageSize, pageNum, buyStatus?.name))
    }.flowOn(Dispatchers.IO)
}
