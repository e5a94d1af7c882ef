/*
 * Checks location permission on the view model's activity and, once it is granted, opens the watch
 * search route.
 */
package com.zt.sczs.home.viewmodel

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.commonview.utils.SystemTools

/**
 * 请求定位权限，获得后跳转到手表搜索页。
 */
internal fun requestLocationPermission(viewModel: BloodPressureViewModel) {
    SystemTools.checkLocationPesmission(
        viewModel.mActivity as Context,
        false,
        "请授予位置权限，才能查找到附近设备",
        null
    ) {
        // Runs only from the grant callback and starts the route for a result with request code
        // 100, which the activity gets back.
        ARouter.getInstance()
            .build("/mine/search_watch")
            .navigation(viewModel.mActivity as Activity, 100)
    }
}
