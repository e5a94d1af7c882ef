/*
 * Immutable department id and name pair, Serializable so it can be passed through Java
 * serialization.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class DeptBean(val deptId: Int, val deptName: String) : Serializable
