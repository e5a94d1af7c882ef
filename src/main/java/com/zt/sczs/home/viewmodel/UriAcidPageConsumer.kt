/*
 * Records the page total on the view model, then hands a mutable copy of the rows, or null, to
 * refreshUriAcidUI.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.UricAcidBean

fun DataRecordViewModel.applyUriAcidPage(data: PageResultListData<UricAcidBean>) {
    total = data.total
    refreshUriAcidUI(data.rows?.toMutableList())
}
