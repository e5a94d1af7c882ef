/*
 * Hands a possibly null HeartRateAvgBean to heartData through postValue, null included.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartRateAvgBean

private suspend fun WatchHrViewModel.postHeartRateAvg(bean: HeartRateAvgBean?) {
    heartData.postValue(bean)
}
