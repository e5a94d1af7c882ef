/*
 * Number entry screen that passes delete-key events to the view model before normal key dispatch.
 */
package com.zt.sczs.home.activity.bloodsugar

import android.view.KeyEvent
import com.zt.sczs.home.databinding.ActivityInputNumberBinding
import com.zt.sczs.home.viewmodel.InputNumberViewModel
import com.obvolin.common.view.BaseActivity

class InputNumberActivity : BaseActivity<InputNumberViewModel, ActivityInputNumberBinding>() {

    /**
     * 后退键监听，在此处进行多余信息删除
     * @param event KeyEvent?
     * @return Boolean
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        event?.let {
            // Any action other than UP passes this check, so holding the delete key calls
            // backPreEditText repeatedly, and releasing the key does not call it again.
            if (it.keyCode == KeyEvent.KEYCODE_DEL  && it.action!=KeyEvent.ACTION_UP) {
                mViewModel.backPreEditText()
            }
        }
        // Calling super afterwards still lets the focused view handle the delete.
        return super.dispatchKeyEvent(event)
    }
}
