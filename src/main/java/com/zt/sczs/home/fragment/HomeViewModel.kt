/*
 * Runs the home screen behind FragmentHomeBinding: initView loads the module grid from the
 * repository's app menu, wires the click listeners, starts the intro animations on the step and
 * sleep rings and redraws the grid, while initData checks or connects the watch, uploads push and
 * phone info, refreshes the unread badge and looks for a blood sugar meter. A pull-to-refresh
 * reads the watch through hbandSdkDataUtils, shows the progress for each day in the header, and
 * then closeRefresh either rebuilds the grid or reloads only the indicators. Several fields choose
 * which path runs: the two animation flags, isChangeWatchConnAction, and the shared
 * CommonviewApp.watchIsConnect. Taps on module items go through clickHandler, which opens a detail
 * screen only when the user's info is complete.
 */
package com.zt.sczs.home.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.ModuleBean
import com.zt.sczs.commonview.constant.MyRoutes
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.HbandSdkDataUtils
import com.zt.sczs.commonview.utils.MacTool
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.BloodFatActivity
import com.zt.sczs.home.activity.BloodOxygenActivity
import com.zt.sczs.home.activity.BloodPressureActivity
import com.zt.sczs.home.activity.GirthActivity
import com.zt.sczs.home.activity.HeartRateActivity
import com.zt.sczs.home.activity.HrvActivity
import com.zt.sczs.home.activity.SleepActivity
import com.zt.sczs.home.activity.TemperatureActivity
import com.zt.sczs.home.activity.UricAcidActivity
import com.zt.sczs.home.activity.WatchBloodSugarActivity
import com.zt.sczs.home.activity.WatchEcgDataActivity
import com.zt.sczs.home.activity.WatchHrActivity
import com.zt.sczs.home.activity.WeightActivity
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.adapter.HomeModuleAdapter
import com.zt.sczs.home.databinding.FragmentHomeBinding
import com.zt.sczs.home.service.MyServer
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.flow

class HomeViewModel :
    BaseViewModel<HomeRepository, FragmentHomeBinding>() {
    /**
     * Casts the lifecycle owner to HomeFragment on first use. Any other owner throws
     * ClassCastException at the first access, and every context lookup below goes through this
     * cast.
     */
    internal val mFragment by lazy { mLifecycleOwner as HomeFragment }

    /**
     * initModule only launches an async request, so the grid fills in later. When setHrPointStyle
     * runs here, the adapter may still hold its empty starting list.
     */
    override fun initView() {
        initModule()
        initListener()
        initAnimFooter()
        initAnimSleep()
        setHrPointStyle()
    }

    /**
     * Each call starts its own work and none waits for another. Only initWatchConnect, through
     * connCheckAction, sets the connection banner.
     */
    override fun initData() {
        initWatchConnect()
        uploadPhoneInfo()
        refreshUnReadCount()
        requestBloodMonitor()
    }

    //region 动画
    //----------------------------------------------------------------------------------------------

    private var isAnimActiveFooter: Boolean = false
    /**
     * Each flag is true from the start to the end of its intro animation. While it is true,
     * setFooterProgress or setSleepProgress drops its update. Only onAnimationEnd clears it;
     * onAnimationCancel leaves it as it is.
     */
    private var isAnimActiveSleep: Boolean = false

    /**
     * Both animators start and end on the same value (percent 0.003 to 0.003, progress 0 to 0), so
     * the ring and label do not move visibly. The set mainly holds isAnimActiveFooter true for its
     * duration, and ObjectAnimator reaches the properties through the views' setPercent and
     * setProgress setters.
     */
    private fun initAnimFooter() {
        val animate = AnimatorSet()
        animate.playTogether(
            ObjectAnimator.ofFloat(
                mBinding.magicprogressFoot,
                "percent",
                0.003f,
                0.003f
            ),
            ObjectAnimator.ofInt(mBinding.tvFoot, "progress", 0, 0)
        )
        // These 600 ms are the window in which footer progress updates are ignored.
        animate.duration = 600
        animate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimActiveFooter = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimActiveFooter = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animate.interpolator = AccelerateInterpolator()
        animate.start()
    }

    /**
     * Same as initAnimFooter, but for the breath/sleep ring and its label, guarded by
     * isAnimActiveSleep.
     */
    private fun initAnimSleep() {
        val animate = AnimatorSet()
        animate.playTogether(
            ObjectAnimator.ofFloat(
                mBinding.magicprogressBreath,
                "percent",
                0.003f,
                0.003f
            ),
            ObjectAnimator.ofInt(mBinding.tvBreath, "progress", 0, 0)
        )
        animate.duration = 600
        animate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimActiveSleep = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimActiveSleep = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animate.interpolator = AccelerateInterpolator()
        animate.start()
    }

    /**
     * Starts a new intro only when none is running, so a second call inside the 600 ms window does
     * not stack another AnimatorSet.
     */
    private fun resertFooterProgress() {
        if (!isAnimActiveFooter) {
            initAnimFooter()
        }
    }

    private fun resertSleepProgress() {
        if (!isAnimActiveSleep) {
            initAnimSleep()
        }
    }


    /**
     * footDoneNum 为当前进度
     * footTargetNum 为最大进度
     */
    internal fun setFooterProgress(footDoneNum: Float, footTargetNum: Float) {
        // A dropped update is not queued: the caller must send the value again after the intro
        // ends for it to show.
        if (isAnimActiveFooter) {
            return
        }
        // The ring takes done/target as a fraction: 4500 of 6000 gives 0.75. A target of 0 gives
        // Infinity, or NaN when done is also 0, and that value goes straight to smoothPercent. The
        // label truncates, so 4500.7 shows "4500".
        mBinding.magicprogressFoot.smoothPercent = (footDoneNum / footTargetNum)
        mBinding.tvFoot.text = footDoneNum.toInt().toString()
    }


    /**
     * footDoneNum 为当前进度
     * footTargetNum 为最大进度
     */
    internal fun setSleepProgress(footDoneNum: Float, footTargetNum: Float, breathStr: String) {
        // Same rule as the footer: updates that arrive during the sleep intro are discarded.
        if (isAnimActiveSleep) {
            return
        }
        // Only the ring uses the ratio. The label shows breathStr as passed, not a number derived
        // from footDoneNum.
        mBinding.magicprogressBreath.smoothPercent = footDoneNum / footTargetNum
        mBinding.tvBreath.text = breathStr
    }
    //----------------------------------------------------------------------------------------------
    //endregion

    //region 心率
    //----------------------------------------------------------------------------------------------
    private val bluetoothManager: BluetoothManager by lazy {
        // requireContext throws IllegalStateException if the fragment is detached when this is
        // first read, and connCheckAction is the first reader.
        mFragment.requireContext().getSystemService(
            Context.BLUETOOTH_SERVICE
        ) as BluetoothManager
    }

    /**
     * A positive reading writes the bare number, such as "72", and the current time as MM-dd HH:mm
     * into the row titled "心率". Zero or a negative value writes "0bpm" and an empty time.
     */
    fun setBPMData(value: Int) {
        if (value > 0) {
            //有效心率值
            //显示在界面上
            val time = SystemTools.getFormat(Date(), "MM-dd HH:mm")
            moduleAdapter.setValueByTitle("心率", "$value", time)
        } else {
            moduleAdapter.setValueByTitle("心率", "0bpm", "")
        }
    }

    /**
     * Rebinds every row of the grid; it changes no data.
     */
    fun setHrPointStyle() {
        moduleAdapter.notifyDataSetChanged()
    }

    //----------------------------------------------------------------------------------------------
    //endregion

    //region 顶部刷新-----------------------------------------------------------------------------------
    private fun closeRefresh(title: String, finish: Boolean = true) {
        // Posted to the UI thread because goReadWatch() calls this from the readData callback. If
        // the fragment has no activity, nothing runs and the refresh header is not finished.
        // Without finish it only refreshes the shown data: the pull it belonged to has ended.
        mFragment.activity?.runOnUiThread {
            if (finish) mBinding.classHeader.setmTitleText(title)
            refreshHomeData()
            if (finish) mBinding.smartrefreshlayout.finishRefresh()
        }
    }

    /**
     * Set only by autoRefresh and read once by refreshHomeData, which rebuilds the whole grid
     * after a change in the watch connection and then clears it.
     */
    private var isChangeWatchConnAction = false

    /**
     * 手表连接状态改变后，在显示重新刷新数据
     */
    fun autoRefresh() {
        // If a refresh is already running, the flag is not set and no new refresh starts, so the
        // running refresh ends by reloading only the indicators.
        if (!mBinding.smartrefreshlayout.isRefreshing) {
            isChangeWatchConnAction = true
            // Starts the refresh programmatically, and the listener set in initListener then calls
            // goReadWatch.
            mBinding.smartrefreshlayout.autoRefresh()
        }
    }

    /**
     * 刷新首页数据
     */
    private fun refreshHomeData() {
        //重新刷新界面
        if (moduleAdapter.datas.isNullOrEmpty()) {
            // An empty grid always gets a full reload. initModule also calls indicatorsData when
            // its flow completes, so both branches end up refreshing the indicators.
            initModule()
        } else {
            // A full rebuild requested by autoRefresh is done once, and then the flag is cleared
            // so later pulls only reload the indicators.
            if (isChangeWatchConnAction) {
                initModule()
                isChangeWatchConnAction = false
            } else {
                indicatorsData()
            }
        }
    }

    /**
     * 读取手表数据
     */
    private fun goReadWatch() {
        //读取手表数据
        if (CommonviewApp.watchIsConnect != null && CommonviewApp.watchIsConnect == true) {
            // A full read reports its end once for each day it reads, from other threads; only the
            // first ends this pull, so a later one cannot cancel the next pull before it reads.
            val ended = AtomicBoolean()
            // percent is the index of the day being read (0 today, 1 yesterday, 2 the day before),
            // and progress runs from 0 to 1. For example, percent 1 with progress 0.456 sets the
            // header to "正在同步昨天数据...(45%)". The callback can arrive off the main thread, which is
            // why the header update is posted to the UI thread.
            hbandSdkDataUtils?.readData { percent, progress ->
                val day = when (percent) {
                    0 -> "今天"
                    1 -> "昨天"
                    2 -> "前天"
                    else -> ""
                }
                // Any progress of 1 or more counts as the end of a day. compareAndSet returns true
                // only for the first one, so later ends refresh the data without finishing the
                // header.
                if (progress >= 1f) {
                    closeRefresh("同步完成", ended.compareAndSet(false, true))
                } else {
                    mFragment.activity?.runOnUiThread {
                        mBinding.classHeader.setmTitleText("正在同步${day}数据...(${(progress * 100).toInt()}%)")
                    }
                }
            }
        } else {
            // A null connection state also takes this branch, so the refresh finishes at once with
            // the "not connected" title.
            ToastUtils.showShort("手表未连接", mFragment.requireContext())
            closeRefresh("手表未连接")
        }
    }

    /**
     * 监听
     */
    private fun initListener() {
        // Every pull, by hand or through autoRefresh, ends up in goReadWatch.
        mBinding.smartrefreshlayout.setOnRefreshListener {
            goReadWatch()
        }

        // MessageListClickListener is the only listener built without this view model; the others
        // receive it along with their view and the same 800 value.
        mBinding.ivHealthreport.setOnClickListener(SingleClickListener(800, mBinding.ivHealthreport, this))
        mBinding.ivSpace.setOnClickListener(FamilySpaceClickListener(800, mBinding.ivSpace, this))
        //闹钟--服药/喝水提醒
        mBinding.llAlarm.setOnClickListener(MessageListClickListener(800, mBinding.llAlarm))
        mBinding.magicprogressFoot.setOnClickListener(SportClickListener(800, mBinding.magicprogressFoot, this))
        mBinding.magicprogressBreath.setOnClickListener(SleepClickListener(800, mBinding.magicprogressBreath, this))
        mBinding.tvModuleManage.setOnClickListener(ModuleManageClickListener(800, mBinding.tvModuleManage, this))
        //头部选择
        mBinding.tvTitle.setOnClickListener(CompleteInfoClickListener(800, mBinding.tvTitle, this))
    }
    //----------------------------------------------------------------------------------------------
    //endregion

    //region 检查
    //----------------------------------------------------------------------------------------------

    /**
     * 检查是否完善了信息
     */
    private inline fun clickHandler(scope: () -> Unit) {
        // Because the function is inline, scope runs inline at the call site. When the info is
        // incomplete, the dialog's OK button goes to HealthRecordsClickHandler and the requested
        // action is dropped, not retried.
        if (UserUtils.currentUserIsCompleteInfo) {
            scope.invoke()
        } else {
            MessageDialog.show("提示", "您还未完善身高，体重等个人信息，完善后才能使用此功能！", "去完善", "取消")
                .setOkButton(HealthRecordsClickHandler)
        }
    }
    //----------------------------------------------------------------------------------------------
    //endregion

    //region 推送信息


    private fun uploadPhoneInfo() {
        // With no push client id nothing is uploaded, and the MAC and brand are not read.
        if (UserUtils.geTuiCid.isEmpty()) {
            return
        }
        var mac = MacTool.getMac(mFragment.requireContext())
        // An empty MAC is sent as the literal text "null", so the request always carries a value.
        if (mac.isEmpty()) {
            mac = "null"
        }
        var brand = android.os.Build.BRAND
        var version = SystemUtils.getPhoneSystemVersion()
        viewModelScope.launch {
            // The result is collected and discarded. Only errors thrown inside the flow reach
            // catch, which shows their message as a toast.
            mRepository.uploadPhoneInfo(UserUtils.geTuiCid, mac, brand!!, version!!)
                .onStart {

                }
                .transform {
                    emit(it)
                }
                .catch {
                    ToastUtils.showShort(it.message, mFragment.requireContext())
                }
                .onCompletion {

                }
                .collectLatest {

                }
        }
    }

    private fun initWatchConnect() {
        // With no bound watch MAC, the last bound "HBAND" device is fetched from the server.
        // WatchConnectTransformer emits into this flow, each value goes to WatchDeviceHandler and
        // errors go to WatchConnectErrorHandler. With a bound MAC, the connection check runs
        // directly.
        if (UserUtils.watchMac.isEmpty()) {
            //没有绑定手表
            viewModelScope.launch {
                // The emitted value is cast to DeviceParams?, so any other type throws
                // ClassCastException inside the collector.
                flow { WatchConnectTransformer(mRepository.lastBindDevice("HBAND")).transform(this) }
                    .catch { WatchConnectErrorHandler(this@HomeViewModel).handle(it) }
                    .collectLatest { WatchDeviceHandler(this@HomeViewModel).handle(it as DeviceParams?) }
            }
        } else {
            connCheckAction()
        }
    }

    fun refreshUnReadCount() {
        // The count response goes through CommonTransformHandler. A missing WARNING value becomes
        // 0, and any exception while setting the badge is shown as a toast.
        viewModelScope.launch {
            mRepository.unReadMsgCount().onStart {

            }.transform {
                emit(it)
            }.catch {
                ToastUtils.showShort(it.message, mFragment.requireContext())
            }.onCompletion {

            }.collectLatest {
                try {
                    // The alarm entry's badge counts the unread warning messages.
                    mBinding.tvUnreadAlarm.unReadCount = CommonTransformHandler(it)?.WARNING ?: 0
                } catch (e: Exception) {
                    ToastUtils.showShort(e.message, mFragment.requireContext())
                }
            }
        }
    }

    /**
     * Holds the time of the last sleep item tapped, set just before SleepActivity starts. Until
     * then it is the view model's creation time.
     */
    internal var sleepDate = Date()

    /**
     * A connection is attempted only when the Bluetooth adapter is on and both location
     * permissions are granted. Otherwise the shared state is set to false. In every case the
     * banner is redrawn afterwards.
     */
    internal fun connCheckAction() {
        if (bluetoothManager.adapter.isEnabled) {
            val haveFindPermission = XXPermissions.isGranted(
                mFragment.requireContext(),
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
            if (haveFindPermission) {
                CommonviewApp.connectWatch()
                // If connectWatch has not yet set watchIsConnect when this runs, a null state
                // makes the banner show the reconnecting view.
                refreshTipView()
            } else {
                CommonviewApp.watchIsConnect = false
                refreshTipView()
            }
        } else {
            CommonviewApp.watchIsConnect = false
            refreshTipView()
        }
    }

    /**
     * The banner has four states: no bound MAC gives a red "not connected" banner that opens the
     * device list; a bound MAC with a null state shows the reconnect view; false shows a red
     * "disconnected" banner that reconnects when tapped; true hides the banner. Each call replaces
     * the banner's click action through singleClick.
     */
    fun refreshTipView() {
        if (UserUtils.watchMac.isEmpty()) {
            mBinding.tipView.visibility = View.VISIBLE
            mBinding.progressbar.visibility = View.GONE
            mBinding.ivDisconn.visibility = View.VISIBLE
            mBinding.tvTip1.text = "手表未连接"
            mBinding.tvTip2.text = "点击连接手表"
            mBinding.ivRightJt.visibility = View.VISIBLE
            mBinding.tipView.setBackgroundColor(Color.parseColor("#FF0000"))
            mBinding.tipView.singleClick {
                //手表未连接，跳转到设备管理页面
                ARouter.getInstance().build(MyRoutes.mine_deviceslist).navigation(mFragment.requireContext())
            }
        } else {
            if (CommonviewApp.watchIsConnect == null) {
                reconnView()
            } else {
                if (CommonviewApp.watchIsConnect == false) {
                    mBinding.tipView.visibility = View.VISIBLE
                    mBinding.progressbar.visibility = View.GONE
                    mBinding.ivDisconn.visibility = View.VISIBLE
                    mBinding.tvTip1.text = "手表已断开连接，点我重新连接"
                    mBinding.tvTip2.text = ""
                    mBinding.ivRightJt.visibility = View.GONE
                    mBinding.tipView.setBackgroundColor(Color.parseColor("#FF0000"))
                    // Switches to the reconnecting look first, so the spinner shows while
                    // connectWatch runs.
                    mBinding.tipView.singleClick {
                        reconnView()
                        CommonviewApp.connectWatch()
                    }
                } else {
                    mBinding.tipView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 重连界面显示
     */
    private fun reconnView() {
        // A blue banner with a spinner and the bound MAC. A tap calls connectWatch again without
        // changing the view.
        mBinding.tipView.visibility = View.VISIBLE
        mBinding.progressbar.visibility = View.VISIBLE
        mBinding.ivDisconn.visibility = View.GONE
        mBinding.tvTip1.text = "正在重连:${UserUtils.watchMac}"
        mBinding.tvTip2.text = ""
        mBinding.ivRightJt.visibility = View.GONE
        mBinding.tipView.setBackgroundColor(Color.parseColor("#5E6EC8"))
        mBinding.tipView.singleClick {
            CommonviewApp.connectWatch()
        }
    }
    //----------------------------------------------------------------------------------------------
    //endregion

    //region 指标---------------------------------------------------------------------------------------

    /**
     * 获取首页部分数据
     */
    fun indicatorsData() {
        // Inside the flow builder, the repository result is passed to transform with the collector
        // as receiver. Errors go to errorHandler, and each emitted value goes to updateIndicators
        // along with this view model.
        viewModelScope.launch {
            flow { transform(mRepository.indicatorsData()) }
                .catch { errorHandler(this, this@HomeViewModel, it) }
                .collectLatest { updateIndicators(this@HomeViewModel, it) }
        }
    }

    //----------------------------------------------------------------------------------------------
    //endregion

    //region 模块

    val datas = arrayListOf<ModuleBean>()
    /**
     * One adapter instance is kept for the view model's lifetime. reloadRecycleView attaches it
     * and swaps its list, and setBPMData writes into its rows by title.
     */
    val moduleAdapter = HomeModuleAdapter(arrayListOf())

    /**
     * The menu response is mapped by ModuleMenuMapper. onCompletion runs indicatorsData after the
     * flow ends, including after catch has shown an error toast, so the indicators refresh even
     * when the menu request fails.
     */
    fun initModule() {
        viewModelScope.launch {
            mRepository.getAppMenu().onStart {

            }.transform {
                emit(it)
            }.catch {
                ToastUtils.showShort(it.message, mFragment.requireContext())
            }.onCompletion {
                indicatorsData()
            }.collectLatest {
                try {
                    // Mapping errors are shown as a toast instead of crashing the collector.
                    ModuleMenuMapper(this@HomeViewModel).map(CommonTransformHandler(it))
                } catch (e: Exception) {
                    ToastUtils.showShort(e.message, mFragment.requireContext())
                }
            }
        }
    }

    /**
     * 刷新 recycleview
     */
    internal fun reloadRecycleView(newDatas: ArrayList<ModuleBean>) {
        // Each reload sets a new two-column GridLayoutManager. The spacing decoration is added
        // only while none exists, so repeated reloads do not add to the 10 dp gaps.
        mBinding.recycleviewModule.layoutManager =
            GridLayoutManager(mFragment.requireContext(), 2)
        if (mBinding.recycleviewModule.itemDecorationCount == 0) {
            mBinding.recycleviewModule.addItemDecoration(
                GridSpacingItemDecoration(
                    2, SystemTools.dp2px(10f, mFragment.requireContext()), false
                )
            )
        }
        mBinding.recycleviewModule.adapter = moduleAdapter
        moduleAdapter.setList(newDatas)
        moduleAdapter.setOnItemClickListener(
            object : HomeModuleAdapter.ItemClickListener {
                override fun click(adapter: HomeModuleAdapter, view: View, position: Int) {
                    val item = adapter.getItem(position) as ModuleBean
                    var date = Date()
                    // The item's time is parsed as yyyy-MM-dd HH:mm:ss. An empty value or any
                    // parse failure falls back to the current moment, so date is never null.
                    if (!item.time.isEmpty()) {
                        try {
                            date = SystemTools.getDate(item.time, "yyyy-MM-dd HH:mm:ss")
                        } catch (e: Exception) {
                            date = Date()
                        }
                    }
                    // Every route needs complete user info. A type with no matching branch does
                    // nothing, even when the info is complete.
                    clickHandler {
                        when (item.type) {
                            "dimensionRecord" -> {
                                //体围
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            GirthActivity::class.java
                                        )
                                    }
                                )
                            }
                            "weight" -> {
                                //体质量
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            WeightActivity::class.java
                                        )
                                    }
                                )
                            }
                            "ecg" -> {
                                //心电
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            WatchEcgDataActivity::class.java
                                        )
                                    }
                                )
                            }
                            "hrv" -> {
                                //心率变异性HRV
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            HrvActivity::class.java
                                        )
                                    }
                                )
                            }
                            "bloodPressure" -> {
                                //血压
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            BloodPressureActivity::class.java
                                        )
                                        // Six screens receive the time extra: blood pressure,
                                        // blood oxygen, temperature, sleep, watch heart rate and
                                        // watch blood sugar. Date goes into the intent through the
                                        // Serializable overload.
                                        putExtra("time", date)
                                    }
                                )
                            }
                            "bloodFat" -> {
                                //血脂
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            BloodFatActivity::class.java
                                        )
                                    }
                                )
                            }
                            "bloodSugar" -> {
                                //血糖
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            BloodSugarActivity::class.java
                                        )
                                    }
                                )
                            }
                            "spo2h" -> {
                                //血氧
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            BloodOxygenActivity::class.java
                                        )
                                        putExtra("time", date)
                                    }
                                )
                            }
                            "uricAcid" -> {
                                //尿酸
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            UricAcidActivity::class.java
                                        )
                                    }
                                )
                            }
                            "temperature" -> {
                                //体温
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            TemperatureActivity::class.java
                                        )
                                        putExtra("time", date)
                                    }
                                )
                            }
                            "heartRate" -> {
                                //心率
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            HeartRateActivity::class.java
                                        )
                                    }
                                )
                            }
                            "sleep" -> {
                                //睡眠
                                sleepDate = date
                                // sleepDate keeps the same date the intent carries.
                                mFragment.requireContext().startActivity(Intent().apply {
                                    setClass(mFragment.requireContext(), SleepActivity::class.java)
                                    putExtra("time", date)
                                })
                            }
                            "shHeartRate" -> {
                                //手表心率
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            WatchHrActivity::class.java
                                        )
                                        putExtra("time", date)
                                    }
                                )
                            }
                            "shBloodSugar" -> {
                                //手表血糖
                                mFragment.requireContext().startActivity(
                                    Intent().apply {
                                        setClass(
                                            mFragment.requireContext(),
                                            WatchBloodSugarActivity::class.java
                                        )
                                        putExtra("time", date)
                                    }
                                )
                            }
                        }
                    }
                }
            })

    }

    //----------------------------------------------------------------------------------------------
    //endregion

    //region 血糖上传--------------------------------------------------------------------------------
    /**
     * 请求是否有血糖仪设备
     */
    private fun requestBloodMonitor() {
        // Only a 200 response with non-null data saves the meter's ts and mac as
        // UserUtils.upDevice and starts the service. Other codes are ignored without a message.
        viewModelScope.launch {
            mRepository.selectBloodDevice()
                .onStart {

                }
                .transform {
                    emit(it)
                }
                .catch {
                    ToastUtils.showShort(it.message, mFragment.requireContext())
                }
                .onCompletion {

                }
                .collectLatest {
                    if (it.code == 200) {
                        //有血糖仪设备
                        if (it.data != null) {
                            val upDevice = UpDevice("血糖仪", it.data.ts, it.data.mac)
                            UserUtils.upDevice = upDevice
                            startBloodSugarServe()
                        }
                    }
                }
        }
    }

    /**
     * 开启血糖服务，不能重复添加
     */
    internal fun startBloodSugarServe() {
        // The service is started only when no running service has MyServer's class name, so
        // repeated calls do not start it again.
        if (!isServiceRunning(
                mFragment.requireContext(),
                MyServer::class.java.name
            )
        ) {
            val intent = Intent(mFragment.requireContext(), MyServer::class.java)
            mFragment.requireContext().startService(intent)
        }
    }

    /**
     * 判断服务是否开启
     */
    private fun isServiceRunning(mContext: Context, serviceName: String): Boolean {
        // An empty name is never treated as running.
        if (TextUtils.isEmpty(serviceName)) {
            return false
        }
        var myManager =
            mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 1000 entries are returned. From Android 8.0 this call lists only the calling
        // app's own services, which is enough for MyServer.
        var runningService =
            myManager.getRunningServices(1000)
        for (i in runningService.indices) {
            if (runningService[i].service.className == serviceName) {
                return true
            }
        }
        return false
    }
    //----------------------------------------------------------------------------------------------
    //endregion
    private val hbandSdkDataUtils: HbandSdkDataUtils? by lazy {
        // Built on first use, which is the first pull with the watch connected. When this is null,
        // goReadWatch's safe call does nothing.
        HbandSdkDataUtilsFactory()
    }
}
