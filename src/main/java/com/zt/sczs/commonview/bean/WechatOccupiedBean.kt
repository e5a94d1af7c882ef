/*
 * Mutable holder for an occupied flag (false by default) and three nullable text fields.
 */
package com.zt.sczs.commonview.bean

class WechatOccupiedBean {
    var isOccupied: Boolean = false
    var unionId: String? = null
    var nickname: String? = null
    var phoneNum: String? = null
}
