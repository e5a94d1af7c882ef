/*
 * Keeps the application passed to init in a static field so module code can reach it later.
 */
package com.zt.sczs.mine

import com.obvolin.common.view.BaseApplication
import com.obvolin.common.view.IComponentApplication

class MineApp : IComponentApplication{

    companion object {
        var app: BaseApplication? = null

    }
    override fun init(application: BaseApplication) {
        MineApp.app = application
    }

}
