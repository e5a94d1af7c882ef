package com.zt.sczs.commonview.bean

/**
功能：分页列表返回数据
 */
data class PageResultListData<T>(
    val total: Int,
    val rows: MutableList<T>?
) {
    // The page's rows as a list the caller may change
    val list: MutableList<T>? get() = rows?.toMutableList()
}
