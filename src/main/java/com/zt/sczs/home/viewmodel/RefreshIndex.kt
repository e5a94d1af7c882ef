/*
 * Passes a BloodOxyIndexBean straight to the view model's refresh.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodOxyIndexBean

/**
 * 血氧 模块 viewmodel
 */

internal suspend fun BloodOxygenViewModel.refreshIndex(bean: BloodOxyIndexBean){
    this.refresh(bean)
}
