/*
 * Lists family-zone members page by page and deletes them through the business API; each method
 * returns a cold Flow that makes its one request on the IO dispatcher when collected and emits the
 * raw response.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.FamilyMemberBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FamilySpaceRepository : BaseRepository {
    private val busiAPI = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    suspend fun familyZoneList(pageNum: Int, pageSize: Int):
            Flow<HttpResponse<PageResultListData<FamilyMemberBean>>> {
        return flow {
            // The third argument is always null here, so callers can set only the page number and
            // size.
            emit(busiAPI.familyZoneList(pageNum, pageSize, null)
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteFamilyZone(
        inviteeIds: String,
    ): Flow<HttpResponse<Any>> {
        return flow {
            emit(
                busiAPI.deleteFamilyZone(inviteeIds)
            )
        }.flowOn(Dispatchers.IO)
    }
}
