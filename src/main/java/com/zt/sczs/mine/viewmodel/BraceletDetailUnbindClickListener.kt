/*
 * Throttled listener for the unbind action. It reads the stored watch MAC and, when one exists,
 * launches the view model's suspend unbindDevice in viewModelScope with an UnBindDeviceParams
 * whose type is HBAND.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import com.zt.sczs.commonview.bean.UnBindDeviceParams
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.lastClickTime

import kotlinx.coroutines.launch

/**
 * 防快速点击事件处理器
 */
class BraceletDetailUnbindClickListener(
    private val minInterval: Long,
    private val clickedView: View,
    private val viewModel: BraceletDetailViewModel // 传递 ViewModel 实例
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Checkable views bypass the interval, so every tap on them is accepted.
        if (currentTime - lastClickTime > minInterval || clickedView is Checkable) {  // 超过最小点击间隔
            lastClickTime = currentTime

            val tvUnBind = clickedView as TextView

            // The MAC is read at click time, so the one stored at that moment is used.
            val mac = UserUtils.watchMac

            // With no stored MAC, the click is consumed without any request.
            if(!mac.isEmpty()){
                val params = UnBindDeviceParams(mac,"HBAND")
                // viewModelScope cancels the unbind coroutine if the view model is cleared before
                // it finishes.
                viewModel.viewModelScope.launch {
                    // 在协程中解绑设备
                    viewModel.unbindDevice(params)
                }
            }
        }
    }
}
