/*
 * Hosts a screen binding AppViewModel to its layout through BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityAppBinding
import com.zt.sczs.mine.viewmodel.AppViewModel
import com.obvolin.common.view.BaseActivity

class AppActivity : BaseActivity<AppViewModel, ActivityAppBinding>() {
}
