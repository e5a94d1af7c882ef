/*
 * Fetches APK info through BusiAPI as a cold Flow that runs the request on the IO dispatcher and
 * emits one HttpResponse holding a list.
 */
package com.zt.sczs.mine.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppRepository : BaseRepository {

    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * No version comparison happens here; the caller reads the returned list.
     */
    suspend fun checkUpdate(): Flow<HttpResponse<List<ApkInfoBean>>> {
        return flow { emit(busiAPI.checkUpdate()) }.flowOn(Dispatchers.IO)
    }
}
