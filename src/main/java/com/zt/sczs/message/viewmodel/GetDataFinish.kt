/*
 * Calls finshRefreshAndLoadMor on the view model; the collector and throwable passed in are not
 * used.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MsgListViewModel.getDataFinish(c: FlowCollector<in PageResultListData<MsgResultBean>>, e: Throwable){
    finshRefreshAndLoadMor()
}
