package com.zt.sczs.commonview.bean

/**
 * Each count is 0 unless set, which reads as no unread messages of that kind.
 */
data class UnReadMsgCountBean(
    var SYSTEM: Int = 0,//系统消息
    var WARNING: Int = 0,//预警消息
    var FAMILY_INVITE: Int = 0,//收到加入请求
    var FAMILY_APPLY: Int = 0,//加入结果
    var REMIND: Int = 0      //服药提醒
)
