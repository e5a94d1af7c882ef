/*
 * Reads the private blood pressure switch status from the repository's flow and reacts to each
 * value. Each emission passes through CommonTransformHandler; upstream errors go to
 * handleSwitchError. For each non-null SwitchBean, the stored private-mode flag is updated. The
 * user is then either sent to BpWaringSetingActivity or shown a dialog that routes to the watch
 * connect page or the watch detail page. collectLatest cancels handling of an older value when a
 * newer one arrives.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.BpWaringSetingActivity
import com.obvolin.common.common.utils.isEmpty

import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * Silences unchecked-cast warnings raised anywhere in this function.
 */
@kotlin.Suppress("UNCHECKED_CAST")
suspend fun BloodPressureViewModel.observeSwitchStatus() {
    // Must be called from a coroutine, since collecting suspends until the repository flow
    // completes or fails.
    mRepository.getSwitchStatus()
            .onStart {

            }
            .transform {
                // Each raw value from the repository is replaced by the CommonTransformHandler
                // result before it reaches the collector.
                emit(CommonTransformHandler(it))
            }
            .catch {
                // catch only handles exceptions from upstream of it; an exception thrown inside
                // the collectLatest block below is not routed here.
                handleSwitchError(it, this@observeSwitchStatus)
            }
            .onCompletion {

            }
            .collectLatest { it: SwitchBean? ->
                if (it != null) {
                    val bloodPressurePrivateSwitch = it.bloodPressurePrivateSwitch
                    // A value of 0 means the private blood pressure mode is switched on at the watch
                    if (bloodPressurePrivateSwitch == null || bloodPressurePrivateSwitch != 0) {
                        // Both null and any nonzero value (for example 1) are treated as off, so
                        // the flag is cleared before a dialog is shown.
                        UserUtils.setIsOpenPrivateBloodPressure(false)
                        // An empty stored MAC sends the user to the connect page, passing the
                        // stored name and that empty MAC.
                        if (UserUtils.getWatchMac().isEmpty()) {
                            MessageDialog.show("\u63d0\u793a", "\u8bf7\u5148\u8fde\u63a5\u624b\u8868", "\u53bb\u8fde\u63a5")
                                    .setOkButton { _, _ ->
                                        ARouter.getInstance().build(com.zt.sczs.commonview.constant.RouterPath.CONNECT_WATCH_PAGE_PATH)
                                                .withString(
                                                        com.zt.sczs.commonview.constant.RouterKey.REAL_NAME,
                                                        UserUtils.getWatchName()
                                                )
                                                .withString(
                                                        com.zt.sczs.commonview.constant.RouterKey.BD_ADDRESS,
                                                        UserUtils.getWatchMac()
                                                )
                                                .navigation(mActivity)
                                        false
                                    }
                        } else {
                            // A MAC is stored, so this dialog adds a cancel button and its OK
                            // opens the detail page for that MAC.
                            MessageDialog.show("\u63d0\u793a", "\u8bf7\u5148\u5230\u624b\u8868\u8bbe\u5907\u91cc\u6253\u5f00\u79c1\u4eba\u8840\u538b\u6a21\u5f0f\u5f00\u5173", "\u53bb\u6253\u5f00", "\u53d6\u6d88")
                                    .setOkButton { _, _ ->
                                        ARouter.getInstance()
                                                .build(com.zt.sczs.commonview.constant.RouterPath.WATCH_DETAIL_INFO_PAGE_PATH)
                                                .withString(com.zt.sczs.commonview.constant.RouterKey.DEVICE_MAC_ADDRESS, UserUtils.getWatchMac())
                                                .navigation(mActivity)
                                        false
                                    }
                        }
                    } else {
                        // Only an exact 0 reaches here: the flag is set and the settings screen
                        // opens without any dialog.
                        UserUtils.setIsOpenPrivateBloodPressure(true)
                        val context: Context = mActivity
                        val intent = Intent()
                        intent.setClass(context, BpWaringSetingActivity::class.java)
                        context.startActivity(intent)
                    }
                }
            }
}
