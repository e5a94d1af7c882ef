/*
 * Save click listener that applies the shared click throttle, reads and trims the name, phone and
 * detail address from the binding, and requires a name. It then hands the phone check to
 * isPhoneNum with an AddressSubmitCallback that finishes validation and saves.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.zt.sczs.mine.databinding.ActivityNewaddressBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.lastClickTime

internal class SingleClickSaveListener(
    private val time: Long,
    private val target: View,
    private val model: NewAddressViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Example: with time 1000 and the last click at 5000, a click at 5800 is ignored and one
        // at 6100 proceeds.
        if (currentTime - lastClickTime > time || target is Checkable) {
            lastClickTime = currentTime
            val textView = target as TextView
            val name = model.mBinding.etUsername.text.toString().trim()
            val tel = model.mBinding.etPhone.text.toString().trim()
            val address = model.mBinding.tvDetailAddress.text.toString().trim()
            if(name.isEmpty()){
                ToastUtils.showShort("请输入收货人姓名", model.mActivity)
                return
            }
            tel.isPhoneNum(tel, AddressSubmitCallback(model, address, name, tel))
        }
    }
}
