/*
 * Hosts the about screen, binding AboutViewModel to its layout through BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityAboutBinding
import com.zt.sczs.mine.viewmodel.AboutViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 关于APP
 */
class AboutActivity:BaseActivity<AboutViewModel, ActivityAboutBinding>() {
    fun dodo(){

    }
}
