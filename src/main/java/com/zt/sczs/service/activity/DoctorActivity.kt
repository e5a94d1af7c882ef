/*
 * List screen backed by DoctorViewModel that only holds the isreturndata flag its injector reads
 * from the launch intent.
 */
package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityDoctorBinding
import com.zt.sczs.service.viewmodel.DoctorViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 健康管家列表
 *
 */
class DoctorActivity : BaseActivity<DoctorViewModel, ActivityDoctorBinding>() {

    @JvmField
    var isreturndata: Boolean = false
}
