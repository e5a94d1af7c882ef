/*
 * Receives the phone-number check result, then validates the region and the detail address, builds
 * a ReceiveAddressBean and either adds it or updates the existing entry, showing a toast and
 * stopping at the first failed check.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty

internal class AddressSubmitCallback(
    private val model: NewAddressViewModel,
    private val address: String,
    private val name: String,
    private val tel: String
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean){
        if (!p1) {
            ToastUtils.showShort("手机号码不正确", model.mActivity)
            return
        }
        if (model.selectArea.isNullOrEmpty()) {
            ToastUtils.showShort("请选择所在地区", model.mActivity)
            return
        }
        if (address.isEmpty()) {
            ToastUtils.showShort("请输入详细地址", model.mActivity)
            return
        }
        val addressBean = ReceiveAddressBean()
        addressBean.name = name
        addressBean.tel = tel
        addressBean.region = model.selectArea
        addressBean.address = address
        addressBean.defaultAddr = model.defaultAddr
        // A null model.data means a new address; otherwise the existing id is copied so the update
        // targets that record.
        if(model.data == null) {
            model.addAddress(addressBean)
        } else {
            addressBean.id = model.data?.id
            model.updateAddress(addressBean)
        }
    }
}
