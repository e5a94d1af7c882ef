package com.zt.sczs.commonview.bean

/**
 * 健康档案. The archive request answers with the archive in entity, together with the blood type
 * and medical history dictionaries and the doctors. bloodType and medicalHistory hold dict values
 * joined with ","; an empty userId means no archive exists yet.
 */
class MineArchivesBean {
    var entity: MineArchivesBean? = null
    var userId: String? = null
    var userName: String? = null
    var sex: String? = null
    var sexText: String? = null
    var age: Int? = null
    var height: String? = null
    var weight: String? = null
    var birthday: String? = null
    var bloodType: String? = null
    var medicalHistory: String? = null
    var healthOfficer: MutableList<Doctor>? = null
    var bloodTypeDicts: MutableList<DictBean>? = null
    var medicalHistoryDicts: MutableList<DictBean>? = null
    var healthOfficersList: MutableList<Doctor>? = null
}
