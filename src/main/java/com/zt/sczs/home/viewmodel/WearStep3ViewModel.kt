/*
 * Runs the screen where the user scans for nearby glucose transmitters, picks one from a list and
 * connects to it. initData registers a receiver for the "MqDataChannel_1" broadcast and starts a
 * 15-second scan. A countdown timer of the same length then reads the scan result as JSON and
 * fills the RecyclerView. Tapping a list item asks for confirmation and requests a connection,
 * whose outcome arrives later through the broadcast receiver. On success, a device record is built
 * from the broadcast extras, saved through the repository, and WearStep4Activity opens; a shared
 * WaitDialog stays visible across each of these waits.
 */
package com.zt.sczs.home.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Checkable

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.meiqi.app.mqlibrary.MQSDKConnectState
import com.meiqi.app.mqlibrary.MQSDKScanDevice
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.BloodSugarEmitBean
import com.zt.sczs.commonview.bean.ScanEmitResult
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.activity.bloodsugar.WearStep3Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep4Activity
import com.zt.sczs.home.adapter.EmitRecycleAdapter
import com.zt.sczs.home.databinding.ActivityWearStep3Binding
import com.zt.sczs.home.repository.WearStep3Repository
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WearStep3ViewModel() :
    BaseViewModel<WearStep3Repository, ActivityWearStep3Binding>() {
    /**
     * Created on the first non-empty scan result and reused afterwards, so the item click listener
     * is only attached once.
     */
    private var adapter: EmitRecycleAdapter? = null
    private val mqsacnstart: MQSDKScanDevice by lazy {
        MQSDKScanDevice()
    }
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Scan length in seconds; it is given both to the SDK scan call and to the countdown timer, so
     * the timer finishes when the scan window ends.
     */
    private val second_down = 15

    /**
     * A single lazily built instance; each call to sacn calls start on this same timer.
     */
    private val timer: MyTimerDownCounter by lazy {
        MyTimerDownCounter(second_down * 1000L,1000L)
    }

    override fun initView() {
        mTitle = "确认设备编号"
        mBinding.include.title = "确认设备编号"
        val data = mActivity.intent.getStringExtra("data")
        val builder = SpannableStringBuilder()
        builder.append("*请在列表中选择${data}识别号设备进行连接")
        val styleSpan = ForegroundColorSpan(Color.parseColor("#22aead"))
        // The prefix "*请在列表中选择" has eight characters, so indexes 8 to 10 colour the first three
        // characters that follow it. For data "ABC123", that is "ABC". Because fixed text follows
        // the inserted value, the string always has more than 11 characters, even when data is
        // null and prints as "null".
        builder.setSpan(styleSpan, 8, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvConfirmDesc.text = builder
        mBinding.tvReserch.let { tv ->
            tv.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A tap within 1000 ms of the previous one (lastClickTime is shared, imported
                // state) is ignored, unless the view is Checkable.
                if (currentTimeMillis - lastClickTime > 1000 || tv is Checkable) {
                    lastClickTime = currentTimeMillis
                    sacn()
                }
            }
        }
    }

    override fun initData() {
        val filter = IntentFilter()
        filter.addAction("MqDataChannel_1")
        broadcastReceiver = UpdateUIBroadcastReceiver()
        // The receiver is registered as not exported, so it only gets broadcasts from this app's
        // process or package. It stays registered until onCleared.
        ContextCompat.registerReceiver(
            mActivity,
            broadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        //开始搜索发射器设备
        sacn()
    }


    internal val mActivity by lazy {
        mLifecycleOwner as WearStep3Activity
    }

    private var broadcastReceiver: UpdateUIBroadcastReceiver? = null

    /**
     * Only onFinish does any work, so the scan result is read once, after the full countdown.
     */
    inner class MyTimerDownCounter(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {

        }
        override fun onFinish() {
            // Hides the "searching" dialog shown by sacn, whether or not any devices were found.
            WaitDialog.dismiss()
            //获取搜索到的设备
            val scanResult =
                mqsacnstart.GetScanResult(mActivity)
            LoggerUtil.v(scanResult)
            val scanEmitBean: ScanEmitResult = gson.fromJson(scanResult, ScanEmitResult::class.java)
            // Only a parsed code of 200 with a non-empty result changes the list. Any other
            // outcome, including an empty result, leaves the currently shown devices unchanged.
            if (scanEmitBean.code==200) {
                if(scanEmitBean.result.isNotEmpty()){//非空
                    refreshRecycleUI(scanEmitBean.result.toMutableList())
                }
            }
        }
    }

    fun sacn() {
        // The timer and the wait dialog only start when ToScan returns 200. Any other return value
        // does nothing visible to the user.
        if (mqsacnstart.ToScan(second_down,mActivity) == 200) {
            timer.start()
            WaitDialog.show(mActivity, "正在搜索中...")
        }
    }

    private fun refreshRecycleUI(listEmit: MutableList<BloodSugarEmitBean>) {
        if(listEmit.isNotEmpty()){
            if(adapter==null){
                val data = mActivity.intent.getStringExtra("data")
                adapter = EmitRecycleAdapter(listEmit,data?:"")
                mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.adapter = adapter
                // Each tap opens a confirmation dialog titled with the device's bleId. Only the OK
                // button goes on to connectEmit.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    val emit = adapter.getItem(position) as BloodSugarEmitBean
                    //弹出对话连接所选设备
                    var dialog = MessageDialog.show(emit.bleId, "确认链接该设备吗？", "确认", "取消")
                    dialog.setOkButtonClickListener { baseDialog, v ->
                        connectEmit(emit)
                        false
                    }
                }
            }else{
                // Later scans reuse the existing adapter, so its click listener and layout manager
                // are kept.
                adapter?.refreshAllData(listEmit)
            }
        }else{//为空
            adapter?.clearAllData()
        }
    }

    private fun connectEmit(emit: BloodSugarEmitBean) {//连接发射器
        // A return value of 200 only means the request was accepted. The actual connection result
        // comes later through UpdateUIBroadcastReceiver, which also dismisses this wait dialog.
        val res = MQSDKConnectState().ToConnect(emit.bleId,emit.mac,"",mActivity)
        if(res==200){
            WaitDialog.show("正在链接蓝牙...请稍等!")
        }else{
            ToastUtils.showShort("设备${emit.bleId}链接失败${res}",mActivity)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops a pending onFinish from touching mActivity after this view model is
        // gone. The receiver is nulled out so it is unregistered only once.
        timer.cancel()
        broadcastReceiver?.let {
            mActivity.unregisterReceiver(it)
            broadcastReceiver = null
        }
    }

    inner class UpdateUIBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            // If the intent has no extras, flag is null and falls to the else branch, which just
            // hides the wait dialog.
            val flag = intent.extras?.getInt("dispatchorders")
            when (flag) {
                2000 -> {//连接成功
                    //当前链接状态：连接成功
                    val startTime = intent.extras?.getString("starttime")
                    val polartimeneed = intent.extras?.getString("polartimeneed")
                    val identnumber = intent.extras?.getString("identnumber")
                    val identmac = intent.extras?.getString("identmac")
                    val sensorbatchnumber = intent.extras?.getString("sensorbatchnumber")
                    val sensortime = intent.extras?.getString("sensortime")
                    val sensitivity = intent.extras?.getString("sensitivity")
                    val deviation = intent.extras?.getString("deviation")
                    LoggerUtil.v("当前连接状态：连接成功")
                    LoggerUtil.v("开始监测时间戳=$startTime")
                    LoggerUtil.v("初始化所需时间=$polartimeneed")
                    LoggerUtil.v("发射器识别号=$identnumber")
                    LoggerUtil.v("发射器MAC=$identmac")
                    LoggerUtil.v("传感器唯一码=$sensorbatchnumber")
                    LoggerUtil.v("传感器使用天数=$sensortime")
                    LoggerUtil.v("是否免校准=$sensitivity")
                    LoggerUtil.v("偏差系数=$deviation")
                    val bloodDevice = BloodDeviceBean()
                    bloodDevice.qrCode = sensorbatchnumber
                    bloodDevice.bleId = identnumber
                    bloodDevice.bleMac = identmac
                    // Each fallback applies only when its extra is missing. For example, a
                    // broadcast without "sensortime" records 15 used days, and one without
                    // "starttime" uses the current clock.
                    bloodDevice.usedDay = sensortime?.toInt()?:15
                    bloodDevice.startMonitorTime = startTime?.toLong()?: System.currentTimeMillis()
                    bloodDevice.initializationTime = polartimeneed?.toInt()?:59
                    bloodDevice.monitorStatus = "0"
                    bloodDevice.sensitivity = sensitivity?.toInt()?:0
                    bloodDevice.deviation = deviation?.toInt()?:0
                    // The wait dialog from connectEmit is left open here; it is closed in
                    // onCompletion of startMonitorCycle.
                    startMonitorCycle(bloodDevice)
                }
                5001 -> {//连接失败
                    WaitDialog.dismiss()
                    ToastUtils.showShort("发射器连接失败，请重新连接",mActivity)
                }

                5004->{//发射器工作中，不允许再次开启监测周期，需要重新扣合发射器！
                    WaitDialog.dismiss()
                    ToastUtils.showShort("发射器正在工作中不允许再次开启监测周期，需要重新扣合发射器！",mActivity)
                }

                else->WaitDialog.dismiss()
            }
        }
    }


    private fun startMonitorCycle(bloodDevice: BloodDeviceBean) {
        // The flow is collected in viewModelScope, so the save is cancelled if the view model is
        // cleared before it completes.
        viewModelScope.launch {
            mRepository.insertBloodDevice(bloodDevice)
                .onStart {

                }.transform {
                    // Each repository result is passed through CommonTransformHandler before
                    // collection.
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Errors are handed to CommonExceptionHandler along with loadState. Its
                    // callback shows the error code in a toast, and nothing is collected, so no
                    // navigation happens.
                    CommonExceptionHandler.handler(
                        it,
                        loadState,
                        mActivity
                    ) { error ->
                        ToastUtils.showShort("api request fail ${error.code}",mActivity)
                    }
                }.onCompletion {
                    // Runs on success, on failure and on cancellation, so the connection wait
                    // dialog is always closed.
                    WaitDialog.dismiss()
                }.collectLatest {
                    //跳转界面
                    val intent = Intent()
                    intent.setClass(mActivity, WearStep4Activity::class.java)
                    // The next step is opened once for every value the flow emits.
                    mActivity.startActivity(intent)
                }
        }
    }
}
