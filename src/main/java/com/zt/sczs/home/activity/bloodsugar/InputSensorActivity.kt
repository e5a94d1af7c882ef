/*
 * Sensor entry screen that handles the scan screen's result: a six-character scanned string opens
 * InputNumberActivity, and any other length shows an error toast.
 */
package com.zt.sczs.home.activity.bloodsugar

import android.content.Intent
import android.os.Bundle
import com.zt.sczs.home.databinding.ActivityInputSensorBinding
import com.zt.sczs.home.viewmodel.InputSensorViewModel
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.view.BaseActivity

class InputSensorActivity : BaseActivity<InputSensorViewModel, ActivityInputSensorBinding>() {

    /**
     * 扫描界面返回监听
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the view model's REQUEST_CODE is handled; resultCode is not checked.
        if (requestCode == mViewModel.REQUEST_CODE){
            if (null == data){
                return
            }
            // Missing data or extras end handling without any message.
            val bundle : Bundle = data.extras?:return
            // Only result_type 1 is acted on; other types and a null result_string are ignored.
            if (bundle.getInt("result_type") == 1){
                val result = bundle.getString("result_string")
                if (result != null) {
                    // For example, "123456" opens InputNumberActivity with title and data extras,
                    // while "12345" shows the toast.
                    if(result.length == 6){
                        val intent= Intent()
                        intent.setClass(this, InputNumberActivity::class.java)
                        intent.putExtra("title","扫码输入")
                        intent.putExtra("data",result)
                        startActivity(intent)
                    }else{
                        ToastUtils.showShort("二维码有误，请重新扫描",this)
                    }
                }
            }
        }
    }

}
