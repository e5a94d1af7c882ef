/*
 * BaseActivity pairs DictListViewModel with ActivityDictlistBinding; this class adds no behavior
 * of its own.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityDictlistBinding
import com.zt.sczs.home.viewmodel.DictListViewModel
import com.obvolin.common.view.BaseActivity

class DictListActivity : BaseActivity<DictListViewModel, ActivityDictlistBinding>() {
}
