/*
 * Binds NounAnalysisViewModel to its layout, with a color_lan status bar from commonview resources
 * and dark font turned off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityNounAnalysisBinding
import com.zt.sczs.home.viewmodel.NounAnalysisViewModel
import com.obvolin.common.view.BaseActivity

class NounAnalysisActivity :
    BaseActivity<NounAnalysisViewModel, ActivityNounAnalysisBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_lan
    override fun darkFont(): Boolean = false
}
