/*
 * Wraps a read-only uricAcidValue list that starts as null.
 */
package com.zt.sczs.commonview.bean

class UricAcidIndexBean {
    val uricAcidValue: List<TimeValueBean>? = null

}
