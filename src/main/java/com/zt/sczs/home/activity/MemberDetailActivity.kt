/*
 * Binds MemberDetailViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityMemberDetailBinding
import com.zt.sczs.home.viewmodel.MemberDetailViewModel
import com.obvolin.common.view.BaseActivity

class MemberDetailActivity :
    BaseActivity<MemberDetailViewModel, ActivityMemberDetailBinding>()
