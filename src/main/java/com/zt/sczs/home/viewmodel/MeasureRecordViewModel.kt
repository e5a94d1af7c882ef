/*
 * Drives the measurement-record screen: it loads weight records for a month from
 * MeasureRecordRepository, shows them in a WeightMeasureRecordAdapter list, and lets the user pick
 * a month, open one record's report, or select records to compare or delete. Data flows from
 * getData through a Flow pipeline into refreshUI, which builds the adapter on the first non-empty
 * result and afterwards clears, replaces or appends rows. Compare and delete modes share one
 * selection held in weightIds and weightPositions; taps on rows update both lists, and cancel
 * clears both. The bottom button reads that selection to start DataDuibiActivity or call delete,
 * which removes rows and then calls cancel.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.DataDuibiActivity
import com.zt.sczs.home.activity.MeasureRecordActivity
import com.zt.sczs.home.activity.MeasureReportActivity
import com.zt.sczs.home.adapter.WeightMeasureRecordAdapter
import com.zt.sczs.home.databinding.ActivityMeasureRecordBinding
import com.zt.sczs.home.repository.MeasureRecordRepository
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.Serializable
import java.util.Date
import kotlin.math.ceil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Repository and binding types come from BaseViewModel; initView and initData are its hooks, and
 * getData uses the repository plus the activity.
 */
class MeasureRecordViewModel :
    BaseViewModel<MeasureRecordRepository, ActivityMeasureRecordBinding>() {

    /**
     * Time sent to the repository as the month filter, in "yyyy-MM-dd HH:mm:ss" form; it is null
     * until set from the intent, the picker or the first loaded record.
     */
    private var createTime: String? = null
    private var pageNum: Int = 1
    /**
     * Page size sent with every request; the month picker resets it to this same value.
     */
    private var pageSize = 10000
    /**
     * Record count from the last response, used by onLoadMore to work out the page count.
     */
    var total = 0

    private var isDuibi = false
    /**
     * Selected month as "yyyy-MM", used as the key into the adapter's hashMap and passed to
     * addDatas.
     */
    private var selectMonth = SystemTools.getFormat(Date(), "yyyy-MM")

    /**
     * Ids of the checked records, in tap order; the bottom button joins them into the request
     * string.
     */
    private var weightIds: MutableList<Int> = mutableListOf()
    /**
     * Adapter positions of the checked records, kept in step with weightIds so delete can remove
     * the same rows locally.
     */
    private val weightPositions: MutableList<Int> = mutableListOf()

    var adapter: WeightMeasureRecordAdapter? = null
    private var monthTimePicker: TimePickerView? = null

    /**
     * The cast needs the lifecycle owner to be a MeasureRecordActivity; any other owner throws
     * ClassCastException on first use.
     */
    private val mActivity: MeasureRecordActivity by lazy {
        mLifecycleOwner as MeasureRecordActivity
    }

    /**
     * Sets the title, wires the buttons, and installs refresh and load-more handlers on the
     * refresh layout, then turns both gestures off.
     */
    override fun initView() {
        mTitle = "测量记录"
        initListener()
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum=1
                getData()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                val pageTotal = ceil(total.toDouble() / 20).toInt()

                if (pageNum <= pageTotal) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

        })
        mBinding.smartrefreshlayout.setEnableRefresh(false)
        mBinding.smartrefreshlayout.setEnableLoadMore(false)
    }

    /**
     * First load uses pageNum 1 and the createTime read from the intent in initListener.
     */
    override fun initData() {
        getData()
    }

    private fun initListener() {
        // The "time" extra chooses the starting month; without it createTime stays null and the
        // label shows the current month.
        createTime = mActivity.intent?.getStringExtra("time")
        val date = createTime?.let {
            SystemTools.getDate(
                it,
                "yyyy-MM-dd HH:mm:ss"
            )
        } ?: run { Date() }
        mBinding. tvToggleTime.text = SystemTools.getFormat(date, "yyyy年MM月")
        // Enters compare mode: the icon row is hidden, the cancel and bottom buttons are shown,
        // and the adapter receives status 0.
        mBinding. ivDuibi.setOnClickListener {
            isDuibi = true
            mBinding. llIcon.visibility = View.GONE
            mBinding. tvCancel.visibility = View.VISIBLE
            mBinding. tvBottom.visibility = View.VISIBLE
            mBinding. tvLeftDesc.visibility = View.VISIBLE
            mBinding. tvCancel.text = "取消对比"
            mBinding. tvTitle.text = "选择数据"
            mBinding. tvBottom.text = "对比"
            mBinding. tvBottom.background = mActivity.resources.getDrawable(
                com.zt.sczs.commonview.R.drawable.shape_btn
            )
            adapter?.changeStatus(0)
        }
        // Enters delete mode, which differs from compare mode in its labels, its button drawable
        // and adapter status 1.
        mBinding. ivDelete.setOnClickListener {
            isDuibi = false
            mBinding. llIcon.visibility = View.GONE
            mBinding. tvCancel.visibility = View.VISIBLE
            mBinding. tvBottom.visibility = View.VISIBLE
            mBinding. tvCancel.text = "取消删除"
            mBinding. tvTitle.text = "选择数据"
            mBinding. tvBottom.text = "删除"
            mBinding. tvBottom.background = mActivity.resources.getDrawable(
                com.zt.sczs.commonview.R.drawable.shape_delete_btn
            )
            adapter?.changeStatus(1)
        }
        mBinding. tvCancel.setOnClickListener { cancel() }
        mBinding. tvToggleTime.setOnClickListener {
            showPopMonthDialog()
        }
        // Joins the selected ids with commas, e.g. [12, 15] becomes "12,15"; with nothing selected
        // the tap does nothing.
        mBinding. tvBottom.setOnClickListener {
            val builder = StringBuilder()
            for (i in weightIds.indices) {
                if (i == 0) {
                    builder.append(weightIds[i])
                } else {
                    builder.append(",").append(weightIds[i])
                }
            }
            LoggerUtil.v("ids: $builder")

            if (builder.isNotEmpty()) {
                if (isDuibi) {
                    // A comparison needs at least two ids; with one, a toast asks for another
                    // selection.
                    if (weightIds.size > 1) {
                        val intent = Intent()
                        intent.setClass(mActivity, DataDuibiActivity::class.java)
                        intent.putExtra("ids", builder.toString())
                        mActivity.startActivity(intent)
                    } else {
                        ToastUtils.showShort("请再选择一条数据进行对比", mActivity)
                    }
                } else {
                    // Deletion goes ahead only after the user confirms in the dialog.
                    MessageDialog.show("提示", "确定要删除吗？", "确定", "取消").setOkButtonClickListener { _, _ ->

                        delete(builder.toString())
                        false
                    }
                }

            }
        }
    }

    /**
     * Leaves either selection mode: clears both selection lists, restores the icon row and title,
     * and sends status 2 to the adapter.
     */
    private fun cancel() {
        weightIds.clear()
        weightPositions.clear()
        mBinding. llIcon.visibility = View.VISIBLE
        mBinding. tvCancel.visibility = View.GONE
        mBinding. tvBottom.visibility = View.GONE
        mBinding. tvLeftDesc.visibility = View.GONE
        mBinding. tvTitle.text = "测量记录"
        adapter?.changeStatus(2)
    }

    private fun showPopMonthDialog() {
        // The picker is built once, on first use, and the same instance is shown again later.
        if (monthTimePicker != null) {
            monthTimePicker?.show()

        } else {
            // The picker shows only year and month columns; a choice is accepted only if it is not
            // later than now.
            val pickerView: TimePickerView =
                TimePickerBuilder(
                    mActivity
                ) { date, _ ->
                    if (date.time > System.currentTimeMillis()) {
                        ToastUtils.showShort("时间不能超过本月", mActivity)

                    } else {
                        // An accepted month resets paging and reloads; the adapter already exists,
                        // so refreshUI takes its append path or shows the empty-month toast.
                        createTime = SystemTools.getFormat(
                            date,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                        selectMonth = SystemTools.getFormat(date, "yyyy-MM")
                        mBinding. tvToggleTime.text = SystemTools.getFormat(date, "yyyy年MM月")

                        //刷新数据
                        pageNum = 1
                        pageSize = 10000
                        getData()
                    }
                }
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .isDialog(false)
                    .setDividerColor(
                        mActivity.resources.getColor(
                            com.zt.sczs.commonview.R.color.black
                        )
                    )
                    .setTextColorCenter(
                        mActivity.resources.getColor(
                            com.zt.sczs.commonview.R.color.black
                        )
                    )
                    .isCenterLabel(false)
                    .build()
            monthTimePicker = pickerView
            monthTimePicker?.show()
        }
    }

    // 测量记录
    private fun getData() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            mRepository.getWeightMeasureRecordData(
                pageNum,
                pageSize,
                createTime
            )
                .onStart {
                }.transform {
                    // Each response passes through CommonTransformHandler before collection.
                    emit(CommonTransformHandler(it))
                }.catch {
                    // Errors go to CommonExceptionHandler with loadState and skip refreshUI for
                    // that request.
                    CommonExceptionHandler.handler(
                        it,
                        loadState,
                        mActivity
                    ) {
                    }
                }.onCompletion {
                    // Runs on success or failure, so a spinning refresh or load-more indicator is
                    // always stopped.
                    finshRefreshAndLoadMor()
                }.collectLatest {
                    total = it.total
                    refreshUI(it.rows)
                }
        }
    }

    //刷新ui
    private fun refreshUI(datas: List<FatScaleBean>?) {
        // No rows: a load-more ends with no more data, a refresh empties the list, an existing
        // list keeps its rows and shows a toast, and the first load shows the empty view.
        if (datas.isNullOrEmpty()) {
            if (mBinding. smartrefreshlayout.isLoading) {
                mBinding. smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding. smartrefreshlayout.isRefreshing) {
                mBinding. empty = true
                adapter?.data?.clear()
                mBinding. smartrefreshlayout.finishRefresh()
            } else if (adapter != null) {
                ToastUtils.showShort("暂无该月数据", mActivity)
            } else {
                mBinding. empty = true
            }
        } else {
            mBinding. empty = false
            //如果adapter未实例化，就初始化。 如果adapter已经实例化，就加载更多
            if (adapter == null) {
                // Only on first build is the first row flagged mShowMonth before the adapter takes
                // the list.
                datas[0].mShowMonth = true
                mBinding.recycleview.setLayoutManager(
                    LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                )
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(10f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)
                    )
                )
                adapter = WeightMeasureRecordAdapter(datas.toMutableList())
                mBinding. recycleview.setAdapter(adapter)
                // The click listener is attached once, when the adapter is created, and serves
                // both normal and selection modes.
                adapter?.setOnItemClickListener { baseAdapter, _, position ->
                    val bean = baseAdapter.getItem(position) as FatScaleBean
                    val adapter1 = baseAdapter as WeightMeasureRecordAdapter
                    // In selection mode a tap toggles the row's check when mCanClick allows;
                    // otherwise the tap opens that record's report.
                    if (adapter1.editStatus) {
                        if (bean.mCanClick) {
                            bean.mCheck = !bean.mCheck

                            if (bean.mCheck) {
                                weightPositions.add(position)
                                bean.id?.let { weightIds.add(it) }
                            } else {
                                weightPositions.remove(position)
                                weightIds.remove(bean.id)
                            }
                            //只有对比 有限制
                            if (adapter1.isDuibi) {
                                // In compare mode, once two rows are checked only checked rows
                                // stay clickable, which caps the selection at two; unchecking one
                                // makes every row clickable again.
                                if (weightIds.size == 2) {
                                    adapter1.data?.forEach {
                                        it.mCanClick = it.mCheck
                                    }
                                } else {
                                    adapter1.data?.forEach {
                                        it.mCanClick = true
                                    }
                                }
                            }
                            // The whole list is redrawn because mCanClick may have changed on
                            // every row, not only the tapped one.
                            baseAdapter.notifyDataSetChanged()
                        }

                    } else {
                        openMeasureReport(bean)
                    }
                }
                //设置选中月份
                datas[0].createTime?.let {
                    createTime = it
                    val date = SystemTools.getDate(
                        it,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    selectMonth = SystemTools.getFormat(date, "yyyy-MM")
                    adapter?.hashMap?.put(selectMonth, 1)
                }
            } else if (mBinding. smartrefreshlayout.isLoading) {
                // 加载更多时不处理
            } else if (mBinding. smartrefreshlayout.isRefreshing) {
                // A refresh replaces the list, so stored positions would be stale and the
                // selection is dropped.
                adapter?.data?.clear()
                adapter?.addData(datas)
                //清除id 和postion
                weightIds.clear()
                weightPositions.clear()
            } else {
                // An existing list with no refresh or load-more in progress gets the new month's
                // rows through addDatas, which may call back with a position for the list to
                // scroll to.
                adapter?.addDatas(
                    datas, selectMonth
                ) { position -> mBinding. recycleview.smoothScrollToPosition(position) }
            }
        }

    }

    /**
     * Stops whichever indicator is active.
     */
    private fun finshRefreshAndLoadMor() {
        if (mBinding. smartrefreshlayout.isRefreshing)
            mBinding. smartrefreshlayout.finishRefresh()
        if (mBinding. smartrefreshlayout.isLoading)
            mBinding. smartrefreshlayout.finishLoadMore()
    }

    //删除
    private fun delete(ids: String) {
        // Sends the joined id string and, when a result is collected, updates the list without
        // reloading it.
        viewModelScope.launch {
            mRepository.deleteWeight(ids).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(
                    it,
                    loadState,
                    mActivity
                ) {
                }
            }.onCompletion {
            }.collectLatest {
                // 从后往前删除，避免位置偏移
                for (position in weightPositions.sortedDescending()) {
                    adapter?.removeAt(position)
                }
                // The empty view appears when the last row has been deleted.
                if (adapter?.data?.isEmpty() == true) {
                    mBinding. empty = true
                }
                // Leaves delete mode and clears the selection lists once the rows are gone.
                cancel()
            }
        }
    }

    //跳转测量详情报告
    private fun openMeasureReport(fatScaleBean: FatScaleBean) {
        // Sex value "1" picks the first label; any other value, including null, picks the second.
        val userSex = if (UserUtils.getCurrentUserSex() == "1") {
            "女"
        } else {
            "男"
        }

        // Height, weight, sex and age come from the current user; the values read from the record
        // are added below.
        val param = MeasureReportParamsBean(
            UserUtils.getCurrentUserHeight(),
            UserUtils.getCurrentUserWeight(),
            userSex,
            UserUtils.getCurrentUserAge().toString()
        )

        param.typeWeight = fatScaleBean.weight.toString() //体重
        param.typeBmi = fatScaleBean.bmi.toString() //bmi
        // Body-composition fields are filled only when fatRate is present and above zero;
        // otherwise the report gets weight, BMI, score and body type only.
        if (fatScaleBean.fatRate != null && fatScaleBean.fatRate!! > 0) {
            param.typeHeartIndex = fatScaleBean.ci.toString() //心率
            param.typeBodyfat = fatScaleBean.fatRate.toString() //体脂率
            param.typeVisfat = fatScaleBean.visceralFatLevel.toString() // 内脏脂肪
            param.typeMuscleMass = fatScaleBean.muscleMass.toString() // 肌肉量
            param.typeFatMassIndex = fatScaleBean.fatMass.toString() // 脂肪量
            param.typeBmr = fatScaleBean.bmr.toString() // 基础代谢
            param.typeWater = fatScaleBean.bodyWater.toString() // 水分
            param.typeBodyAge = fatScaleBean.bodyAge.toString() // 体年龄
            param.typeLbm = fatScaleBean.ffm.toString() //去脂体重
            param.typeSubfat = fatScaleBean.subFat.toString() // 皮下脂肪
            param.typeMuscle = fatScaleBean.skeMuscleRate.toString() //骨骼肌率
            param.typeProtein = fatScaleBean.protein.toString() //蛋白质
            param.typeBone = fatScaleBean.skeWeight.toString() //骨骼重
        }
        param.mScore = fatScaleBean.score.toString()
        param.mBodyType = fatScaleBean.bodyType.toString()
        val intent = Intent()
        intent.setClass(mActivity, MeasureReportActivity::class.java)
        // The cast needs MeasureReportParamsBean to be Serializable, or it throws
        // ClassCastException before the activity starts.
        intent.putExtra("data", param as Serializable)
        // The record's own createTime goes to the report as the "time" extra.
        intent.putExtra("time", fatScaleBean.createTime)
        mActivity.startActivity(intent)
    }

}
