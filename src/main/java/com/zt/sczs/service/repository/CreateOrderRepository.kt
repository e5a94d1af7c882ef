/*
 * Makes order requests through two authorized Retrofit services. Each call returns a cold Flow
 * that sends one request when collected and emits its HttpResponse once.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.app.AppAPI
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.CreateOrderBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateOrderRepository: BaseRepository {

    /**
     * Both services come from the same authorized Retrofit instance and are built when the
     * repository is created.
     */
    private val appAPI = Retrofits.getRetrofitsInstance().authorizedService().create(AppAPI::class.java)
    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * Nothing is sent until the flow is collected. flowOn(Dispatchers.IO) runs the request off the
     * collector's thread, and a failed request reaches the collector as an exception.
     */
    suspend fun createOrder(params: CreateOrderBean): Flow<HttpResponse<String>> = flow {
        emit(appAPI.createOrder(params))
    }.flowOn(Dispatchers.IO)

    /**
     * The payload is nullable, so a response may carry no default address.
     */
    suspend fun getDefaultAddr(): Flow<HttpResponse<ReceiveAddressBean?>> = flow {
        emit(busiAPI.getDefaultAddr())
    }.flowOn(Dispatchers.IO)
}
