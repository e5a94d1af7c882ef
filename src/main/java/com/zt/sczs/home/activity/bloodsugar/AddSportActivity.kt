/*
 * Only the sport picker's result is handled: the returned label goes both to the view model and to
 * tvType, so the two match.
 */
package com.zt.sczs.home.activity.bloodsugar

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityAddSportBinding
import com.zt.sczs.home.viewmodel.AddSportViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 添加运动记录Activity; the sport type comes back from DictListActivity (request 100, result 200,
 * the label under "data").
 */
class AddSportActivity : BaseActivity<AddSportViewModel, ActivityAddSportBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            // A missing intent or extra ends the method and keeps the previous type.
            val label = data?.getStringExtra("data") ?: return
            mViewModel.sportType = label
            mDataBinding.tvType.text = label
        }
    }
}
