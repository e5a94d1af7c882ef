package com.zt.sczs.commonview.bean

/**
 * 保存健康档案的参数: the archive's fields plus the chosen doctors, one flagged default.
 */
class MineArchivesBeanCommit {
    var userId: String? = null
    var userName: String? = null
    var sex: String? = null
    var age: Int? = null
    var height: String? = null
    var weight: String? = null
    var birthday: String? = null
    var bloodType: String? = null
    var medicalHistory: String? = null
    var healthOfficer: List<HealthOfficerCommit>? = null
}
