/*
 * Runs a weight and body-composition screen. It shows the latest scale reading in a progress arc
 * and a summary panel, and draws a line chart of one indicator over a day, week or month. The tab
 * position picks the indicator from three parallel lists. The period buttons set params.type, and
 * the date picker posts a Date into one of three LiveData. Each of these paths ends in refresh(),
 * which rewrites the params time range and fetches chart data. initChart reads zbType and
 * params.type while formatting, so both must be set before a fetch returns.
 */
package com.zt.sczs.home.viewmodel

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.flyco.tablayout.listener.OnTabSelectListener
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.bean.TypeStartEndTimeBean
import com.zt.sczs.commonview.dialog.AgreementDialog
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.MeasureWeightActivity
import com.zt.sczs.home.activity.bloodsugar.DeviceHelpDetailActivity
import com.zt.sczs.home.activity.MeasureReportActivity
import com.zt.sczs.home.activity.WeightActivity
import com.zt.sczs.home.databinding.ActivityWeightBinding
import com.zt.sczs.home.dialog.MeasureDialogPop
import com.zt.sczs.home.dialog.RecentScaleDataDialogPop
import com.zt.sczs.home.fragment.UnDoFragment
import com.zt.sczs.home.repository.WeightRepository
import com.obvolin.common.common.net.ApiResult
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.jump
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.common.utils.toast
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WeightViewModel : BaseViewModel<WeightRepository, ActivityWeightBinding>() {

    /**
     * Cast on first use, so mLifecycleOwner must already be set and must be a WeightActivity, or
     * the cast throws ClassCastException.
     */
    internal val mActivity by lazy { mLifecycleOwner as WeightActivity }
    /**
     * One LiveData per period; the picker posts into the one matching params.type, and dayLiveData
     * is also the fallback date for the week and month ranges in refresh().
     */
    internal val dayLiveData = MutableLiveData<Date>()
    private val weekLiveData = MutableLiveData<Date>()
    private val monthLiveData = MutableLiveData<Date>()

    /**
     * Snake_case indicator keys passed as zbType; position i here, in titles and in
     * weightIndexTypes must name the same indicator, because the tab index is used on all three
     * lists.
     */
    private val types: MutableList<String> = mutableListOf(
        "weight",              //体重 体质指数
        "ci",                  //心脏指数
        "bmi",                 //BMI
        "fat_rate",            //体脂率
        "visceral_fat_level",  //内脏脂肪信息
        "muscle_mass",         //肌肉量
        "fat_mass",            //脂肪量
        "bmr",                 //基础代谢率
        "body_water",          //身体水分
        "body_age",            //身体年龄
        "ffm",                 //去脂体重
        "sub_fat",             //皮下脂肪
        "ske_muscle_rate",     //骨骼肌率
        "ske_weight",          //骨量
        "protein"              //蛋白质
    )
    /**
     * Tab titles; the pager's getCount uses types.size, so this list must hold at least as many
     * entries (15) or getPageTitle throws.
     */
    private val titles: MutableList<String> = mutableListOf(
        "体重",
        "心脏指数",
        "BMI",
        "体脂率",
        "内脏脂肪等级",
        "肌肉量",
        "脂肪量",
        "基础代谢率",
        "身体水分",
        "身体年龄",
        "去脂体重",
        "皮下脂肪",
        "骨骼肌率",
        "骨量",
        "蛋白质"
    )

    /**
     * Camel-case names for the same indicators, matching the FatScaleBean property names used in
     * go(); only the entry at the selected tab position is kept.
     */
    private val weightIndexTypes: MutableList<String> = mutableListOf(
        "weight",              //体重 体质指数
        "ci",                  //心脏指数
        "bmi",                 //BMI
        "fatRate",            //体脂率
        "visceralFatLevel",  //内脏脂肪信息
        "muscleMass",         //肌肉量
        "fatMass",            //脂肪量
        "bmr",                 //基础代谢率
        "bodyWater",          //身体水分
        "bodyAge",            //身体年龄
        "ffm",                 //去脂体重
        "subFat",             //皮下脂肪
        "skeMuscleRate",     //骨骼肌率
        "skeWeight",          //骨量
        "protein"              //蛋白质
    )

    /**
     * Latest scale reading, or null when the last fetch returned none; llCurScale's click picks
     * its dialog by this value.
     */
    var fatScaleBean: FatScaleBean? = null
    var currentWeightIndexType: String = weightIndexTypes[0]
    /**
     * Copied from the latest reading; a null reading leaves the previous value in place.
     */
    var createTime: String? = null

    /**
     * Key of the selected tab; drives the unit in getUnit, the Y maximum, and one-decimal labels
     * for "bmi" in initChart.
     */
    private var zbType = "weight"
    /**
     * Written only by getUnit; a key that getUnit does not list returns whatever unit was stored
     * last.
     */
    private var unit = ""
    /**
     * Only assigned here, so the visible-range limit in initChart is applied on every draw.
     */
    private var isLineCanScoll = true

    /**
     * Built once for today with type "day" and then mutated in place by the period buttons and
     * refresh(); the same object is sent to getRunChartData and read by the X label formatter.
     */
    internal val params: TypeStartEndTimeBean by lazy {
        TypeStartEndTimeBean(
            "day",
            SystemTools.getFormat(Date(), "yyyy-MM-dd 00:00:00"),
            SystemTools.getFormat(Date(), "yyyy-MM-dd 23:59:00")
        )
    }

    /**
     * Preset date for the picker; it keeps the last assigned time whenever the current period's
     * LiveData has no value.
     */
    private val showDateCalendar: Calendar = Calendar.getInstance()

    /**
     * Sets the screen title and the chart's empty-state text, then wires every listener.
     */
    override fun initView() {
        mTitle = "体重管理"
        mBinding.lineChart.setNoDataText(
            "暂无数据"
        ) //no data set

        mBinding.lineChart.setNoDataTextColor(
            mActivity.resources.getColor(R.color.black)
        ) //no data color
        initListener()
    }

    /**
     * Loads only the latest reading here; chart data arrives through refresh() once a period date
     * exists.
     */
    override fun initData() {
        //拿最新一条数据
        getLastFatScaleData()
    }

    /**
     * Wires clicks, the pager and tabs, then the period observers; the tab calls run before the
     * observers are registered.
     */
    private fun initListener() {
        mBinding.tvMeasure.singleClick {
            // Location must be fully granted first, then Bluetooth must be on and, where needed,
            // granted; the measure page opens only when both callbacks run the block.
            checkLocationPesmission { checkBluetooth {

                it.context.jump<MeasureWeightActivity>()

            } }
        }

        mBinding.tvHelp.singleClick {

            it.context.jump<DeviceHelpDetailActivity>(1)
        }

        mBinding.flMore.singleClick {
            // Both the cancel and the ok action finish the activity.
            AgreementDialog(
                mActivity,
                "挑战自重",
                "叫自由翱翔",
                "1.自由跳滑翔，不许说话\n" +
                        "2.不断重新挑战自由\n" +
                        "3.自由就像一首诗歌\n",
                cancel = {
                    mActivity.finish()
                },
                ok = {
                    mActivity.finish()
                }).show()
        }

        mBinding.llCurScale.singleClick {
            // Without a reading the measure dialog opens; with one, the recent-data dialog gets go
            // and getStatus as callbacks for the report and status requests.
            when (fatScaleBean) {
                null -> MeasureDialogPop(it.context, mActivity, true).show()
                else -> RecentScaleDataDialogPop(
                    it.context,
                    fatScaleBean!!,
                    ::go,
                    ::getStatus
                ).show()
            }
        }
        //天
        mBinding.tvDay.singleClick {
            // Each period button highlights itself, then sets params.type before refresh() so
            // refresh takes the matching branch.
            val tvDayIndex = mBinding.tvDayIndex
            colorSet(it as TextView, tvDayIndex)
            params.type = "day"
            refresh()
        }
        //周
        mBinding.tvWeek.singleClick {
            val tvWeekIndex = mBinding.tvWeekIndex
            colorSet(it as TextView, tvWeekIndex)
            params.type = "week"
            refresh()
        }
        //月
        mBinding.tvMonth.singleClick {
            val tvMonthIndex = mBinding.tvMonthIndex
            colorSet(it as TextView, tvMonthIndex)
            params.type = "month"

            refresh()
        }
        //时间
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }
        // Every page is a fresh UnDoFragment; the pager mainly supplies the tab strip, while the
        // chart lives in this screen's binding.
        mBinding.vp.adapter = object :
            FragmentPagerAdapter(mActivity.supportFragmentManager) {
            override fun getCount(): Int {
                return types.size
            }

            override fun getItem(item: Int): Fragment {
                return UnDoFragment()
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        mBinding.slidingTablayout.setViewPager(mBinding.vp)
        mBinding.slidingTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The position indexes weightIndexTypes and types alike; zbType and the unit label
                // are updated before refresh() so the new chart uses this indicator's Y maximum
                // and unit.
                currentWeightIndexType = weightIndexTypes[position]
                zbType = types[position]
                unitSetting(types[position])
                refresh()
            }

            // Reselecting the current tab does nothing, so it does not reload the chart.
            override fun onTabReselect(position: Int) {

            }
        })
        // Moving to tab 1 and back leaves the strip on tab 0, "weight", which matches the initial
        // zbType.
        mBinding.slidingTablayout.currentTab = 1
        mBinding.slidingTablayout.currentTab = 0


        // Each observer calls refresh(), which reads params.type rather than which LiveData
        // changed; a LiveData that already holds a value is delivered once the activity is active.
        dayLiveData.observe(mActivity) {
            refresh()
        }
        weekLiveData.observe(mActivity) {
            refresh()
        }
        monthLiveData.observe(mActivity) {
            refresh()
        }

    }

    /**
     * All three labels go black and all three indicator bars transparent before the given pair is
     * coloured, so exactly one period shows as selected.
     */
    internal fun colorSet(
        text: TextView,
        textIndex: TextView
    ) {
        mBinding.tvDay.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        mBinding.tvWeek.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        mBinding.tvMonth.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
        text.setTextColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
        mBinding.tvDayIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvWeekIndex.setBackgroundColor(Color.TRANSPARENT)
        mBinding.tvMonthIndex.setBackgroundColor(Color.TRANSPARENT)
        textIndex.setBackgroundColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
    }
    /**
     * Sets the unit label for a key; "bmi", "visceral_fat_level" and unknown keys map to "", which
     * hides the label with INVISIBLE so the layout keeps its space. For example "bmr" shows
     * "单位：Kcal".
     */
    private fun unitSetting(zbType: String) {
        val s = when (zbType) {
            "weight", "muscle_mass", "fat_mass", "sub_fat", "ffm" -> "kg"
            "ske_muscle_rate", "body_water", "fat_rate", "ske_weight", "protein" -> "%"
            "body_age" -> "岁"
            "bmr" -> "Kcal"
            "ci" -> "/L/Min/M²"
            else -> ""
        }
        if (isEmpty(s)) {
            mBinding.tvUnit.visibility = View.INVISIBLE
        } else {
            mBinding.tvUnit.visibility = View.VISIBLE
            mBinding.tvUnit.text = "单位：${s}"
        }
    }
    /**
     * Stores the unit in the unit field and returns it; the value feeds the chart marker. A key
     * missing from this when keeps the previous unit, e.g. after "weight" an unknown key still
     * returns "kg".
     */
    private fun getUnit(zbType: String): String {
        when (zbType) {
            "weight" -> unit = "kg"
            "bmi" -> unit = ""
            "body_age" -> unit = "岁"
            "bmr" -> unit = "Kcal"
            "body_water" -> unit = "%"
            "visceral_fat_level" -> unit = ""
            "ci" -> unit = "/L/Min/M²"
            "protein" -> unit = "%"
            "ske_weight" -> unit = "%"
            "ske_muscle_rate" -> unit = "%"
            "muscle_mass" -> unit = "kg"
            "sub_fat" -> unit = "kg"
            "fat_rate" -> unit = "%"
            "fat_mass" -> unit = "kg"
            "ffm" -> unit = "kg"
        }
        return unit
    }
    //查看蓝牙设备
    internal fun checkBluetooth(block: () -> Unit) {
        val bluetoothManager = mActivity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        when{
            bluetoothAdapter==null->{

            }
            bluetoothAdapter.isEnabled==false->{
                MessageDialog.show(
                    "蓝牙","请先开启蓝牙,才能检测附近蓝牙设备","好的")
            }
            else->{
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    XXPermissions.with(mActivity)
                        .permission(Manifest.permission.BLUETOOTH_SCAN)
                        .permission(Manifest.permission.BLUETOOTH_CONNECT)
                        .permission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        .request(object : OnPermissionCallback {

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // A partial grant does not run block.
                                if (allGranted) {
                                    block()
                                    return
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                // After a permanent denial the app's permission settings page is
                                // opened so the user can grant it there.
                                if (doNotAskAgain) {
                                    toast("被永久拒绝授权，请手动授予定位权限")
                                    XXPermissions.startPermissionActivity(mActivity as Activity, permissions)
                                } else {
                                    toast("获取定位权限失败")
                                }
                            }
                        })
                }else{
                    // Below Android 12 these runtime permissions are not requested and block runs
                    // at once.
                    block()
                }
            }
        }

    }

    /**
     * Requests fine and coarse location and runs block only when both are granted; a partial grant
     * does nothing.
     */
    internal fun checkLocationPesmission(block: () -> Unit) {

        XXPermissions.with(mActivity)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        block()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        toast("被永久拒绝授权,请手动授予定位权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        toast("获取权限失败")
                    }
                }
            });

    }


    /**
     * ObjectAnimator drives magicprogress through its "percent" setter from 0 to percent over 600
     * ms with an accelerating curve. The weight text is written only in onAnimationEnd, which
     * Animator also calls after a cancel, so the number appears after the arc stops.
     */
    internal fun initAnimMagicprogress(percent: Float, weight: Double) {

        val set = AnimatorSet()

        val anim1 = ObjectAnimator.ofFloat(mBinding.magicprogress, "percent", 0f, percent)
        val anim2 = ObjectAnimator.ofInt(mBinding.tvWeight, "progress", 0, 0)

        set.playTogether(anim1, anim2)
        set.duration = 600
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {

                //更新体重数据
                mBinding.tvWeight.text = "$weight"

            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        set.interpolator = AccelerateInterpolator()
        set.start()

    }

    /**
     * Each emission is wrapped as Success through CommonTransformHandler; the catch ends the flow
     * without output, so a failed request leaves the panel as it was.
     */
    private fun getLastFatScaleData() {
        viewModelScope.launch {
            mRepository.getLastFatScaleData().onStart {
            }.transform { emit(ApiResult.Success(CommonTransformHandler(it))) }.catch { throwable ->
            }.onCompletion {
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        // No reading hides the panel with INVISIBLE and clears fatScaleBean, so
                        // llCurScale's click offers the measure dialog.
                        if (it.data == null) {
                            fatScaleBean = null
                            mBinding.llCurScale.visibility = View.INVISIBLE
                        } else {
                            mBinding.llCurScale.visibility = View.VISIBLE
                            fatScaleBean = it.data
                            createTime = fatScaleBean!!.createTime
                        }
                        //当前体重数据

                        mBinding.magicprogress.setColor(
                            Color.parseColor("#4E4F50"),
                            Color.parseColor("#22AEAD")
                        ) //设置颜色（分别为底部圆弧和进度上的颜色）
                        mBinding.magicprogress.setStrokeWidth(8) //设置圆弧宽
                        mBinding.magicprogress.setDuration(500) //设置刷新时间
                        mBinding.magicprogress.setIsRealTime(true) //设置圆弧跟随手指移动
                        mBinding.magicprogress.setMaxAngle(280f) //设置圆弧显示的最大角度
                        mBinding.magicprogress.setSweepAngle(280f) //设置小白点围绕的圆弧角度
                        mBinding.magicprogress.setInitRotateDegrees(40f) //设置圆弧开始的角度
                        mBinding.magicprogress.setTextRatio(0.25f)

                        // The arc target is 0f; with no reading the weight falls back to 0.00,
                        // which the text shows as "0.0".
                        initAnimMagicprogress(
                            0f,
                            it.data?.weight ?: 0.00
                        )

                        //当前状态
                        applyFatScaleBean(it.data)
                    }

                    is ApiResult.Error -> {

                    }

                    is ApiResult.Loading -> {

                    }
                }
            }

        }
    }
    /**
     * Builds report input from the stored user profile plus this reading and opens the report
     * page. Sex "1" maps to "女" and any other value to "男".
     */
    internal fun go(fatScaleBean: FatScaleBean) {
        val bean = MeasureReportParamsBean(
            UserUtils.currentUserHeight,
            UserUtils.currentUserWeight,
            if (UserUtils.currentUserSex == "1") "女" else "男",
            UserUtils.currentUserAge.toString()
        )
        bean.typeWeight = fatScaleBean.weight.toString()
        bean.typeBmi = fatScaleBean.bmi.toString()

        // The detailed composition fields are filled only when fatRate is present and positive;
        // otherwise the report gets weight, BMI, score and body type only.
        if (fatScaleBean.fatRate != null && fatScaleBean.fatRate!! > 0) {
            bean.typeHeartIndex = fatScaleBean.ci.toString()
            bean.typeBodyfat = fatScaleBean.fatRate.toString()
            bean.typeVisfat = fatScaleBean.visceralFatLevel.toString()
            bean.typeMuscleMass = fatScaleBean.muscleMass.toString()
            bean.typeFatMassIndex = fatScaleBean.fatMass.toString()
            bean.typeBmr = fatScaleBean.bmr.toString()
            bean.typeWater = fatScaleBean.bodyWater.toString()
            bean.typeBodyAge = fatScaleBean.bodyAge.toString()
            bean.typeLbm = fatScaleBean.ffm.toString()
            bean.typeSubfat = fatScaleBean.subFat.toString()
            bean.typeMuscle = fatScaleBean.skeMuscleRate.toString()
            bean.typeProtein = fatScaleBean.protein.toString()
            bean.typeBone = fatScaleBean.skeWeight.toString()
        }
        bean.mScore = fatScaleBean.score.toString()
        bean.mBodyType = fatScaleBean.bodyType.toString()
        val intent = Intent()
        intent.setClass(
            mActivity,
            MeasureReportActivity::class.java
        )
        // The bean and the reading's createTime travel as extras under "data" and "time".
        intent.putExtra("data", bean)
        intent.putExtra("time", fatScaleBean.createTime)
        mActivity.startActivity(intent)
    }
    /**
     * Requests status data for four measures and passes the returned list to updateStatus. With a
     * null reading, Kotlin turns each null value into the string "null" before it is sent.
     */
    internal fun getStatus(fatScaleBean: FatScaleBean?) {
        viewModelScope.launch {
            val bean = MeasureReportParamsBean(
                UserUtils.currentUserHeight,
                UserUtils.currentUserWeight,
                if (UserUtils.currentUserSex == "1") "女" else "男",
                UserUtils.currentUserAge.toString()
            )
            bean.typeWeight = fatScaleBean?.weight.toString()
            bean.typeBmi = fatScaleBean?.bmi.toString()
            bean.typeMuscleMass = fatScaleBean?.muscleMass.toString()
            bean.typeWater = fatScaleBean?.bodyWater.toString()
            mRepository.getMeasureData(bean).onStart {
            }.transform { emit(ApiResult.Success(CommonTransformHandler(it))) }.catch { throwable ->
            }.onCompletion {
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {

                        // A Success without data stops here, leaving the current status display
                        // unchanged.
                        if (it.data == null) {
                            return@collectLatest
                        }
                        updateStatus(this@WeightViewModel, it.data!!.toMutableList())

                    }

                    is ApiResult.Error -> {

                    }

                    is ApiResult.Loading -> {

                    }
                }
            }
        }


    }
    /**
     * The first matching branch sets the background, so order matters. The early branches test
     * contains, while "偏高" and "严重偏高" must match exactly: "偏高" is orange, but a longer name such
     * as "体重偏高" falls through to blue.
     */
    internal fun setTextStatus(name: String, textView: TextView) {
        when {
            name.contains("标准") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_standard)
            }

            name.contains("正常") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_standard)
            }

            name.contains("充足") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_good)
            }

            name.contains("充沛") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_good)
            }

            name.contains("优秀") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_good)
            }

            name.contains("偏低") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_blue)
            }

            name.contains("严重偏低") -> {
                textView.setBackgroundResource(R.drawable.shape_scale_blue)
            }

            name == "偏高" -> {
                textView.setBackgroundResource(R.drawable.shape_scale_orange)
            }

            name == "严重偏高" -> {
                textView.setBackgroundResource(R.drawable.shape_scale_danger)
            }

            else -> {
                textView.setBackgroundResource(R.drawable.shape_scale_blue)
            }
        }
    }
    /**
     * Clears the chart and resets zoom before drawing; an empty list returns at once and leaves
     * the no-data text. Each X value is the list index, not a time.
     */
    internal fun initChart(linechart:LineChart,datas:List<InfluxData>) {
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()
        if (datas.isEmpty()) {
            return
        }
        //标记
        if (datas.isNotEmpty()) {
            // The marker shows points together with the unit of the current indicator.
            val dataMarker = DetailsMarkerView(
                mActivity,
                datas,
                getUnit(zbType),
                false
            )
            dataMarker.setChartView(linechart)
            linechart.marker = dataMarker
        }
        //设置禁止y轴折线缩放
        linechart.setScaleYEnabled(false)
        // A single point gets no horizontal zoom or drag.
        if (datas.size > 1) {
            linechart.setScaleXEnabled(true)
            linechart.isDragEnabled = true
        } else {
            linechart.setScaleXEnabled(false)
            linechart.isDragEnabled = false
        }
        val xAxis = linechart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true                              // 是否显示X坐标轴及对应的刻度线，默认是true
        xAxis.setDrawGridLines(false)                       //绘制网格
        xAxis.enableGridDashedLine(5f, 5f, 0f)         //虚线
        xAxis.setTextColor(Color.parseColor("#909090"))     //轴标签颜色
        xAxis.textSize = 10f                                   //文本大小
        xAxis.setAxisLineColor(Color.BLACK)                  //轴线颜色
        xAxis.setDrawAxisLine(true)                           // 绘制轴线
        xAxis.granularity = 1f                          //设置此轴上的间隔
        xAxis.labelRotationAngle = -60f                 //文本标签选择角度

        val labelsList = mutableListOf<String>()



        // X runs from 0 to size - 1, e.g. 10 points give 0..9, so each index is one label slot.
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = (datas.size - 1).toFloat()

        // Under 7 points every point gets a label; from 7 up, exactly 7 evenly spread labels are
        // forced, and dodo lifts the forcing once the user pans.
        if (datas.size < 7) {
            xAxis.setLabelCount(datas.size, false)
        } else {
            xAxis.setLabelCount(7, true)
            dodo(linechart, xAxis)
        }
        //按数据时间显示X轴标签
        xAxis.valueFormatter = object : ValueFormatter() {
            // Out-of-range indices and blank times give an empty label; "day" shows the time of
            // day, while week and month show month/day.
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                if (index < 0 || index >= datas.size || isEmpty(datas[index].time)) {
                    return ""
                }
                val date = SystemTools.getDate(datas[index].time, "yyyy-MM-dd HH:mm:ss")
                return if (params.type == "day") {
                    SystemTools.getFormat(date, "HH:mm")
                } else {
                    SystemTools.getFormat(date, "MM/dd")
                }
            }
        }


        val leftAxis = linechart.axisLeft                  // 左边 YAxis
        // The Y range is fixed from 0 to a per-indicator maximum rather than fitted to the data.
        leftAxis.axisMinimum = 0f

        leftAxis.axisMaximum = getYmaxValueByIndexValue(zbType)
        leftAxis.setDrawGridLines(true)                       //绘制网格
        leftAxis.enableGridDashedLine(5f, 5f, 0f)         //虚线
        leftAxis.setTextColor(Color.parseColor("#909090"))     //轴标签颜色
        leftAxis.textSize = 10f                                   //文本大小
        leftAxis.setAxisLineColor(Color.BLACK)                  //轴线颜色
        leftAxis.setGridColor(Color.parseColor("#335566"))      //网格颜色
        // Seven forced labels split the range into six steps, shown truncated to whole numbers;
        // for weight 0..200 they read 0, 33, 66, 100, 133, 166, 200.
        leftAxis.setLabelCount(7, true)
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return value.toInt().toString()
            }
        }

        linechart.axisLeft.isEnabled = true                 // 是否显示Y坐标轴及对应的刻度线，默认是true
        linechart.axisRight.isEnabled = false               // 是否显示Y坐标轴及对应的刻度线，默认是true
        val entries = ArrayList<Entry>()
        var maxSize: Float? = null
        if (datas.isNotEmpty()) {
            // Points with a blank time or a time later than now are skipped and leave a gap at
            // their index. A null value is plotted as 0, and maxSize ends as the index of the last
            // positive value.
            for (i in datas.indices) {
                val index = bidui(datas, i)
                if (isEmpty(datas[i].time) || SystemTools.getDate(
                        datas[i].time,
                        "yyyy-MM-dd HH:mm:ss"
                    ).time
                    > Date().time
                ) {
                    continue
                }
                if (index > 0) {
                    maxSize = i.toFloat()
                    entries.add(Entry(i.toFloat(), index))
                } else {
                    entries.add(Entry(i.toFloat(), 0f))
                }
            }
        }
        val dataSet = LineDataSet(entries, "")
        dataSet.color = Color.parseColor("#22AEAD")                    //折线颜色
        dataSet.lineWidth = 1.5f                                        //线条宽度
        dataSet.setCircleColor(Color.parseColor("#22AEAD"))              //折线中间圆点的颜色
        dataSet.circleRadius = 2f                                      //圆点半径
        dataSet.setDrawCircleHole(true)
        dataSet.setDrawFilled(true)
        dataSet.valueTextColor = Color.parseColor("#22AEAD")           //标签值颜色
        dataSet.valueTextSize = 12f                                     //标签文本大小
        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER               //转折点样式（曲线圆滑）
        dataSet.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Zero values get no label, so points plotted at the baseline stay unlabelled.
                if (value == 0f) {
                    return ""
                }
                // BMI is shown with one decimal, others with two: 23.456 becomes "23.5" or
                // "23.46".
                return if (zbType == "bmi") {
                    DecimalFormat("0.0").format(value.toDouble().toFloat().toDouble())
                } else {
                    DecimalFormat("0.00").format(value.toDouble().toFloat().toDouble())
                }
            }
        }

        val dataSets = ArrayList<LineDataSet>()
        dataSets.add(dataSet)
        linechart.data = LineData(dataSets)
        // With 2 to 6 points the window is size - 1 units, so all points fit; with 7 or more it is
        // 6 units, i.e. 7 points at a time, and the rest is reached by dragging.
        if (isLineCanScoll) {
            if (datas.isNotEmpty() && datas.size > 1) {
                val max = if (datas.size <= 1) {
                    1
                } else if (datas.size in 2..6) {
                    datas.size - 1
                } else {
                    6
                }
                linechart.setVisibleXRangeMaximum(max.toFloat())
                linechart.setVisibleXRange(0f, max.toFloat())
            }
        }
        // Scrolls to the six-unit block holding the last positive point: maxSize 13 gives 13 / 6 =
        // 2, so the view moves to X 12; at 6 or below it stays at the start.
        if (maxSize != null) {
            val size = (maxSize / 6).toInt()
            if (maxSize > 6) {
                linechart.moveViewToX((6 * size).toFloat())
            }
        }

        linechart.description.isEnabled = false           //设置描述
        linechart.legend.isEnabled = false
        linechart.setTouchEnabled(true)                   //设置图表可触摸
        linechart.animateY(500)

    }
    /**
     * Fixed Y maximum per indicator key; "bmr" gets 2000 and any key not listed gets 100.
     */
    private fun getYmaxValueByIndexValue(zbType: String): Float {
        val percent: Float
        when (zbType) {
            "weight" -> {
                percent = 200f
            }

            "visceral_fat_level" -> {
                percent = 50f
            }

            "bmi" -> {
                percent = 50f
            }

            "bmr" -> {
                percent = 2000f
            }

            "body_age" -> {
                percent = 150f
            }

            "ci" -> {
                percent = 10f
            }

            else -> {
                percent = 100f
            }
        }
        return percent
    }
    /**
     * Returns the date of weekday i in the current Monday-first week (0 = Monday), formatted as
     * month/day.
     */
    private fun getCurrentWeekOfDay(i: Int): String {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = Date()
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + i
        return SystemTools.getFormat(calendar.time, "M/dd")
    }
    /**
     * Returns the value at i, or 0f when i is past the end or the value is null.
     */
    private fun bidui(datas: List<InfluxData>, i: Int): Float {
        return if (i < datas.size) {
            val index = datas[i].value
            var value = 0f
            if (index != null) {
                value = index
            }
            return value
        } else 0f
    }
    /**
     * On any pan the X labels switch from 7 forced positions to 7 unforced ones, so labels follow
     * the visible values as the chart moves.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
            }

            override fun onChartGestureEnd(
                me: MotionEvent,
                lastPerformedGesture: ChartTouchListener.ChartGesture
            ) {
            }

            override fun onChartLongPressed(me: MotionEvent) {}
            override fun onChartDoubleTapped(me: MotionEvent) {}
            override fun onChartSingleTapped(me: MotionEvent) {}
            override fun onChartFling(
                me1: MotionEvent,
                me2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
                xAxis.setLabelCount(7, false)
            }
        }
    }
    /**
     * Rebuilds params' start and end times and the period caption from the date for params.type,
     * then fetches; for "day" nothing happens until dayLiveData has a value.
     */
    internal fun refresh() {
        when (params.type) {
            "day" -> {
                val value = dayLiveData.value ?: return
                params.startTime = SystemTools.getFormat(value, "yyyy-MM-dd 00:00:00")
                params.endTime = SystemTools.getFormat(value, "yyyy-MM-dd 23:59:00")
                mBinding.tvTime.text = SystemTools.getFormat(value, "yyyy年MM月dd日")
                //拿数据
                getRunChartData()
            }

            "week" -> {
                // Falls back to the picked day; with neither set, nothing is fetched.
                val value = weekLiveData.value ?: dayLiveData.value
                if (value != null) {
                    // Offsets 0 and 6 from Monday give the Monday-to-Sunday week that holds the
                    // chosen date.
                    val startWeek = getWeek(value, 0)
                    val endWeek = getWeek(value, 6)
                    params.startTime = SystemTools.getFormat(startWeek, "yyyy-MM-dd 00:00:00")
                    params.endTime = SystemTools.getFormat(endWeek, "yyyy-MM-dd 23:59:00")
                    mBinding.tvTime.text = "${SystemTools.getFormat(startWeek, "yyyy年MM月dd日")} - ${
                        SystemTools.getFormat(
                            endWeek,
                            "yyyy年MM月dd日"
                        )
                    }"
                    //拿数据
                    getRunChartData()
                }
            }

            "month" -> {
                // Any day of a 30-day month gives a range from the 1st at 00:00:00 to the 30th at
                // 23:59:00.
                val value = monthLiveData.value ?: dayLiveData.value ?: return
                params.startTime = SystemTools.getFormat(getMonthStart(value), "yyyy-MM-dd 00:00:00")
                params.endTime = SystemTools.getFormat(getMonthEnd(value), "yyyy-MM-dd 23:59:00")
                mBinding.tvTime.text = SystemTools.getFormat(value, "yyyy年MM月")

                //拿数据
                getRunChartData()
            }
        }
    }

    /**
     * Sets the weekday to Monday + day. DAY_OF_WEEK values past Saturday are resolved leniently,
     * so day 6 gives 8, which resolves to the Sunday six days after that Monday.
     */
    private fun getWeek(date: Date, day: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = date
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + day
        return calendar.time
    }

    /**
     * Only DAY_OF_MONTH changes, to the month's first day; the time of day is kept, and the
     * callers' format pattern replaces it anyway.
     */
    private fun getMonthStart(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH]
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    /**
     * Moves to the month's last day (28 to 31 by month and year), keeping year, month and time of
     * day.
     */
    private fun getMonthEnd(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH]
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    /**
     * Opens a picker that edits the date of the current period. Day and week show year, month and
     * day, while month hides the day column; the preset comes from that period's LiveData when it
     * has a value.
     */
    internal fun showDatePickerDialog() {
        var type = booleanArrayOf(true, true, true, false, false, false)
        var tittle = "日"
        when (params.type) {
            "day" -> {
                tittle = "日"
                type = booleanArrayOf(true, true, true, false, false, false)
                dayLiveData.value?.let {
                    showDateCalendar.time = dayLiveData.value
                }

            }

            "week" -> {
                tittle = "自动选择所在周范围"
                type = booleanArrayOf(true, true, true, false, false, false)
                weekLiveData.value?.let {
                    showDateCalendar.time = weekLiveData.value
                }
            }

            "month" -> {
                tittle = "月"
                type = booleanArrayOf(true, true, false, false, false, false)
                monthLiveData.value?.let {
                    showDateCalendar.time = monthLiveData.value
                }
            }
        }


        val startDate = Calendar.getInstance()
        // Kotlin's two-index set calls Calendar.set(year, month, date), so this fixes the earliest
        // date the picker allows.
        startDate[2014, 0] = 1


        // The picked date is posted to the LiveData for params.type; its observer then calls
        // refresh(). The range ends at the current time, so future dates cannot be picked.
        val pvTime = TimePickerBuilder(
            mActivity
        ) { date, v ->
            //选中事件回调
            when (params.type) {
                "day" -> dayLiveData.postValue(date)
                "week" -> weekLiveData.postValue(date)
                "month" -> monthLiveData.postValue(date)
            }
        }
            .isDialog(false) //默认设置false ，内部实现将DecorView 作为它的父控件
            .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .isCenterLabel(false)
            .setDate(showDateCalendar)
            .setRangDate(startDate, Calendar.getInstance())
            .setTitleText(tittle)
            .setType(type)
            .build()
        pvTime.show()
    }
    /**
     * Fetches the series for the current params and hands each successful result to showRunChart.
     * Every emission is wrapped as Success, so the result branches below act on that value.
     */
    private fun getRunChartData() {
        viewModelScope.launch {
            // On an error the chart is cleared so no earlier data stays on screen.
            mRepository.getRunChartData(params).onStart {
            }.transform { emit(ApiResult.Success(CommonTransformHandler(it))) }.catch { throwable ->
                mBinding.lineChart.clear()
                toast("获取数据失败")
            }.onCompletion {
            }.collectLatest {
                when (it) {
                    is ApiResult.Success -> {
                        // The empty-state text is reset before drawing, so a chart cleared by
                        // initChart for an empty list shows "暂无数据".
                        mBinding.lineChart.setNoDataText(
                            "暂无数据"
                        ) //no data set

                        mBinding.lineChart.setNoDataTextColor(
                            mActivity.resources.getColor(R.color.black)
                        ) //no data color

                        try {
                            showRunChart(it.data)

                        } catch (e: java.lang.Exception) {

                        }
                    }

                    is ApiResult.Error -> {
                        mBinding.lineChart.setNoDataText(
                            "暂无数据"
                        ) //no data set

                        mBinding.lineChart.setNoDataTextColor(
                            mActivity.resources.getColor(R.color.black)
                        ) //no data color
                    }

                    is ApiResult.Loading -> {
                        mBinding.lineChart.setNoDataText(
                            "正在加载中..."
                        ) //no data set

                        mBinding.lineChart.setNoDataTextColor(
                            mActivity.resources.getColor(R.color.white)
                        ) //no data color
                    }
                }
            }
        }
    }
}
