/*
 * Binds ShareViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityShareBinding
import com.zt.sczs.home.viewmodel.ShareViewModel
import com.obvolin.common.view.BaseActivity

class ShareActivity :
    BaseActivity<ShareViewModel, ActivityShareBinding>()
