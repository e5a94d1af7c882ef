/*
 * Binds SearchUserViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivitySearchUserBinding
import com.zt.sczs.home.viewmodel.SearchUserViewModel
import com.obvolin.common.view.BaseActivity

class SearchUserActivity :
    BaseActivity<SearchUserViewModel, ActivitySearchUserBinding>()
