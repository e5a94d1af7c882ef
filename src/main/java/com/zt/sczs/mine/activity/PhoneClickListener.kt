/*
 * After a throttled tap, reads etPhone. If the number is present and passes isPhoneNum, it calls
 * mActivity.closeSoftware and then model.getCode; otherwise it shows a toast.
 */
package com.zt.sczs.mine.activity

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zt.sczs.mine.databinding.ActivityLoginBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.lastClickTime

class PhoneClickListener(private val time: Long, private val singleClick: View, private val model: LoginViewModel) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        if (current - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = current
            val s = singleClick as TextView

            val p = model.mBinding as ActivityLoginBinding
            // Trimming first means input made only of spaces counts as empty and gets the
            // enter-number toast rather than a validity check.
            val phoneStr = p.etPhone.text.toString().trim()
            if (phoneStr.isEmpty()) {
                ToastUtils.showShort("请输入手机号码", model.mActivity)
            } else {
                // The result arrives through a callback, so getCode runs inside it and only when
                // the check passes.
                phoneStr.isPhoneNum(phoneStr) {
                    if (it) {
                        model.mActivity.closeSoftware()
                        model.getCode(phoneStr)

                    } else {
                        ToastUtils.showShort("手机号码不正确", model.mActivity)
                    }
                }

            }
        }

    }
}
