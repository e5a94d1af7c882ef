/*
 * Screen for creating an order, whose logic sits in CreateOrderViewModel and the base activity;
 * here it only takes an address picked on another screen and hands it to the view model.
 */
package com.zt.sczs.service.activity

import android.content.Intent
import com.zt.sczs.commonview.bean.ReceiveAddressBean
import com.zt.sczs.service.databinding.ActivityCreateOrderBinding
import com.zt.sczs.service.viewmodel.CreateOrderViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 创建订单
 */
class CreateOrderActivity :
    BaseActivity<CreateOrderViewModel, ActivityCreateOrderBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with requestCode 100 and resultCode 200 is handled; its "data" extra is
        // read as a ReceiveAddressBean.
        if (requestCode == 100 && resultCode == 200) {
            val bean = data?.getSerializableExtra("data") as ReceiveAddressBean
            // postValue lets addressLiveData observers receive the bean on the main thread.
            mViewModel.addressLiveData.postValue(bean)
        }
    }
}
