/*
 * Fetches one page of goods from the business API on the IO dispatcher and returns the response as
 * a cold flow. The request is sent only when the flow is collected, and again on each collection.
 * Each repository builds its API client once from the authorized Retrofit service.
 */
package com.zt.sczs.shop.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ShopRepository : BaseRepository {

    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)


    suspend fun productInfoList(
        pageNum: Int,
        pageSize: Int,
    ): Flow<HttpResponse<PageResultListData<GoodsBean>>> {
        return flow{
            // The leading 1 is the same on every call; only the page number and page size change.
            emit(busiAPI.productInfoList(1,pageNum,pageSize))
        }.flowOn(Dispatchers.IO)
    }

}
