/*
 * Fetches one page of goods from the business API, filtered by an optional product type and name,
 * on the IO dispatcher. The returned flow is cold: no request is sent until it is collected, and
 * each collection sends it again. Each repository builds its client once from the authorized
 * Retrofit service.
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

class TabSearchRepository : BaseRepository {

    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)


    suspend fun productInfoList(
        pageNum: Int,
        pageSize: Int,
        productType: String?,
        productName: String?
    ): Flow<HttpResponse<PageResultListData<GoodsBean>>> {
        return flow{
            // A null type or name is passed to the API as given, and the leading 1 is fixed for
            // every call.
            emit(busiAPI.productInfoList(1,productType,pageNum,pageSize,productName))
        }.flowOn(Dispatchers.IO)
    }

}
