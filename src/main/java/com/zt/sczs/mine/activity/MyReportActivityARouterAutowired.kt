package com.zt.sczs.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<activity class>$$ARouter$$Autowired"
class `MyReportActivity$$ARouter$$Autowired`: ISyringe {
    private var mService: SerializationService? = null
    override fun inject(`object`: Any?) {
        mService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MyReportActivity
        substitute.title = substitute.getIntent().getExtras()?.getString("title", substitute.title) ?: substitute.title
    }
}
