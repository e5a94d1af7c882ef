/*
 * Backs the watch detail screen. It reads each health-alert setting from the connected watch,
 * shows it on the screen's switches and rows, and sends switch changes back to the watch. Reads
 * start in initView through readSwitchStatue, and each reply arrives in a protocol listener that
 * copies the watch's values into this class's fields. The later toggle calls and the settings
 * screens opened from the rows reuse those fields. Each confirmed change, and some reads, is then
 * saved to the server as a SwitchBean through updateSwitch, where 0 stands for open and 1 for
 * closed. initData separately looks up the last bound device.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.inuker.bluetooth.library.Code
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IBleWriteResponse
import com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener
import com.evmero.protocol.listener.data.IBPSettingDataListener
import com.evmero.protocol.listener.data.IHeartWaringDataListener
import com.evmero.protocol.listener.data.ILongSeatDataListener
import com.evmero.protocol.listener.data.INightTurnWristeDataListener
import com.evmero.protocol.model.datas.BpSettingData
import com.evmero.protocol.model.datas.HeartWaringData
import com.evmero.protocol.model.datas.LongSeatData
import com.evmero.protocol.model.datas.NightTurnWristeData
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.EBPStatus
import com.evmero.protocol.model.enums.EHeartWaringStatus
import com.evmero.protocol.model.enums.ELongSeatStatus
import com.evmero.protocol.model.settings.BpSetting
import com.evmero.protocol.model.settings.HeartWaringSetting
import com.evmero.protocol.model.settings.LongSeatSetting
import com.evmero.protocol.model.settings.NightTurnWristSetting
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.HrWaringSettingActivity
import com.zt.sczs.mine.activity.BloodPressureSettingActivity
import com.zt.sczs.mine.activity.BloodSugarSettingActivity
import com.zt.sczs.mine.activity.BraceletDetailActivity
import com.zt.sczs.mine.activity.FindWatchActivity
import com.zt.sczs.mine.activity.LongSeatSettingActivity
import com.zt.sczs.mine.activity.SocialMsgActivity
import com.zt.sczs.mine.activity.TurnWristActivity
import com.zt.sczs.mine.activity.WatchSwitchActivity
import com.zt.sczs.mine.databinding.ActivityBraceletDetailBinding
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class BraceletDetailViewModel : BaseViewModel<CommonRepository, ActivityBraceletDetailBinding>() {
    /**
     * The cast from the lifecycle owner happens on first use, so this view model works only when
     * its owner is a BraceletDetailActivity; any other owner makes the cast throw.
     */
    internal val mActivity by lazy { mLifecycleOwner as BraceletDetailActivity }
    internal val mVpoperateManager by lazy { VPOperateManager.getInstance() }
    /**
     * Long-sit reminder window and threshold. They keep these defaults (8:00 to 18:00, threshold
     * 60) until readLongSeat replies with a supported status, and toggleLongSeat sends whatever
     * they hold at that moment.
     */
    private var startHour = 8
    private var startMiute = 0
    private var endHour = 18
    private var endMinute = 0
    private var threshold = 60
    /**
     * Heart alarm limits, overwritten by readHeartWarning and sent back unchanged by
     * toggleHrWaring.
     */
    private var heartHigh = 60
    private var heartLow = 60
    /**
     * Wrist-raise window and level from readNightTurnWriste. The times stay null until that reply
     * arrives, and until then null goes into the TurnWrist bundle and into the setting sent by
     * toggleTurnWrist.
     */
    private var startTimeTurnWrist: TimeData? = null
    private var endTimeTurnWrist: TimeData? = null
    private var level = 5
    /**
     * Blood pressure thresholds. 81 and 46 apply until readSwitchStatue finds blood pressure
     * supported and loads the saved pair from SPUtils.
     */
    var highBloodPress = 81
    var lowBloodPress = 46

    /**
     * Blood sugar adjustment value. It stays 3.0 until the watch reports its own value, and it is
     * sent with every toggle and passed to the blood sugar screen.
     */
    private var privateBloodSugarValue = 3.0f
    internal var deviceInfo: DeviceParams? = null
    /**
     * Sets the header title and theme color, then starts the watch reads before wiring the click
     * handlers.
     */
    override fun initView() {
        mTitle = "我的手表"
        mBinding.include.setTitle(mTitle)
        mBinding.include.setBackground(
            mActivity.resources.getColor(R.color.color_16ccd9)
        )
        // The reads only send requests here, and their replies come back later through callbacks,
        // so switches and rows may change after the screen is already showing.
        readSwitchStatue()
        initListener()

    }

    override fun initData() {
        viewModelScope.launch {
            // Asks the repository for the last bound device of type HBAND. An exception from that
            // flow or from the transform step lands in catch, which toasts and closes the screen,
            // so it never reaches the collector.
            mRepository.lastBindDevice("HBAND")
                .onStart {
                }
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch { it ->
                    ToastUtils.showShort("暂无设备",mActivity)
                    autoFinishActivity()
                }
                .onCompletion {
                }
                .collectLatest {
                    // Only a successful lookup clears isDis on the five switches. Without a bound
                    // device they keep whatever flag the layout gave them.
                    mBinding.sbXt.isDis = false
                    mBinding.sbXy.isDis = false
                    mBinding.sbXlbj.isDis = false
                    mBinding.sbJztx.isDis = false
                    mBinding.sbZwlp.isDis = false
                    bindDeviceInfo(it)
                }
        }
    }

    /**
     * Row taps open settings screens or send commands at once. The five switches go through
     * clickHandler, so they need a connected watch first.
     */
    private fun initListener() {
        mBinding.tvDisconn.singleClick {
            showTipDialog {
                // Once the user confirms the dialog, the watch is disconnected (it stays bound) and
                // the keep-alive service is started as a foreground service before the screen closes.
                mVpoperateManager.disconnectWatch { }
                ContextCompat.startForegroundService(
                    mActivity,
                    Intent(mActivity, KeepAliveService::class.java)
                )
                autoFinishActivity()
            }
        }
        mBinding.rlSocialMsg.singleClick {
            push(SocialMsgActivity::class.java)
        }
        mBinding.rlLongSeat.singleClick {
            push(LongSeatSettingActivity::class.java)
        }
        mBinding.rlHrWaring.singleClick {
            push(HrWaringSettingActivity::class.java)
        }
        mBinding.rlTurnWriste.singleClick {
            // The wrist-raise times are passed as parcelables and may be null if the watch has not
            // replied yet.
            push(
                TurnWristActivity::class.java, Bundle().apply {
                    putParcelable("startTime", startTimeTurnWrist)
                    putParcelable("endTime", endTimeTurnWrist)
                })
        }
        // Passes the current thresholds, which are still 81 and 46 if the saved pair has not been
        // loaded.
        mBinding.rlXy.singleClick {
            push(
                BloodPressureSettingActivity::class.java, Bundle().apply {
                    putInt("high", highBloodPress)
                    putInt("low", lowBloodPress)
                })
        }
        mBinding.rlXt.singleClick {
            push(
                BloodSugarSettingActivity::class.java, Bundle().apply {
                    // Passes the value last reported by the watch, or 3.0 if no read has
                    // succeeded.
                    putFloat("privateValue", privateBloodSugarValue)
                }
            )
        }
        mBinding.rlFindDevice.singleClick {
            mVpoperateManager.canFindDevice(object : IBleWriteResponse {
                override fun onResponse(code: Int) {
                    // Only failure and no-support get a toast; a successful send opens the find screen.
                    if (code == Code.REQUEST_FAIL) {
                        ToastUtils.showLong("查找指令发送失败")
                    } else if (code == Code.REQUEST_NO_SUPPORT) {
                        ToastUtils.showLong("当前设备暂不支持查找")
                    } else mActivity.startActivity(Intent(mActivity, FindWatchActivity::class.java))
                }
            })
        }
        mBinding.rlSwitchSetting.singleClick {
            push(WatchSwitchActivity::class.java)
        }
        // Each switch flips its own UI state first and then passes the new isOpened value, so the
        // watch is asked for the state now shown. When the watch is not connected, clickHandler
        // skips both steps.
        mBinding.sbJztx.setOnClickListener {
            clickHandler {
                mBinding.sbJztx.switchSelect()
                toggleLongSeat(mBinding.sbJztx.isOpened)
            }
        }
        mBinding.sbXlbj.setOnClickListener {
            clickHandler {
                mBinding.sbXlbj.switchSelect()
                toggleHrWaring(mBinding.sbXlbj.isOpened)
            }
        }

        mBinding.sbZwlp.setOnClickListener {
            clickHandler {
                mBinding.sbZwlp.switchSelect()
                toggleTurnWrist(mBinding.sbZwlp.isOpened)
            }
        }

        mBinding.sbXy.setOnClickListener {
            clickHandler {
                mBinding.sbXy.switchSelect()
                toggleBloodPress(mBinding.sbXy.isOpened)
            }
        }

        mBinding.sbXt.setOnClickListener {
            clickHandler {
                mBinding.sbXt.switchSelect()
                setPrivateBloodSugar(mBinding.sbXt.isOpened)
            }
        }
        // Taps on the upgrade row are handled by BraceletDetailVersionClickListener, which gets
        // 500, the row and this view model.
        mBinding.rlUpgrade.setOnClickListener(BraceletDetailVersionClickListener(500, mBinding.rlUpgrade, this))

    }

    private fun clickHandler(callback: () -> Unit) {
        // A null connection flag counts as disconnected, the same as false.
        if (CommonviewApp.watchIsConnect != null && CommonviewApp.watchIsConnect!!) {
            callback()
        } else {
            ToastUtils.showShort("请先连接手表", mActivity)
        }
    }

    /**
     * Fires all reads one after another without waiting for replies. Each listener touches only
     * its own row, switch and fields, so the replies may arrive in any order. A null reply leaves
     * everything unchanged.
     */
    fun readSwitchStatue() {
        mVpoperateManager.readLongSeat({}, object : ILongSeatDataListener {
            override fun onLongSeatDataChange(data: LongSeatData?) {
                if (data == null) {
                } else {
                    // An unsupported or unknown status hides the long-sit row and keeps the
                    // default window fields.
                    if (data.status == ELongSeatStatus.UNSUPPORT || data.status == ELongSeatStatus.UNKONW) {
                        mBinding.rlLongSeat.visibility = View.GONE
                    } else {
                        mBinding.sbJztx.isOpened = data.isOpen
                        startHour = data.startHour
                        startMiute = data.startMinute
                        endHour = data.endHour
                        endMinute = data.endMinute
                        threshold = data.threshold
                    }
                }
            }

        })

        // 读取是否开启心率报警
        mVpoperateManager.readHeartWarning({}, object : IHeartWaringDataListener {
            override fun onHeartWaringDataChange(data: HeartWaringData?) {
                if (data == null) {

                } else {
                    // Same rule as long-sit: an unsupported or unknown heart alarm hides its row
                    // and keeps the 60/60 limits.
                    if (data.status == EHeartWaringStatus.UNSUPPORT || data.status == EHeartWaringStatus.UNKONW) {
                        mBinding.rlHrWaring.visibility = View.GONE
                    } else {
                        mBinding.sbXlbj.isOpened = data.isOpen
                        heartHigh = data.heartHigh
                        heartLow = data.heartLow
                    }
                }
            }
        })


        // 读取手腕亮屏是否开启
        mVpoperateManager.readNightTurnWriste({}, object : INightTurnWristeDataListener {
            override fun onNightTurnWristeDataChange(data: NightTurnWristeData?) {
                if (data == null) {

                } else {
                    // Unlike the other reads, this one has no support check, so the wrist-raise
                    // row is never hidden here.
                    mBinding.sbZwlp.isOpened = data.isNightTureWirsteStatusOpen
                    startTimeTurnWrist = data.startTime
                    endTimeTurnWrist = data.endTime
                    level = data.level

                }
            }
        })

        // 读取血压测量开关
        mVpoperateManager.readDetectBP({}, object : IBPSettingDataListener {
            override fun onDataChange(data: BpSettingData?) {
                viewModelScope.launch {
                    if (data == null) {

                    } else {
                        // When blood pressure is supported, the thresholds saved in SPUtils
                        // replace the defaults and are written straight back to the watch,
                        // together with the open flag from this read reply. Inside the inner
                        // listener, data is the write reply, and only its three listed statuses
                        // produce a toast.
                        if (data.status == EBPStatus.SUPPORT) {
                            highBloodPress = SPUtils.getBloodPressHigh()
                            lowBloodPress = SPUtils.getBloodPressLow()
                            mVpoperateManager.settingDetectBP(
                                {
                                }, object : IBPSettingDataListener {
                                    override fun onDataChange(data: BpSettingData?) {
                                        if (data == null) {

                                        } else {
                                            if (data.status == EBPStatus.SETTING_PRIVATE_SUCCESS) {
                                                ToastUtils.showLong("血压阈值设置成功")
                                            } else if (data.status == EBPStatus.READ_PRIVATE_SUCCESS) {
                                                ToastUtils.showLong("血压阈值读取成功")
                                            } else if (data.status == EBPStatus.UNSUPPORT) {
                                                ToastUtils.showLong("血压阈值不支持")
                                            }
                                        }
                                    }
                                }, BpSetting(
                                    data.isOpenPriciseBloodPressure,
                                    highBloodPress,
                                    lowBloodPress
                                )
                            )
                        }
                        // This runs whether or not the status is SUPPORT. The switch follows the
                        // watch's flag and the server gets 0 for open or 1 for closed; for
                        // example, a closed flag saves bloodPressurePrivateSwitch = 1.
                        mBinding.sbXy.isOpened = data.isOpenPriciseBloodPressure
                        val switchBean = SwitchBean()
                        if (data.isOpenPriciseBloodPressure) {
                            switchBean.bloodPressurePrivateSwitch = 0
                        } else {
                            switchBean.bloodPressurePrivateSwitch = 1
                        }
                        updateSwitch(switchBean)
                    }
                }

            }
        })

        // The blood sugar row is shown and read only when UserUtils reports glucose adjusting.
        // Otherwise the row is hidden and never read.
        if (UserUtils.getBloodGlucoseAdjusting()) {
            mBinding.rlXt.visibility = View.VISIBLE
            mVpoperateManager.readBloodGlucoseAdjustingData(
                {
                },
                object : AbsBloodGlucoseChangeListener() {
                    override fun onBloodGlucoseAdjustingReadSuccess(
                        isOpen: Boolean,
                        adjustingValue: Float
                    ) {
                        super.onBloodGlucoseAdjustingReadSuccess(isOpen, adjustingValue)
                        // A successful read saves both the switch state and the value, so the
                        // server copy matches the watch.
                        mBinding.sbXt.isOpened = isOpen
                        privateBloodSugarValue = adjustingValue
                        val switchBean = SwitchBean()
                        if (isOpen) {
                            switchBean.bloodSugarPrivateSwitch = 0
                        } else {
                            switchBean.bloodSugarPrivateSwitch = 1
                        }
                        switchBean.bloodSugarPrivateNum = adjustingValue
                        updateSwitch(switchBean)
                    }

                    // A failed read leaves the default value and the switch untouched.
                    override fun onBloodGlucoseAdjustingReadFailed() {
                        super.onBloodGlucoseAdjustingReadFailed()
                    }
                }
            )

        } else {
            mBinding.rlXt.visibility = View.GONE
        }

    }

    /**
     * Sends the stored window with the new flag. For example, with the defaults an open request
     * becomes LongSeatSetting(8, 0, 18, 0, 60, true), and an OPEN_SUCCESS reply saves
     * sitTimeSwitch = 0. Statuses other than OPEN_SUCCESS and CLOSE_SUCCESS save nothing.
     */
    internal fun toggleLongSeat(open: Boolean) {
        mVpoperateManager.settingLongSeat({},
            LongSeatSetting(startHour, startMiute, endHour, endMinute, threshold, open),
            object : ILongSeatDataListener {
                override fun onLongSeatDataChange(data: LongSeatData?) {
                    if (data == null) {

                    } else if (data.status == ELongSeatStatus.OPEN_SUCCESS) {
                        val switchBean = SwitchBean()
                        switchBean.sitTimeSwitch = 0
                        updateSwitch(switchBean)
                    } else if (data.status == ELongSeatStatus.CLOSE_SUCCESS) {
                        val switchBean = SwitchBean()
                        switchBean.sitTimeSwitch = 1
                        updateSwitch(switchBean)
                    }
                }
            })
    }

    /**
     * Only OPEN_SUCCESS saves 0. Every other non-null reply, including a failed open, saves
     * heartRateAlarmSwitch = 1.
     */
    internal fun toggleHrWaring(isOpen: Boolean) {
        mVpoperateManager.settingHeartWarning({}, {
            if (it == null) return@settingHeartWarning
            val switchBean = SwitchBean()
            if (it.status == EHeartWaringStatus.OPEN_SUCCESS) {
                switchBean.heartRateAlarmSwitch = 0
            } else {
                switchBean.heartRateAlarmSwitch = 1
            }
            updateSwitch(switchBean)
        }, HeartWaringSetting(heartHigh, heartLow, isOpen))
    }

    internal fun toggleTurnWrist(isOpen: Boolean) {
        mVpoperateManager.settingNightTurnWriste({}, object : INightTurnWristeDataListener {
            override fun onNightTurnWristeDataChange(data: NightTurnWristeData?) {
                //返回设置结果数据
                if (data == null) return
                val switchBean = SwitchBean()
                // The saved flag comes from the watch's reply rather than from isOpen, so a
                // refused change saves the watch's actual state.
                if (data.isNightTureWirsteStatusOpen) {
                    switchBean.wristBrightenSwitch = 0
                } else {
                    switchBean.wristBrightenSwitch = 1
                }
                updateSwitch(switchBean)
            }
        }, NightTurnWristSetting(isOpen, startTimeTurnWrist, endTimeTurnWrist, level))
    }

    internal fun toggleBloodPress(isOpen: Boolean) {
        mVpoperateManager.settingDetectBP({}, object : IBPSettingDataListener {
            override fun onDataChange(data: BpSettingData?) {
                if (data == null) {

                } else {
                    val switchBean = SwitchBean()
                    // Only SETTING_PRIVATE_SUCCESS records the requested state (0 open, 1 closed);
                    // any other status records 1.
                    // The thresholds sent to the watch are stored with the flag.
                    if (data.status == EBPStatus.SETTING_PRIVATE_SUCCESS) {
                        switchBean.bloodPressurePrivateSwitch = if (isOpen) 0 else 1
                    } else {
                        switchBean.bloodPressurePrivateSwitch = 1
                    }
                    switchBean.bloodPressurePrivateHigh = highBloodPress
                    switchBean.bloodPressurePrivateLow = lowBloodPress
                    viewModelScope.launch {
                        updateSwitch(switchBean)
                    }

                }
            }
        }, BpSetting(isOpen, highBloodPress, lowBloodPress))
    }

    /**
     * Turns the device's private blood sugar adjustment on or off.
     *
     * @param open true opens the setting; false closes it
     */

    internal fun setPrivateBloodSugar(open: Boolean) {
        mVpoperateManager.setBloodGlucoseAdjustingData(privateBloodSugarValue,
            open,
            {
            },
            object : AbsBloodGlucoseChangeListener() {
                override fun onBloodGlucoseAdjustingSettingSuccess(
                    isOpen: Boolean,
                    adjustingValue: Float
                ) {
                    super.onBloodGlucoseAdjustingSettingSuccess(isOpen, adjustingValue)

                    // Only a success reply saves anything, using the isOpen and value the watch
                    // echoes back. The failure callback saves nothing and leaves the UI switch as
                    // flipped.
                    val switchBean = SwitchBean()
                    if (isOpen) {
                        switchBean.bloodSugarPrivateSwitch = 0
                    } else {
                        switchBean.bloodSugarPrivateSwitch = 1
                    }
                    switchBean.bloodSugarPrivateNum = adjustingValue
                    updateSwitch(switchBean)
                }

                override fun onBloodGlucoseAdjustingSettingFailed() {
                    super.onBloodGlucoseAdjustingSettingFailed()
                }
            })
    }

    /**
     * Sends one SwitchBean to the server. Any result code other than SUCCESS becomes an exception
     * carrying its msg, so the catch step toasts the server's message, or the text "null" when the
     * message is null. The collector does nothing, so success shows no feedback.
     */
    private fun updateSwitch(switchBean: SwitchBean) {
        viewModelScope.launch {
            mRepository.updateSwitch(switchBean)
                .onStart {
                }
                .transform {
                    when (it.code) {
                        ResultCode.SUCCESS -> emit(it)
                        else -> throw Exception(it.msg)
                    }
                }
                .catch { it ->
                    ToastUtils.showShort(it.message.toString(), mActivity)
                }
                .onCompletion {
                }
                .collectLatest {
                }
        }
    }
}
