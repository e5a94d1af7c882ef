/*
 * Wraps three authorized BusiAPI calls as cold flows: the reading list, a page of package products
 * and a survey list. Each request runs on Dispatchers.IO and is sent again every time a collector
 * starts. The shared API proxy is the only state, and a failed call reaches the collector as an
 * exception.
 */
package com.zt.sczs.service.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.EvaluationBean
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.bean.HealthBooksBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Service2Repository: BaseRepository {
    /**
     * Built once for each repository instance from the authorized Retrofit service, so every
     * request here goes through it.
     */
    private val busiAPI: BusiAPI = Retrofits.retrofitsInstance.authorizedService()
            .create(BusiAPI::class.java)

    suspend fun getReadingList(pageNum: Int, pageSize: Int, type: String, title: String): Flow<HttpResponse<HealthBooksBean>> = flow {
        emit(busiAPI.getReadingList(pageNum, pageSize, type, title))
    }.flowOn(Dispatchers.IO)

    suspend fun getPackageList(pageNum: Int, pageSize: Int): Flow<HttpResponse<PageResultListData<GoodsBean>>> = flow {
        // Callers choose only the page; the values 1, "PACKAGE" and null are fixed arguments.
        emit(busiAPI.productInfoList(1,"PACKAGE", pageNum, pageSize, null))
    }.flowOn(Dispatchers.IO)

    suspend fun surveyLits(type: String, tag: String): Flow<HttpResponse<EvaluationBean>> = flow {
        emit(busiAPI.surveyLits(type, tag))
    }.flowOn(Dispatchers.IO)

}
