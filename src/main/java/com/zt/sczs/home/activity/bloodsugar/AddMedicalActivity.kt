/*
 * Only the drug picker's result is handled: the returned label goes both to the view model and to
 * tvName, so the two match.
 */
package com.zt.sczs.home.activity.bloodsugar

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityAddMedicalBinding
import com.zt.sczs.home.viewmodel.AddMedicalViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 添加用药记录Activity; the drug name comes back from DictListActivity (request 100, result 200,
 * the label under "data").
 */
class AddMedicalActivity : BaseActivity<AddMedicalViewModel, ActivityAddMedicalBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            // A missing intent or extra ends the method and keeps the previous name.
            val label = data?.getStringExtra("data") ?: return
            mViewModel.medicalName = label
            mDataBinding.tvName.text = label
        }
    }
}
