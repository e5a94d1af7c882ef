/*
 * Fetches help content for a tag as a cold flow. Collecting it makes one call through the BusiAPI
 * instance built at construction, runs it on Dispatchers.IO and emits the single response.
 */
package com.zt.sczs.home.repository

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.HtmlBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HelpRepository : BaseRepository {

    private val busiAPI = Retrofits.retrofitsInstance.authorizedService()
        .create(BusiAPI::class.java)

    suspend fun help(tag: String): Flow<HttpResponse<List<HtmlBean>>> {
        return flow {
            // Only the tag varies here. The other three arguments are fixed, so every call sends
            // them unchanged.
            emit(
                busiAPI.help(
                    1,
                    10,
                    "HELP",
                    tag
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
