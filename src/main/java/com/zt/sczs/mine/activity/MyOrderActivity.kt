package com.zt.sczs.mine.activity

import android.content.Intent
import com.zt.sczs.mine.databinding.ActivityMyorderBinding
import com.zt.sczs.mine.viewmodel.MyOrderViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 我的订单
 */
class MyOrderActivity : BaseActivity<MyOrderViewModel, ActivityMyorderBinding>() {

    /**
     * An order's detail, opened from the list with request code 100, answers 200 when it changed
     * the order (cancelled, received, returned, deleted): the list loads again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            mDataBinding.smartrefreshlayout.autoRefresh()
        }
    }
}
