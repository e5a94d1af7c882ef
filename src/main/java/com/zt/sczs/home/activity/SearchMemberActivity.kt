/*
 * Binds SearchMemberViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivitySearchMemberBinding
import com.zt.sczs.home.viewmodel.SearchMemberViewModel
import com.obvolin.common.view.BaseActivity

class SearchMemberActivity :
    BaseActivity<SearchMemberViewModel, ActivitySearchMemberBinding>()
