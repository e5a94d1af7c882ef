/*
 * Fetches one page from the business API's getCollectReading call inside a flow. The request is
 * sent on the IO dispatcher only when that flow is collected.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.NewsBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ReadRepository:BaseRepository {
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun getCollectReading(
        pageNum:Int,
        pageSize: Int
    ): Flow<HttpResponse<PageResultListData<NewsBean>>> {
        return flow {
            // pageNum and pageSize pass through unchecked. The third argument is always "READING",
            // so callers cannot choose another value.
            emit(busiAPI.getCollectReading(pageNum, pageSize,"READING"))
        }.flowOn(Dispatchers.IO)
    }
}
