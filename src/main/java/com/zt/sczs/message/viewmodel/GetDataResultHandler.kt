package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.bean.PageResultListData

internal suspend fun MsgDetailViewModel.onGetDataResult(
    bean: MsgResultBean
){
    mBinding.setData(bean)
    // Read before run, because inside run the receiver is param rather than bean.
    val id = bean.id
    // Only unread messages (readStatus 0) call haveRead, so already-read ones skip it.
    if (bean.readStatus == 0){
        haveRead()
    }
    // Only these two types reach invitaVsApplyButtonHandler, and only when param is non-null.
    if (type == "FAMILY_INVITE" || type == "FAMILY_APPLY"){
        bean.param?.run{
            invitaVsApplyButtonHandler(this,id)
        }

    }
}

// Result handler of the message list request flow; stores the total and shows the rows
class GetDataResultHandler(private val model: MsgListViewModel) {
    suspend fun handle(data: PageResultListData<MsgResultBean>) {
        // Total is set first so it is current when refreshUI runs.
        model.total = data.total
        model.refreshUI(data.list)
    }
}
