/*
 * Article screen whose web content lives in the view model's mAgentWeb; the activity forwards key
 * presses and lifecycle events to it.
 */
package com.zt.sczs.service.activity

import android.view.KeyEvent
import com.zt.sczs.service.databinding.ActivityReaddetailBinding
import com.zt.sczs.service.viewmodel.ReadDetailViewModel
import com.obvolin.common.view.BaseActivity

class ReadDetailActivity : BaseActivity<ReadDetailViewModel, ActivityReaddetailBinding>() {
    @JvmField
    var id: Int = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // mAgentWeb sees each key first; if it consumes the key, true stops it here, otherwise the
        // activity's default handling runs.
        return if (mViewModel.mAgentWeb?.handleKeyEvent(keyCode, event)!!) true else super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun onPause() {
        // The web view is paused before the activity's own onPause and resumed before its
        // onResume.
        mViewModel.mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()

    }

    override fun onResume() {
        mViewModel.mAgentWeb!!.webLifeCycle.onResume()
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Here the base onDestroy runs first and the web view is destroyed last.
        mViewModel.mAgentWeb!!.webLifeCycle.onDestroy()

    }

}
