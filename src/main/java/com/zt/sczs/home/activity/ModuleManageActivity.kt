/*
 * Binds ModuleManageViewModel to its layout, with a color_lan status bar from commonview resources
 * and dark font turned off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityModuleManageBinding
import com.zt.sczs.home.viewmodel.ModuleManageViewModel
import com.obvolin.common.view.BaseActivity

class ModuleManageActivity : BaseActivity<ModuleManageViewModel, ActivityModuleManageBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_lan
    override fun darkFont(): Boolean = false
}
