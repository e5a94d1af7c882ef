/*
 * Immutable pair of non-null doctor name and telephone strings.
 */
package com.zt.sczs.commonview.bean

data class DoctorBean(val doctorName:String,val doctorTel:String) {
}
