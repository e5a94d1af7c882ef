/*
 * Throttles taps on the agreement image, then shakes llAgreeView while model.check is false, or
 * has the model animate the image otherwise.
 */
package com.zt.sczs.mine.activity

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.zt.sczs.mine.databinding.ActivityLoginBinding
import com.obvolin.common.common.utils.lastClickTime

class AgreeClickListener(private val time: Long, private val singleClick: View, private val model: LoginViewModel) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // Example: with time 500 and a last click at 1000, a click at 1300 is dropped (300 is not
        // over 500) unless singleClick is Checkable.
        if (current - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = current
            val s = singleClick as ImageView
            if (!model.check) {
                val binding = (model.mBinding as ActivityLoginBinding)
                model.shake(binding.llAgreeView)
            } else {
                model.animationBtn(s)
            }
        }
    }
}
