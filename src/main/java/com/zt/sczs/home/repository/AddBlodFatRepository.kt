/*
 * Sends a new blood fat record to the server. add returns a cold flow that makes the API call on
 * the IO dispatcher only when collected and emits the single response.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddBlodFatRepository:BaseRepository {

    private val busiAPI = Retrofits.getRetrofitsInstance().authorizedService().create(BusiAPI::class.java)

    suspend fun add(params: BloodFatBean) = flow {
        emit(busiAPI.addBloodFat(params))
    }.flowOn(Dispatchers.IO)
}
