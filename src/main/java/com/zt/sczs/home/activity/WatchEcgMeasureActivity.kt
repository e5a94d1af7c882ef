/*
 * ECG measurement screen over WatchEcgMeasureViewModel that tints the status bar with commonview's
 * color_watch_ecg and returns false from darkFont.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityWatchEcgMeasureBinding
import com.zt.sczs.home.viewmodel.WatchEcgMeasureViewModel
import com.obvolin.common.view.BaseActivity

/**
 * ECG测量Activity
 */
class WatchEcgMeasureActivity : BaseActivity<WatchEcgMeasureViewModel, ActivityWatchEcgMeasureBinding>() {

    override fun setStatusBarColor(): Int = R.color.color_watch_ecg
    override fun darkFont(): Boolean = false
}
