/*
 * Hosts the health records screen and forwards a choice returned from another screen to the view
 * model.
 */
package com.zt.sczs.mine.activity

import android.content.Intent

import com.zt.sczs.mine.databinding.ActivityHealthrecordsBinding
import com.obvolin.common.view.BaseActivity

/**
 * 健康档案
 */
class HealthRecordsActivity:BaseActivity<HealthRecordsViewModel,ActivityHealthrecordsBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 200 with result 201 counts. A missing id reads as 0 and is dropped, and a
        // missing name is passed as an empty string.
        if(requestCode == 200 && resultCode == 201) {
            val id = data?.getIntExtra("id", 0)
            val name = data?.getStringExtra("name")
            if (id != 0 && id != null) {
                mViewModel.healthOfficerResult(id,name?:"")
            }
        }
    }

}
