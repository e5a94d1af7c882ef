/*
 * Fills DoctorActivity's routed field when ARouter injects the activity: inject casts the target
 * and copies the boolean "isreturndata" extra from its launch intent.
 */
package com.zt.sczs.service.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `DoctorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as DoctorActivity
        // The field's current value, false unless already changed, is the default when the extra
        // is absent.
        substitute.isreturndata = substitute.intent.getBooleanExtra("isreturndata", substitute.isreturndata)

    }
}
