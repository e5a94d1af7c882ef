/*
 * Holds one uric acid reading whose fields start as null or false.
 */
package com.zt.sczs.commonview.bean

class UricAcidBean {
    var id: Int? = null
    var recordTime: String? = null
    var uricAcidValue: Double? = null
    var isEdit = false
    var isSelect = false

}
