/*
 * Binds UpdateTelViewModel to the update tel layout and overrides nothing from BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityUpdatetelBinding
import com.zt.sczs.mine.viewmodel.UpdateTelViewModel
import com.obvolin.common.view.BaseActivity

class UpdateTelActivity : BaseActivity<UpdateTelViewModel, ActivityUpdatetelBinding>()
