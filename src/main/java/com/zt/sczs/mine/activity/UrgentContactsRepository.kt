/*
 * Wraps the contacts query of the authorized API in a cold flow. Each collection calls
 * selectContact once with the given paging values, emits that single response, and runs the
 * request on the IO dispatcher.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.ContactResultBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * UrgentContactsRepository
 */
class UrgentContactsRepository : BaseRepository {
    /**
     * Built from authorizedService, unlike WebRepository, which builds from unauthorizedService.
     */
    private val busiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * 查询用户联系人
     */
    suspend fun selectContact(
        pageNum: Int,
        pageSize: Int
    ): Flow<HttpResponse<ContactResultBean>>? = flow {
        emit(busiAPI.selectContact(pageNum, pageSize))
    }.flowOn(Dispatchers.IO)
}
