/*
 * Hosts the collect screen, binding CollectViewModel to its layout through BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityCollectBinding
import com.zt.sczs.mine.viewmodel.CollectViewModel
import com.obvolin.common.view.BaseActivity

class CollectActivity : BaseActivity<CollectViewModel,ActivityCollectBinding>()
