/*
 * Declares an activity with no members of its own; all behavior comes from BaseActivity with
 * MallSearchViewModel and ActivityMallSearchBinding.
 */
package com.zt.sczs.shop.activity

import com.zt.sczs.shop.databinding.ActivityMallSearchBinding
import com.zt.sczs.shop.viewmodel.MallSearchViewModel
import com.obvolin.common.view.BaseActivity

class MallSearchActivity : BaseActivity<MallSearchViewModel, ActivityMallSearchBinding>()
