/*
 * Binds UpdateUserViewModel to the update user layout with BaseActivity defaults.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityUpdateuserBinding
import com.obvolin.common.view.BaseActivity

class UpdateUserActivity : BaseActivity<UpdateUserViewModel, ActivityUpdateuserBinding>()
