package com.zt.sczs.commonview.bean

/**
 * 家庭成员指标查询参数. Times are "yyyy-MM-dd HH:mm:ss" text.
 */
class MemberParamsBean {
    var memberId: Int? = null
    var deviceCode: String? = null
    var tenantId: Int? = null
    var startTime: String? = null
    var endTime: String? = null
}
