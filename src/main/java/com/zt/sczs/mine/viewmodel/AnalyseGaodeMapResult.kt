/*
 * Passes the converted region list straight to the view model's analysisData.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.CountryeBean

internal suspend fun NewAddressViewModel.analyseGaodeMapResult(it: List<CountryeBean>) {
    analysisData(it)
}
