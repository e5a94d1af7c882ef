package com.zt.sczs.commonview.bean

/**
 * 用户信息. Sent whole as a body too (user info update, push and message switches), so every
 * field defaults to null and only what a screen set is filled. Sex, msgStatus and pushStatus are
 * strings: "0" is male / switched on.
 */
class User {
    var userId: Int? = null
    var userName: String? = null
    var avatar: String? = null
    var sex: String? = null
    var age: Int? = null
    var birthday: String? = null
    var height: String? = null
    var weight: String? = null
    var phonenumber: String? = null
    /**
     * True while the user has not yet filled in height, weight and the rest.
     */
    var firstTime: Boolean? = null
    var msgStatus: String? = null
    var pushStatus: String? = null
    var doctorList: MutableList<Doctor>? = null
}
