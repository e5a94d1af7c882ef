/*
 * Loads a single goods record by id and delivers the HTTP response through a cold Flow whose
 * upstream runs on the IO dispatcher.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GoodsDetailRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(
        BusiAPI::class.java)

    /**
     * 获取商品详情
     *@param id 商品id
     */
     suspend fun goodsDetail(
        id: Int
    ): Flow<HttpResponse<GoodsBean>> {
        return flow {
            // An exception thrown by this call ends the flow without emitting anything, leaving
            // its handling to the collector.
            val response = busiAPI.goodsDetail(id)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
