package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData

// Result handler of the message list request flow; stores the total and shows the rows
class GetDataResultHandler(private val model: MsgListViewModel) {
    suspend fun handle(data: PageResultListData<MsgResultBean>) {
        // Total is set first so it is current when refreshUI runs.
        model.total = data.total
        model.refreshUI(data.rows)
    }
}
