package com.zt.sczs.commonview.bean

//"userId":"1",
data class SearchUserBean(
    val userId: Int,
    val userName: String,
    val phonenumber: String,
)
