/*
 * Runs one weigh-in with a Bluetooth body-fat scale through QNBleApi, from scan to saved result.
 * initView configures the SDK, registers the discovery, data and connection listeners, and then
 * starts a scan. The first device found stops the scan and is connected with a profile built from
 * the stored user data. Connection callbacks swap the single child of the container to show
 * progress or failure, and unsteady weights show a popup. The first final reading becomes a
 * FatScaleBean that is saved through the repository, after which the report activity opens and
 * this one finishes. currentDevice, isMeasureComplete and fatRateIsZero are shared by the
 * callbacks and decide whether to rescan or reconnect, whether to save, and whether to show the
 * disconnect view.
 */
package com.zt.sczs.home.viewmodel

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.kongzue.dialogx.dialogs.MessageDialog
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.listener.QNBleConnectionChangeListener
import com.qn.device.listener.QNBleDeviceDiscoveryListener
import com.qn.device.listener.QNScaleDataListener
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNBleBroadcastDevice
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNBleKitchenDevice
import com.qn.device.out.QNScaleData
import com.qn.device.out.QNScaleStoreData
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.CustomView
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.MeasureReportActivity
import com.zt.sczs.home.activity.MeasureWeightActivity
import com.zt.sczs.home.databinding.ActivityMeasureWeightBinding
import com.zt.sczs.home.repository.MeasureWeightRepository
import com.zt.sczs.home.widget.ScreenPopWindow
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.Serializable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class MeasureWeightViewModel: BaseViewModel<MeasureWeightRepository, ActivityMeasureWeightBinding>() {

    /**
     * Lazily casts the lifecycle owner, so it must not be read before mLifecycleOwner is set, and
     * it throws ClassCastException if the owner is any other activity.
     */
    val mActivity by lazy {
        mLifecycleOwner as MeasureWeightActivity
    }

    private val inflater by lazy {
        LayoutInflater.from(mActivity)
    }

    /**
     * One popup instance is created on first use and reused, so each unsteady weight refreshes the
     * same window rather than stacking new ones.
     */
    private val fullScreenPopWindow by lazy {
        ScreenPopWindow(mActivity)
    }

    //是否正在扫描
    private var isScanning = false;

    //当前设备
    private var currentDevice : QNBleDevice? = null

    //是否正在测量
    var isMeasureing = false

    //测量是否完成
    var isMeasureComplete = false

    override fun initData() {

    }

    /**
     * Config is saved and all listeners are registered before startScan, so the first onStartScan
     * and onDeviceDiscover callbacks already have handlers.
     */
    override fun initView() {
        mTitle = "体重秤量"
        mBinding.include.setTitle("体重秤量")
        initConfig()
        scanListener()
        connectListener()
        startScan()
        showNormalView()
    }

    /**
     * Each show* method clears the container before adding its layout, so exactly one state view
     * is visible at a time.
     */
    fun showNormalView() {
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_setpon_device, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)
        val ivFoot = resultView.findViewById<ImageView>(R.id.iv_foot)
        val anim = AnimationUtils.loadAnimation(mActivity, R.anim.anim_zoom)
        ivFoot.animation = anim
        anim.start()
    }

    private fun showNotFindDeviceView() {
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_notfind_device, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)
        // Retrying goes through startScan. If a device was already stored, that reconnects to it
        // instead of scanning again; after a timeout with no device, it scans again.
        resultView.findViewById<TextView>(R.id.tv_restart).singleClick {
            mActivity.sendBuryingPoint("体重秤量-用户点击重新搜索")
            showNormalView()
            startScan()
        }
    }

    private fun showConnectFail() {
        // Clearing isMeasureing lets the next unsteady weight mark a fresh measurement after a
        // failed connection.
        isMeasureing = false
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_connect_fail, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)
        resultView.findViewById<TextView>(R.id.tv_restart).singleClick {
            mActivity.sendBuryingPoint("体重秤量-用户点击重新搜索")
            showNormalView()
            startScan()
        }
        // The weight popup is closed so it does not stay over the failure view.
        dismissMeasureIng()
    }

    private fun showConnectIng() {
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_connect_ing, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)
    }

    private fun showConnectSuccess() {
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_connect_success, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)
        val customView = resultView.findViewById<CustomView>(R.id.custom_view)
        customView.circleAnimation()
    }

    private fun showConnectDisCont() {
        isMeasureing = false
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_connect_discon, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)
        resultView.findViewById<TextView>(R.id.tv_restart).singleClick {
            mActivity.sendBuryingPoint("体重秤量-用户点击重试")
            // Only this retry and the fat-rate dialog reset isMeasureComplete. A retry after a
            // connect failure keeps it, so no new final reading would be saved.
            isMeasureComplete = false
            showNormalView()
            startScan()
        }
        dismissMeasureIng()
    }

    private fun showMeasureIng(weight: Double) {
        fullScreenPopWindow.showPop(mBinding.container, weight)
    }

    fun dismissMeasureIng() {
        fullScreenPopWindow.dismissPop()
    }

    /**
     * Shown when the final reading has a zero fat rate. The user can measure again or save the
     * weight-only result as it is.
     */
    private fun showNoMeasureFatRate(device: QNBleDevice?, fatScaleBean: FatScaleBean) {
        @SuppressLint("InflateParams") val resultView: View = inflater.inflate(R.layout.view_nomeasure_fatrate, null)
        mBinding.container.removeAllViews()
        mBinding.container.addView(resultView)

        val weight = fatScaleBean.weight
        weight?.let {
            resultView.findViewById<TextView>(R.id.tv_weight).text = "${it}kg"
        }

        resultView.findViewById<TextView>(R.id.tv_restart).singleClick {
            // "Yes" reconnects straight to the device that produced the reading. "No" goes through
            // startScan, which reconnects to currentDevice if one is stored.
            MessageDialog.show("提示", "您是否已踩亮秤?", "是", "否").setOkButton { baseDialog, v ->
                mActivity.sendBuryingPoint("体重秤量-用户点击重新测量")
                // Resetting fatRateIsZero means the next disconnect shows the disconnect view
                // again, and resetting isMeasureComplete allows a new save.
                fatRateIsZero = false
                isMeasureComplete = false
                showNormalView()
                connect(device)
                false
            }.setCancelButtonClickListener { baseDialog, v ->
                fatRateIsZero = false
                isMeasureComplete = false
                showNormalView()
                startScan()
                false
            }
        }

        // Saves the bean with its zero fat rate. go then skips every fat-based report field.
        resultView.findViewById<TextView>(R.id.tv_save).singleClick {
            save(fatScaleBean)
        }
    }

    /**
     * 配置初始化信息
     */
    private fun initConfig() {
        QNBleApi.getInstance(mActivity).let { api->
            val config = api.config.apply {
                //重复上报相同设备
                setAllowDuplicates(true)
                //扫描的超时时间,单位毫秒
                setDuration(10*1000)
                //秤连接超时时间,单位毫秒
                setConnectOutTime(10*1000L)
                setUnit(0)
                setOnlyScreenOn(false)
                //增强广播
                setEnhanceBleBroadcast(true)
            }
            // The save result is ignored, so a config that fails to apply is not reported.
            config.save { _, _ -> }
        }
    }

    /**
     * 蓝牙扫描回调
     */
    private fun scanListener() {
        QNBleApi.getInstance(mActivity).let { api->
            //蓝牙扫描回调
            val bleDeviceDiscoveryListener = object : QNBleDeviceDiscoveryListener {
                override fun onDeviceDiscover(device: QNBleDevice) {
                    // Duplicates are allowed, so the same scale is reported many times. Only the
                    // first report is kept, and currentDevice is cleared again only in onCleared.
                    if(currentDevice == null) {
                        currentDevice = device
                        connectPreToStopScan(device)
                    }
                }

                override fun onStartScan() {
                    isScanning = true
                }

                override fun onStopScan() {
                    isScanning = false
                    // onStopScan also fires after connectPreToStopScan stops discovery. The null
                    // check keeps the not-found view from replacing the connecting view in that
                    // case.
                    if(currentDevice == null) {
                        showNotFindDeviceView()
                    }
                }

                override fun onScanFail(errorCode: Int) {
                    isScanning = false
                    showNotFindDeviceView()
                }

                override fun onBroadcastDeviceDiscover(broadcastDevice: QNBleBroadcastDevice) {
                }

                override fun onKitchenDeviceDiscover(kitchenDevice: QNBleKitchenDevice) {
                }
            }
            api.setBleDeviceDiscoveryListener(bleDeviceDiscoveryListener)
        }
    }

    /**
     * 开始扫描,直到扫描到就找到的设备就停止扫描并连接上
     */
    fun startScan(){
        // Scanning only happens while no device is stored. Once one is known, every retry
        // reconnects to it directly.
        if(currentDevice == null) {
            QNBleApi.getInstance(mActivity).startBleDeviceDiscovery { _, _ -> }
        }else {
            currentDevice?.let {
                connect(it)
            }
        }
    }

    /**
     * 称重人体数据回调
     */
    private fun connectListener() {
        QNBleApi.getInstance(mActivity).let { api ->
            val dataListener = object : QNScaleDataListener {
                override fun onGetElectric(device: QNBleDevice?, electric: Int) {
                }

                override fun onGetUnsteadyWeight(device: QNBleDevice, weight: Double) {
                    // The popup is refreshed on every unsteady value, while the flag only flips at
                    // the start of a session that has not finished.
                    showMeasureIng(weight)
                    if(!isMeasureing && !isMeasureComplete) {
                        isMeasureing = true
                    }
                }

                override fun onGetScaleData(device: QNBleDevice, scaleData: QNScaleData) {
                    // The scale may report final data more than once; this flag keeps a session to
                    // a single save, and only the re-measure dialog or a retry after disconnect clears it.
                    if (!isMeasureComplete) {
                        isMeasureing = false
                        isMeasureComplete = true
                        addFatScale(device, scaleData)
                    }
                }

                override fun onGetStoredScale(device: QNBleDevice?, storedData: MutableList<QNScaleStoreData>?) {
                }

                override fun onScaleStateChange(device: QNBleDevice?, state: Int) {
                }

                override fun onScaleEventChange(device: QNBleDevice?, eventType: Int) {

                }

                override fun readSnComplete(device: QNBleDevice?, sn: String?) {
                }
            }
            api.setDataListener(dataListener)
            //连接监听回调
            val bleConnectionChangeListener = object : QNBleConnectionChangeListener {
                override fun onConnecting(device: QNBleDevice) {
                    showConnectIng()
                }

                override fun onConnected(device: QNBleDevice) {
                    showConnectSuccess()
                }

                override fun onServiceSearchComplete(device: QNBleDevice) {}

                override fun onDisconnecting(device: QNBleDevice) {}

                override fun onDisconnected(device: QNBleDevice) {
                    // A zero fat-rate result leaves the scale free to disconnect, and the
                    // no-fat-rate view must stay on screen. The disconnect view is suppressed
                    // while that flag is set.
                    if(!fatRateIsZero) showConnectDisCont()
                }

                override fun onConnectError(device: QNBleDevice, errorCode: Int) {
                    // showConnectFail also closes the popup and clears isMeasureing.
                    showConnectFail()
                }

                override fun onStartInteracting(device: QNBleDevice) {
                }
            }
            api.setBleConnectionChangeListener(bleConnectionChangeListener)
        }
    }

    /**
     * 停止扫描，连接设备
     */
    private fun connectPreToStopScan(device: QNBleDevice){
        // Discovery is stopped before connecting, so scan callbacks do not run alongside the
        // connection.
        QNBleApi.getInstance(mActivity).stopBleDeviceDiscovery { _, _ -> }
        connect(device)
    }

    /**
     * 连接设备
     */
    fun connect(device: QNBleDevice?){
        // The SDK needs a user profile to compute body composition. It uses the stored id, height
        // truncated to Int, sex code "0" as male with any other value as female, and a parsed
        // birthday. A null birthday throws at the !!.
        QNBleApi.getInstance(mActivity).let { api->
            val user = api.buildUser(
                UserUtils.getCurrentUserId().toString(),
                UserUtils.getCurrentUserHeight().toInt(),
                (if(UserUtils.getCurrentUserSex() == "0") "male" else "female"),
                SystemTools.getDate(UserUtils.getCurrentUserBirthday()!!,"yyyy-MM-dd"),
                0,
                UserShape.SHAPE_NORMAL,
                UserGoal.GOAL_STAY_HEALTH
            ) { _, _ -> }
            // With a null device the profile is still built, but no connection is attempted.
            device?.let { api.connectDevice(it, user) { _, _ -> } }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dropping the stored device means a later startScan on a new instance scans again instead
        // of reconnecting.
        currentDevice = null
    }

    /**
     * Set only when a final reading has a zero fat rate. It stays set until save or a dialog
     * choice clears it, and onDisconnected checks it.
     */
    var fatRateIsZero = false

    /**
     * 保存体重数据
     */
    @SuppressLint("SimpleDateFormat")
    private fun addFatScale(device: QNBleDevice?, data: QNScaleData?) {
        val fatScale = FatScaleBean()
        // Each metric is read by its SDK item type code. Decimal metrics are rounded to two places
        // by decimalHandler, and whole-number metrics are truncated by toInt. Null data leaves
        // every field null.
        fatScale.score = data?.getItemValue(15)?.let { SystemTools.decimalHandler(it, 2, false) } //健康评分
        fatScale.weight = data?.getItemValue(1)?.let { SystemTools.decimalHandler(it, 2, false) } //体重
        fatScale.ci = data?.getItemValue(17)?.let { SystemTools.decimalHandler(it, 2, false) } //心率
        fatScale.bmi = data?.getItemValue(2)?.let { SystemTools.decimalHandler(it, 2, false) } //Bmi
        fatScale.fatRate = data?.getItemValue(3)?.let { SystemTools.decimalHandler(it, 2, false) } //体脂率
        fatScale.visceralFatLevel = data?.getItemValue(5)?.toInt() //内脏脂肪
        fatScale.muscleMass = data?.getItemValue(13)?.let { SystemTools.decimalHandler(it, 2, false) } //肌肉量
        fatScale.fatMass = data?.getItemValue(21)?.let { SystemTools.decimalHandler(it, 2, false) } //脂肪量
        fatScale.bmr = data?.getItemValue(9)?.toInt() //bmr
        fatScale.bodyWater = data?.getItemValue(6)?.let { SystemTools.decimalHandler(it, 2, false) } //水分
        fatScale.bodyAge = data?.getItemValue(14)?.toInt() //身体年龄
        fatScale.ffm = data?.getItemValue(12)?.let { SystemTools.decimalHandler(it, 2, false) } //去脂体重
        fatScale.subFat = data?.getItemValue(4)?.let { SystemTools.decimalHandler(it, 2, false) } //皮下脂肪
        fatScale.skeMuscleRate = data?.getItemValue(7)?.let { SystemTools.decimalHandler(it, 2, false) } //骨骼肌
        fatScale.skeWeight = data?.getItemValue(8)?.let { SystemTools.decimalHandler(it, 2, false) } //骨量
        fatScale.protein = data?.getItemValue(11)?.let { SystemTools.decimalHandler(it, 2, false) } //蛋白质
        fatScale.createTime = data?.measureTime?.let { SystemTools.getFormat(it, "yyyy-MM-dd HH:mm:ss") }  //测量时间
        // A null device stores an empty MAC string rather than null.
        fatScale.mac = (device?.mac ?: "") //Mac地址
        val bodyType = data?.getItemValue(10)?.toInt()
        // Codes 1 to 9 map to body-type labels. A missing or out-of-range code falls back to the
        // "no body type" label.
        val type = when (bodyType) {
            1 -> "隐形肥胖型"
            2 -> "运动不足型"
            3 -> "偏瘦型"
            4 -> "标准型"
            5 -> "偏瘦肌肉型"
            6 -> "肥胖型"
            7 -> "偏胖型"
            8 -> "标准肌肉型"
            9 -> "非常肌肉型"
            else -> "无体型值"
        }
        fatScale.bodyType = type
        val rate = fatScale.fatRate
        // A null fatRate is not equal to 0.0, so missing data goes straight to save. For example,
        // 0.0 opens the re-measure view, while 22.5 saves at once.
        if (rate == 0.0) { //说明未测量体脂率，需要再上秤测量
            fatRateIsZero = true
            // The popup is closed before the view swap because save, which would close it on
            // completion, is skipped here.
            dismissMeasureIng()
            showNoMeasureFatRate(device, fatScale)
            return
        }
        save(fatScale)
    }

    fun save(fatScaleBean: FatScaleBean) {
        // Clearing the flag here means a disconnect after saving shows the disconnect view
        // normally.
        fatRateIsZero = false
        // transform wraps each response with CommonTransformHandler, and catch routes errors to
        // CommonExceptionHandler. onCompletion closes the popup on both success and failure, but
        // navigation only happens when a value reaches collectLatest.
        viewModelScope.launch {
            mRepository.addFatScale(fatScaleBean)
                .onStart {}
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity) {}
                }
                .onCompletion {
                    dismissMeasureIng()
                }
                .collectLatest {
                    mActivity.sendBuryingPoint("保存体重秤量结果")
                    go(fatScaleBean)
                }
        }
    }

    fun go(data: FatScaleBean) {
        val createTime = data.createTime
        // Height, weight, sex and age come from the stored user, not the reading. Sex code "1"
        // shows as female and any other value as male.
        val measureReportParams = MeasureReportParamsBean(
            UserUtils.getCurrentUserHeight(),
            UserUtils.getCurrentUserWeight(),
            (if(UserUtils.getCurrentUserSex() == "1") "女" else "男"),
            UserUtils.getCurrentUserAge().toString()
        )
        // toString turns a null field into the text "null" instead of leaving it empty.
        measureReportParams.typeWeight = data.weight.toString()
        measureReportParams.typeBmi = data.bmi.toString()
        val rate = data.fatRate
        rate?.let {
            // Fat-based fields are filled only for a positive fat rate. Otherwise the report
            // carries just weight, BMI, score and body type.
            if(it > 0){
                measureReportParams.typeHeartIndex = data.ci.toString()
                measureReportParams.typeBodyfat = data.fatRate.toString()
                measureReportParams.typeVisfat = data.visceralFatLevel.toString()
                measureReportParams.typeMuscleMass = data.muscleMass.toString()
                measureReportParams.typeFatMassIndex = data.fatMass.toString()
                // A zero fat mass is rebuilt as weight × rate / 100, rounded to two places. For
                // example, 60.0 kg at 25.0% gives 15.0, and a null weight gives "null".
                if(data.fatMass == 0.0){
                    measureReportParams.typeFatMassIndex = (data.weight?.let { it1 ->
                        SystemTools.decimalHandler(it1 * (it / 100),2,false)
                    }).toString()
                }
                measureReportParams.typeBmr = data.bmr.toString()
                measureReportParams.typeWater = data.bodyWater.toString()
                measureReportParams.typeBodyAge = data.bodyAge.toString()
                measureReportParams.typeLbm = data.ffm.toString()
                measureReportParams.typeSubfat = data.subFat.toString()
                measureReportParams.typeMuscle = data.skeMuscleRate.toString()
                measureReportParams.typeProtein = data.protein.toString()
                measureReportParams.typeBone = data.skeWeight.toString()
            }
        }
        measureReportParams.mScore = data.score.toString()
        measureReportParams.mBodyType = data.bodyType.toString()
        val intent = Intent()
        intent.setClass(mActivity, MeasureReportActivity::class.java)
        // The params travel as a Serializable extra and the measure time as a separate string, so
        // MeasureReportActivity must read both keys.
        intent.putExtra("data", measureReportParams as Serializable)
        intent.putExtra("time", createTime)
        mActivity.startActivity(intent)
        // The broadcast tells any registered receivers that a new weight exists, and finishing
        // means the back button skips the measuring screen.
        mActivity.sendBroadcast(Intent("action_weight_update"))
        mActivity.finish()
    }
}
