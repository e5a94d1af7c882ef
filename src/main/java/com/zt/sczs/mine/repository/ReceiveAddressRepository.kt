/*
 * Fetches one page of ReceiveAddressBean items through the business API's getAddress call, as a
 * cold flow. Its request runs on the IO dispatcher each time the flow is collected.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReceiveAddressRepository:BaseRepository{
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun getAddress(
        pageNum:Int,
        pageSize: Int
    ): Flow<HttpResponse<PageResultListData<ReceiveAddressBean>>> {
        return flow {
            // The flow emits the whole HttpResponse exactly once, with pageNum and pageSize passed
            // through unchanged.
            emit(busiAPI.getAddress(pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }
}
