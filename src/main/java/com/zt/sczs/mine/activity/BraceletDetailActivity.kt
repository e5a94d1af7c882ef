package com.zt.sczs.mine.activity

import android.content.Intent
import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityBraceletDetailBinding
import com.zt.sczs.mine.viewmodel.BraceletDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 我的手表
 */
class BraceletDetailActivity :
    BaseActivity<BraceletDetailViewModel, ActivityBraceletDetailBinding>() {
    override fun setStatusBarColor() = R.color.color_16ccd9
    override fun darkFont() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The setting screens opened with request code 100 answer 200 once the watch took the
        // setting; the switches are read again from the watch.
        if (requestCode == 100 && resultCode == 200) {
            mViewModel.readSwitchStatue()
        }
    }
}
