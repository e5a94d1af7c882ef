/*
 * Binds AddBloodFatViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityAddBloodfatBinding
import com.zt.sczs.home.viewmodel.AddBloodFatViewModel
import com.obvolin.common.view.BaseActivity

class AddBlodFatActivity :
    BaseActivity<AddBloodFatViewModel, ActivityAddBloodfatBinding>()
