/*
 * Pages through products of type "PACKAGE", optionally filtered by name, and returns the server's
 * single response as a flow whose request runs on the IO dispatcher each time it is collected.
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

class SearchPackageRepository : BaseRepository {

    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * pageNum and pageSize are passed on without checks, and a null productName is forwarded as
     * null.
     */
    suspend fun getPackageList(
        pageNum: Int,
        pageSize: Int,
        productName: String?
    ): Flow<HttpResponse<PageResultListData<GoodsBean>>> {
        return flow<HttpResponse<PageResultListData<GoodsBean>>> {
            // The leading 1 and "PACKAGE" are the same on every call, so only the paging values
            // and the name vary.
            emit(
                busiAPI.productInfoList(
                    1,
                    "PACKAGE",
                    pageNum,
                    pageSize,
                    productName
                )
            )

        }.flowOn(Dispatchers.IO)
    }
}
