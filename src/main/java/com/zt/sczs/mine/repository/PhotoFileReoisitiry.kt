/*
 * Wraps the business API's healthReportList and healthReportDelete calls as cold flows. A request
 * runs only when the returned flow is collected, on the IO dispatcher, and runs again on every new
 * collection.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.PhotoFileBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PhotoFileReoisitiry :BaseRepository{
    /**
     * Created once per repository instance from the authorized service, and shared by both
     * methods.
     */
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun healthReportList(
        pageNum:Int,
        pageSize:Int,
        imgType:Int
    ): Flow<HttpResponse<PageResultListData<PhotoFileBean>>> {
        return flow {
            emit(busiAPI.healthReportList(pageNum, pageSize,imgType))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun healthReportDelete(ids:String): Flow<HttpResponse<Any>> {
        // ids goes to the API as one unchanged string; if the call fails, the exception reaches
        // the collector, not the caller of this method.
        return flow {
            emit(busiAPI.healthReportDelete(ids))
        }.flowOn(Dispatchers.IO)
    }
}
