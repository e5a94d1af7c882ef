/*
 * Fetches one page of the user's collected doctors through the authorized service, as a cold flow
 * that sends the request on the IO dispatcher only when it is collected.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DoctorRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)
    suspend fun getCollectDoctors(
        pageNum:Int,
        pageSize:Int
    ): Flow<HttpResponse<PageResultListData<Doctor>>> = flow {
        // The fixed "DOCTOR" argument goes with every page request, and the paging values pass
        // through unchanged.
        emit(busiAPI.getCollectDoctors(pageNum, pageSize ,"DOCTOR"))
    }.flowOn(Dispatchers.IO)
}
