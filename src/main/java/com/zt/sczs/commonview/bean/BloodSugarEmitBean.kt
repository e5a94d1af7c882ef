/*
 * Serializable, so these two non-null strings can travel as one object.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class BloodSugarEmitBean(val bleId: String, val mac: String) :Serializable
