/*
 * Stores the page's total on the view model, then passes its list to refreshUI.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData

internal suspend fun MsgListViewModel.getDataRefresh(it: PageResultListData<MsgResultBean> ){
    total = it.total
    refreshUI(it.list)
}
