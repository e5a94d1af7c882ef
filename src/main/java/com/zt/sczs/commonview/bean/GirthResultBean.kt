package com.zt.sczs.commonview.bean

/**
 * Holds one TimeValueBean series per girth measure; each list starts empty and, being a val, is
 * filled in place.
 */
class GirthResultBean {
    val cnemis = mutableListOf<TimeValueBean>()
    val chest = mutableListOf<TimeValueBean>()
    val hipline = mutableListOf<TimeValueBean>()
    val thigh = mutableListOf<TimeValueBean>()
    val waistline = mutableListOf<TimeValueBean>()
    val upperarm = mutableListOf<TimeValueBean>()
}
