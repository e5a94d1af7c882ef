/*
 * Fills the title and userId fields of UserReportsActivity from its launching intent, and keeps
 * each field's current value when that extra is missing.
 */
package com.zt.sczs.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserReportsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is any other type.
        val substitute = target as UserReportsActivity
        val targetParameterObject = substitute.intent.extras
        // With no extras bundle at all, title stays as it is; userId below reads the intent
        // directly, so it does not depend on that null check.
        substitute.title =
            (if (null == targetParameterObject) substitute.title else targetParameterObject.getString(
                "title",
                substitute.title
            ))
        substitute.userId =
            substitute.intent.getIntExtra("userId", substitute.userId)
    }
}
