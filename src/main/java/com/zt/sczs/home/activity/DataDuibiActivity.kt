/*
 * Binds DataDuibiViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityDataDuibiBinding
import com.zt.sczs.home.viewmodel.DataDuibiViewModel
import com.obvolin.common.view.BaseActivity

class DataDuibiActivity :
    BaseActivity<DataDuibiViewModel, ActivityDataDuibiBinding>()
