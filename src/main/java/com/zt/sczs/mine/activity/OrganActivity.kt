/*
 * Empty screen class whose behaviour is all inherited from BaseActivity, typed with OrganViewModel
 * and its binding.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityOrganBinding
import com.zt.sczs.mine.viewmodel.OrganViewModel
import com.obvolin.common.view.BaseActivity

class OrganActivity : BaseActivity<OrganViewModel, ActivityOrganBinding>() {

}
