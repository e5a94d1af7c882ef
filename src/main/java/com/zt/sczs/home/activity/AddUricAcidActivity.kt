/*
 * Binds AddUricAcidViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityAddUricacidBinding
import com.zt.sczs.home.viewmodel.AddUricAcidViewModel
import com.obvolin.common.view.BaseActivity

class AddUricAcidActivity :
    BaseActivity<AddUricAcidViewModel, ActivityAddUricacidBinding>()
