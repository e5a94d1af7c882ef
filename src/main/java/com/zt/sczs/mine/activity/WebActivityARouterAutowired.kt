/*
 * Injects WebActivity's title and url from the launching intent's extras under the keys "title"
 * and "url". When there are no extras, or a key is missing, getString's default keeps the field's
 * current value.
 */
package com.zt.sczs.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired"
class `WebActivity$$ARouter$$Autowired`: ISyringe {
    private var mService: SerializationService? = null
    override fun inject(`object`: Any?) {
        // The serialization service is looked up again on every inject call, before the fields are
        // filled.
        mService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for anything other than a WebActivity.
        val substitute = `object` as WebActivity

        substitute.title =   if ( substitute.getIntent().getExtras() == null) {
            substitute.title
        } else {
            substitute.getIntent().getExtras()!!.getString("title", substitute.title)
        }
        substitute.url =   if ( substitute.getIntent().getExtras() == null) {
            substitute.url
        } else {
            substitute.getIntent().getExtras()!!.getString("url", substitute.url)
        }

    }

}
