package com.obvolin.common.common.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    /**
     * Without a context the toast is shown on the activity on top of AppManager's stack; with no
     * activity there, nothing is shown.
     */
    fun showShort(msg: String?, context: Context? = null) {
        show(msg, context, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String?, context: Context? = null) {
        show(msg, context, Toast.LENGTH_LONG)
    }

    private fun show(msg: String?, context: Context?, duration: Int) {
        val ctx = context ?: AppManager.getActivityStack().lastOrNull() ?: return
        Toast.makeText(ctx, msg ?: "", duration).show()
    }
}
