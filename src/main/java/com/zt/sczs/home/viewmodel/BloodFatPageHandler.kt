/*
 * Stores the page's total on the view model, then refreshes the blood-fat list with a mutable copy
 * of the rows, or null if there are none.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.PageResultListData

internal class BloodFatPageHandler(private val viewModel: DataRecordViewModel) {
    suspend operator fun invoke(data: PageResultListData<BloodFatBean>) {
        viewModel.total = data.total
        viewModel.refreshBloodFatUI(data.rows?.toMutableList())
    }
}
