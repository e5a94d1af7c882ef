/*
 * Wraps BusiAPI's weight record list and weight deletion calls in cold Flows. Each runs on
 * Dispatchers.IO and repeats its request on every collection.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MeasureRecordRepository : BaseRepository {

    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    /**
     * 获得体重测量记录列表
     */
    suspend fun getWeightMeasureRecordData(
        pageNum: Int, pageSize: Int,createTime: String?
    ):Flow<HttpResponse<PageResultListData<FatScaleBean>>> {
      // createTime is passed to BusiAPI unchanged, null included, so how it filters the list is
      // decided there.
      return flow { emit(busiAPI.getWeightMeasureRecordData(pageNum,pageSize,createTime)) }.flowOn(Dispatchers.IO)
    }

    /**
     * 删除体重测量数据
     */
    suspend fun deleteWeight(ids: String):Flow<HttpResponse<Any>> {
        // Nothing is sent until the Flow is collected, so a deletion that is never collected never
        // reaches BusiAPI.
        return flow { emit(busiAPI.deleteWeight(ids)) }.flowOn(Dispatchers.IO)
    }
}
