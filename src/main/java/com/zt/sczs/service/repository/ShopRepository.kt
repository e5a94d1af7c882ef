/*
 * Fetches one page of product data through the authorized BusiAPI. A cold flow emits the single
 * response, and its call runs on Dispatchers.IO.
 */
package com.zt.sczs.service.repository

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
    private val busiAPI: BusiAPI = Retrofits.retrofitsInstance.authorizedService()
            .create(BusiAPI::class.java)

    suspend fun productInfoList(pageNum: Int, pageSize: Int) : Flow<HttpResponse<PageResultListData<GoodsBean>>> = flow {
        // Calls the three-argument overload with the first argument fixed at 1, so callers choose
        // only pageNum and pageSize.
        emit(busiAPI.productInfoList(1, pageNum, pageSize))
    }.flowOn(Dispatchers.IO)

}
