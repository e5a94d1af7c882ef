/*
 * Binds DataListViewModel to its layout and picks the status bar color from the "type" string
 * extra. Dark font is always off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityDataListBinding
import com.zt.sczs.home.viewmodel.DataListViewModel
import com.obvolin.common.view.BaseActivity

class DataListActivity :
    BaseActivity<DataListViewModel, ActivityDataListBinding>() {

    override fun setStatusBarColor(): Int {
        // Only the three listed type values get their own color. A missing extra (null) or any
        // other value falls back to the base class color.
        return when (intent.getStringExtra("type")) {
            ("cardiacLoad") -> R.color.color_cardiac_load_bg
            ("respirationRate") -> R.color.color_respiratory_rate_bg
            ("hypoxiaTime") -> R.color.color_hypoxia_time_bg
            else -> super.setStatusBarColor()
        }
    }

    override fun darkFont(): Boolean = false

}
