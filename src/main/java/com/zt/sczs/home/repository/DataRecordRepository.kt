/*
 * Offers paged listing and deletion of blood-fat and uric-acid records, each as a cold flow that
 * emits one busiAPI response and runs on the IO dispatcher. List calls take a page and start and
 * end time strings, while delete calls take an ids string and return an untyped body.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DataRecordRepository : BaseRepository {

    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * The page number, page size and time bounds are forwarded as given, with no range check here.
     */
    suspend fun bloodFatList(pageNum: Int, pageSize: Int, startTime: String, endTime: String): Flow<HttpResponse<PageResultListData<BloodFatBean>>> =
        flow {
            emit(busiAPI.bloodFatList(pageNum, pageSize, startTime, endTime))
        }.flowOn(Dispatchers.IO)

    /**
     * Collecting this flow twice sends the delete twice, so collect it once per action.
     */
    suspend fun bloodFatDelete(ids: String): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.bloodFatDelete(ids))
    }.flowOn(Dispatchers.IO)

    suspend fun uriAcidRecordList(pageNum: Int, pageSize: Int, startTime: String, endTime: String): Flow<HttpResponse<PageResultListData<UricAcidBean>>> = flow {
        emit(busiAPI.uriAcidRecordList(pageNum, pageSize, startTime, endTime))
    }.flowOn(Dispatchers.IO)

    suspend fun uriAcidRecordDelete(ids: String): Flow<HttpResponse<Any>> = flow {
        emit(busiAPI.uriAcidRecordDelete(ids))
    }.flowOn(Dispatchers.IO)


}
