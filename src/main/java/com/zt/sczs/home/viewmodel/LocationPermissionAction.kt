/*
 * Callback that runs the location permission check, passing MeasureWeightNavigationAction as its
 * follow-up.
 */
package com.zt.sczs.home.viewmodel

class LocationPermissionAction(private val model: WeightViewModel) : () -> Unit {

    //定位权限填充执行逻辑
    override fun invoke() {
        model.checkLocationPesmission(MeasureWeightNavigationAction(model))
    }
}
