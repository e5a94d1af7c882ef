/*
 * Lists and deletes family zone members through BusiAPI, each call wrapped in a cold Flow that
 * emits one HttpResponse and runs on the IO dispatcher once collected.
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

class SearchMemberRepository : BaseRepository {
    private val busiAPI: BusiAPI =
        Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)


    /**
     * 查询
     */
    suspend fun familyZoneList(pageNum: Int, pageSize: Int, memberName: String?): Flow<HttpResponse<PageResultListData<FamilyMemberBean>>> {
        return flow {
            // pageNum, pageSize and the nullable memberName go straight to familyZoneList, and one
            // page comes back wrapped in PageResultListData.
            emit(busiAPI.familyZoneList(pageNum, pageSize, memberName))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 删除
     */
    suspend fun deleteFamilyZone(inviteeIds: String): Flow<HttpResponse<Any>> {
        return flow {
            // inviteeIds is one String handed to the API unchanged; this code does no splitting or
            // checks on it.
            emit(busiAPI.deleteFamilyZone(inviteeIds))
        }.flowOn(Dispatchers.IO)
    }


}
