/*
 * Carries a measurement report's inputs: height, weight, sex and age as strings, plus optional
 * per-metric values.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

data class MeasureReportParamsBean(var height: String,
    var weight: String,
    var sex: String,
    var age: String) : Serializable {
    /**
     * Body properties start null and are outside the generated equals, hashCode, toString and
     * copy, so a copy drops them.
     */
    var typeBmi: String? = null
    var typeMuscleMass: String? = null
    var typeLbm: String? = null
    var typeWeight: String? = null
    var typeFatMassIndex: String? = null
    var typeSubfat: String? = null
    var typeVisfat: String? = null
    var typeBodyfat: String? = null
    var typeHeartIndex: String? = null
    var typeWater: String? = null
    var typeBmr: String? = null
    var typeBone: String? = null
    var typeProtein: String? = null
    var typeBodyAge: String? = null
    var typeMuscle: String? = null
    var mBodyType: String? = null
    var mScore: String? = null
}
