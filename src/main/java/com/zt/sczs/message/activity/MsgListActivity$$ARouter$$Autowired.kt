/*
 * Copies route extras into a MsgListActivity. For both type and title, a value found in the intent
 * extras replaces the field, while a missing extras bundle or a missing key keeps the field's
 * current default, because getString falls back to its second argument.
 */
package com.zt.sczs.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MsgListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives anything other than a
        // MsgListActivity.
        val substitute = `object` as MsgListActivity
        substitute.type =
            if (null == substitute.intent.extras) substitute.type else substitute.intent.extras!!.getString(
                "type",
                substitute.type
            )
        substitute.title =
            if (null == substitute.intent.extras) substitute.title else substitute.intent.extras!!.getString(
                "title",
                substitute.title
            )
    }
}
