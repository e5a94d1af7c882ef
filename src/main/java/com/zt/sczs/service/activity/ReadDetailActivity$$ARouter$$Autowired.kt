/*
 * Sets ReadDetailActivity.id from the int "id" extra of its launch intent when ARouter injects the
 * activity.
 */
package com.zt.sczs.service.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ReadDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ReadDetailActivity
        // A missing extra leaves id at its current value, 0 by default.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id)

    }
}
