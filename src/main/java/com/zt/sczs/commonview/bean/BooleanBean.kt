/*
 * Wraps one immutable Boolean; not a data class, so equality is by reference.
 */
package com.zt.sczs.commonview.bean

class BooleanBean(val isHave: Boolean)
