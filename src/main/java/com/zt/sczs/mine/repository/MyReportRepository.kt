/*
 * Groups three report operations behind cold flows: submitting a report application and paging
 * through applied reports via BusiAPI, and downloading a file from a caller-supplied URL via
 * CommonAPI. Each flow emits at most one value per collection and sends its call on the IO
 * dispatcher.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.common.CommonAPI
import com.zt.sczs.commonview.bean.EmptyJsonBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.ReportBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository

import okhttp3.ResponseBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyReportRepository : BaseRepository {
    private val busiAPI =
        Retrofits
            .getRetrofitsInstance()
            .authorizedService()
            .create(BusiAPI::class.java)

    private val commonAPI =
        Retrofits
            .getRetrofitsInstance().authorizedService().create(CommonAPI::class.java)

    suspend fun applyReport(params: EmptyJsonBean) =
        flow<HttpResponse<Any>> {
            emit(busiAPI.applyReport(params))
        }.flowOn(Dispatchers.IO)

    suspend fun applyReportList(
        pageNum: Int,
        pageSize: Int
    ) =
        flow<HttpResponse<PageResultListData<ReportBean>>> {
            // The arguments are positional, with pageNum first, unlike
            // MyOrderRepository.orderList, which takes pageSize first.
            emit(busiAPI.applyReportList(pageNum, pageSize))
        }.flowOn(Dispatchers.IO)

    suspend fun downloadFileWithDynamicUrlSync(url: String) =
        flow<ResponseBody> {
            // Emits the raw ResponseBody unread, so the collector has to consume and close it.
            emit(commonAPI.downloadFileWithDynamicUrlSync(url))
        }.flowOn(Dispatchers.IO)
}
