/*
 * Fetches one page of history reports through the authorized BusiAPI and returns it as a
 * single-value flow whose request runs on the IO dispatcher.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LastReportBean
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HrReportRepository : BaseRepository {
    private val busiAPI =
        Retrofits
            .getRetrofitsInstance()
            .authorizedService()
            .create(BusiAPI::class.java)

    suspend fun historyReports(
        pageNum: Int,
        pageSize: Int
    ) = flow<HttpResponse<PageResultListData<LastReportBean>>> {
        // The arguments are passed by name, so the order of pageNum and pageSize in this signature
        // cannot swap them on the way to the API.
        emit(busiAPI.historyReports(pageNum = pageNum, pageSize = pageSize))
    }.flowOn(Dispatchers.IO)
}
