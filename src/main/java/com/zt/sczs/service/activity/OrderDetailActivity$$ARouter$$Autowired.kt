/*
 * Sets OrderDetailActivity.id from the string "id" extra of its launch intent when ARouter injects
 * the activity.
 */
package com.zt.sczs.service.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as OrderDetailActivity
        // With no extras bundle, no "id" key or a null value, the elvis keeps the current id, so
        // the non-null field is never set to null.
        substitute.id = substitute.intent.extras?.getString("id",substitute.id)?:substitute.id
    }
}
