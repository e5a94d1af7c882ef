/*
 * Passes the first row of a page of blood readings, its value and package number, to the view
 * model's style setter; null or empty rows change nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.PageResultListData

internal class LastBloodDataHandler(private val viewModel: MainBsViewModel) {

    suspend operator fun invoke(data: PageResultListData<BloodData>) {
        data.rows?.let {
            if (it.isNotEmpty()) {
                // 设置最后一次血糖
                viewModel.setBloodSugarValueStyle(it[0].bloodSugarValue, it[0].packageNo)
            }
        }
    }
}
