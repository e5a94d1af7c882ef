/*
 * Shows the latest blood fat record on the activity binding and passes its record time to the view
 * model's day LiveData.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.databinding.ActivityBloodfatBinding

internal class BloodFatLatestDataBean(private val viewModel: BloodFatViewModel) {
    suspend operator fun invoke(it: BloodFatBean?) {
        // Set even when the record is null, which clears the bound record; the steps below then do
        // nothing.
        viewModel.mBinding.bloodfat = it
        if (it != null) {
            (viewModel.mBinding as ActivityBloodfatBinding).tvIndexTime.text =
                SystemTools.getFormat(
                    SystemTools.getDate(
                        it.recordTime ?: "",
                        "yyyy-MM-dd HH:mm:ss"
                    ), "yyyy年MM月dd日 HH:mm:ss"
                )

            // The day is posted only when recordTime is non-null; postValue lets this run off the
            // main thread.
            it.recordTime?.let { time ->
                viewModel.dayLiveData.postValue(
                    SystemTools.getDate(
                        time,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            }
        }

    }
}
