/*
 * Empty screen class built on BaseActivity with RelationViewModel and its binding.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityRelationBinding
import com.obvolin.common.view.BaseActivity

class RelationActivity : BaseActivity<RelationViewModel, ActivityRelationBinding>() {

}
