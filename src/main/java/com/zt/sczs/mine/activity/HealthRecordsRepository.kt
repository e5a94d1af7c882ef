/*
 * Wraps dictionary, health-archive, doctor-list and user-info requests as cold flows: each method
 * returns a flow that makes one request when collected, emits the whole response and runs that
 * work on the IO dispatcher. Apart from the two API proxies, no state is shared, so calls may come
 * in any order.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MineArchivesBean
import com.zt.sczs.commonview.bean.MineArchivesBeanCommit
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.network.Retrofits
import com.obvolin.common.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HealthRecordsRepository : BaseRepository {

    /**
     * Both proxies are built through authorizedService().
     */
    private val systemAPI: SystemAPI =
        Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)
    private val busiAPI: BusiAPI =
        Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the request; an
     * exception from the request reaches the collector instead of an emitted value.
     */
    suspend fun getDictByType(type: String): Flow<HttpResponse<MutableList<DictBean>>> {
        return flow {
            emit(systemAPI.getDictByType(type))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getHealthArchivesInfo(): Flow<HttpResponse<MineArchivesBean>> {
        return flow {
            emit(busiAPI.getHealthArchivesInfo())
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the archive read, the update goes through systemAPI.
     */
    suspend fun updateArchives(params: MineArchivesBeanCommit): Flow<HttpResponse<String>> {
        return flow {
            emit(systemAPI.updateArchives(params))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * pageNum and pageSize pass through unchanged, with no range check here.
     */
    suspend fun doctors(pageNum: Int, pageSize: Int): Flow<HttpResponse<PageResultListData<Doctor>>> {
        return flow {
            emit(busiAPI.doctors(pageNum, pageSize))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The signed-in user, whose name fills an archive not yet kept.
     */
    suspend fun getMine(): Flow<HttpResponse<User>> = flow {
        emit(systemAPI.getUserInfo())
    }.flowOn(Dispatchers.IO)
}
