/*
 * Wraps the AppAPI calls that load, update and delete orders. Each call is returned as a cold Flow
 * that emits the single HttpResponse of its request. The API proxy is built once per repository
 * from the authorized Retrofit service, and all three methods share it.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderDetailRepository: BaseRepository {
    private val appAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)

    // 获取订单详情(传字符串)
    suspend fun detailOrder(id:String): Flow<HttpResponse<OrderBean>> {
        // Nothing is sent until the flow is collected, and collecting it twice sends two requests;
        // flowOn(Dispatchers.IO) runs the emit, and so the network call, off the collector's
        // dispatcher.
        return flow {
            emit(appAPI.detailOrder(id))
        }.flowOn(Dispatchers.IO)
    }

    // 更新订单
    suspend fun updateOrderApi(params:UpdateOrderStatusBean): Flow<HttpResponse<Any>> {
        return flow {
            emit(appAPI.updateOrder(params))
        }
    }

    // 删除订单（传字符串）
    suspend fun deleteOrderApi(ids:String): Flow<HttpResponse<Any>> {
        return flow {
            emit(appAPI.deleteOrder(ids))
        }.flowOn(Dispatchers.IO)
    }
}
