/*
 * Only the brand picker's result is handled: the returned label is written both to the view model
 * and to tvBrand, so the two match.
 */
package com.zt.sczs.home.activity.bloodsugar

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityAddFingerBloodBinding
import com.zt.sczs.home.viewmodel.AddFingerBloodViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 添加指尖血记录Activity; the meter brand comes back from DictListActivity (request 100, result
 * 200, the label under "data").
 */
class AddFingerBloodActivity : BaseActivity<AddFingerBloodViewModel, ActivityAddFingerBloodBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            // A missing intent or extra ends the method and leaves the previous brand in place.
            val label = data?.getStringExtra("data") ?: return
            mViewModel.deviceBrand = label
            mDataBinding.tvBrand.text = label
        }
    }
}
