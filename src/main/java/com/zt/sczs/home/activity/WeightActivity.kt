package com.zt.sczs.home.activity

import android.widget.FrameLayout
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ActivityWeightBinding
import com.zt.sczs.home.viewmodel.MeasureRecordClickListener
import com.zt.sczs.home.viewmodel.WeightViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Screen for WeightViewModel and its binding; its "测量记录" row opens the measure records.
 */
class WeightActivity :
    BaseActivity<WeightViewModel, ActivityWeightBinding>() {

    override fun initView() {
        val records = findViewById<FrameLayout>(R.id.fl_bt)
        records.setOnClickListener(MeasureRecordClickListener(800, records, mViewModel))
    }
}
