/*
 * Shows a paged list of either blood-fat or uric-acid records, chosen once from the launching
 * intent's "type" extra and filtered by a start/end date range. initView sets the title, a default
 * range of the last year, the two date pickers and the refresh, edit and delete listeners;
 * initData then asks for the first page. Each request runs a repository flow through the common
 * unwrap, an error handler and a completion handler, and hands each collected page to a
 * page-applying call. pageNum, isEdit, the two selected date strings and the lazily created
 * adapters are the state these paths share, and the refresh layout's loading or refreshing state
 * decides whether a page replaces or extends the list.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.BloodFatUriAcidBean
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.DataRecordActivity
import com.zt.sczs.home.activity.SubsectionProgressActivity
import com.zt.sczs.home.adapter.BloodFatRecordAdapter
import com.zt.sczs.home.adapter.UriAcidRecordAdapter
import com.zt.sczs.home.databinding.ActivityDataRecordBinding
import com.zt.sczs.home.repository.DataRecordRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.Serializable
import java.util.Calendar
import kotlin.math.ceil
import kotlinx.coroutines.launch
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class DataRecordViewModel : BaseViewModel<DataRecordRepository, ActivityDataRecordBinding>() {
    /**
     * The cast runs on first access, so the lifecycle owner must be a DataRecordActivity or that
     * access throws ClassCastException.
     */
    internal val mActivity: DataRecordActivity by lazy {
        mLifecycleOwner as DataRecordActivity
    }


    /**
     * True while the list is in multi-select mode; it is copied onto each newly loaded item and
     * read by the item click handlers.
     */
    private var isEdit = false

    /**
     * Created on the first non-empty uric-acid page and reused afterwards; it stays null on
     * blood-fat screens.
     */
    internal var adapterUriAcid: UriAcidRecordAdapter? = null

    /**
     * Record count that onLoadMore divides by the page size of 20 to find the last page number.
     */
    internal var total: Int = 0

    internal var adapterBloodFat: BloodFatRecordAdapter? = null

    /**
     * 1-based page index sent to the repository; load-more raises it, and refresh or a filter
     * change resets it to 1.
     */
    private var pageNum = 1
    /**
     * 1 selects blood-fat records and 2 selects uric-acid records; any other value leaves the
     * title empty and makes getData do nothing.
     */
    private var fromType = 2
    override fun initView() {
        // Defaults to 2, so an intent without the extra opens the uric-acid list.
        fromType = mActivity.intent.getIntExtra("type", 2)
        var title = ""
        when (fromType) {
            1 -> {
                title = "血脂记录";
                mTitle = title;
            }

            2 -> {
                title = "尿酸记录";
                mTitle = title;
            }
        }
        mBinding.tvTitle.text = title
        // Moves the default start back one year; the start picker also opens on this calendar.
        startCalendar.add(Calendar.YEAR, -1)
        // The start is pinned to the first second of its day and the end to 23:59:00, so a
        // same-day range still spans the whole day.
        startDateSelect = SystemTools.getFormat(startCalendar.time, "yyyy-MM-dd 00:00:00")
        endDateSelect = SystemTools.getFormat(endCalendar.time, "yyyy-MM-dd 23:59:00")
        mBinding.tvStart.text = startDateSelect?.split(" ")?.get(0)
        mBinding.tvEnd.text = endDateSelect?.split(" ")?.get(0)
        mBinding.llStart.setOnClickListener {
            showStartDatePickerDialog()
        }
        mBinding.llEnd.setOnClickListener {
            showEndDatePickerDialog()
        }
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Optimistic increment, undone here when past the last page or in the catch blocks
                // when the request fails. Example: total 45 gives ceil(45 / 20) = 3 pages, so
                // moving from page 3 to 4 is refused and the footer shows no more data.
                pageNum++
                if (pageNum <= ceil(total * 1.0 / 20).toInt()) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts from the first page, and the refreshing state makes the
                // page handlers replace the list instead of appending.
                pageNum = 1
                getData()

            }

        })
        mBinding.tvEdit.setOnClickListener {
            changeEditState()
        }
        mBinding.tvDelete.setOnClickListener {
            // Both calls run, but each returns at once when its adapter is null or gives no ids,
            // so only the list type on screen can show a dialog.
            deleteBloodFat()
            deleteUriAcid()
        }
    }

    /**
     * Toggles edit mode and pushes it to whichever adapter exists, so rows show or hide their
     * selection state; the bottom bar holding the delete button is visible only while editing.
     */
    internal fun changeEditState() {
        isEdit = !isEdit
        if (isEdit) {
            mBinding.tvEdit.text = "取消"
            mBinding.llBottom.visibility = View.VISIBLE
        } else {
            mBinding.tvEdit.text = "编辑"
            mBinding.llBottom.visibility = View.GONE
        }
        adapterBloodFat?.changeAllEditState(isEdit)
        adapterUriAcid?.changeAllEditState(isEdit)

    }

    override fun initData() {
        getData()
    }

    /**
     * Sends the current pageNum and date range to the request that matches fromType.
     */
    private fun getData() {
        when (fromType) {
            1 -> {
                getBloodFatData()
            }

            2 -> {
                getUriAcidData()
            }
        }
    }

    /**
     * While set, a finished blood-fat request leaves the progress view visible; the blood-fat and
     * uric-acid catch blocks both clear it.
     */
    var isDeleteAction = false
    private fun getBloodFatData() {
        viewModelScope.launch {
            // The page size 20 must match the divisor in onLoadMore, or the last-page check is
            // off. Missing dates are sent as empty strings.
            mRepository.bloodFatList(pageNum, 20, startDateSelect ?: "", endDateSelect ?: "")
                .onStart {
                }.transform {
                    // The common unwrap turns a failed response into an exception for catch, so
                    // collectLatest never sees a failure.
                    emit(CommonTransformHandler(it))
                }.catch {
                    isDeleteAction = false
                    if (mBinding.smartrefreshlayout.isLoading) {
                        // A failed load-more gives back the page number taken in onLoadMore, so
                        // the next pull asks for the same page again.
                        pageNum--
                    }
                    finshRefreshAndLoadMor()
                    ToastUtils.showShort(it.message ?: "请求失败", mActivity)
                }
                .onCompletion {
                    // Unlike the uric-acid request, the progress view is hidden here only when no
                    // delete is in progress.
                    if(!isDeleteAction){
                        mBinding.progress.visibility = View.GONE
                    }
                }.collectLatest {
                    finshRefreshAndLoadMor()
                    BloodFatPageHandler(this@DataRecordViewModel)(it)
                }
        }
    }

    private fun getUriAcidData() {
        viewModelScope.launch {
            mRepository.uriAcidRecordList(pageNum, 20, startDateSelect ?: "", endDateSelect ?: "")
                .onStart {
                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch {
                    isDeleteAction = false
                    if (mBinding.smartrefreshlayout.isLoading) {
                        pageNum--
                    }
                    finshRefreshAndLoadMor()
                    ToastUtils.showShort(it.message ?: "请求失败", mActivity)
                }
                .onCompletion {
                    // Hides the progress view after success and failure alike.
                    mBinding.progress.visibility = View.GONE
                }.collectLatest {
                    finshRefreshAndLoadMor()
                    applyUriAcidPage(it)
                }
        }
    }

    /**
     * Range bounds in "yyyy-MM-dd HH:mm:ss" form; the text before the space is what the start and
     * end labels show.
     */
    private var startDateSelect: String? = null
    private var endDateSelect: String? = null

    private fun showStartDatePickerDialog() {
        // The picker is built only once and then reused, so it keeps its last wheel position, and
        // the latest date it allows stays the moment it was built.
        if (startDatePicker != null) {
            startDatePicker?.show()
            return
        }
        //时间选择器
        val startDate = Calendar.getInstance()
        startDate.set(2014, 0, 1)
        startDatePicker =
            TimePickerBuilder(mActivity) { date, v ->
                //选中事件回调
                val select: String? =
                    SystemTools.getFormat(date, "yyyy-MM-dd 00:00:00")
                // Both bounds are parsed back to milliseconds so the check is a plain number
                // comparison.
                val startDate = SystemTools.getDate(select ?: "", "yyyy-MM-dd HH:mm:ss").time
                val endDate = SystemTools.getDate(endDateSelect ?: "", "yyyy-MM-dd HH:mm:ss").time
                // A start later than the current end is refused with a toast, and the filter, the
                // label and the list stay as they were.
                if (startDate > endDate) {
                    ToastUtils.showShort("选择的开始时间不得大于截至时间", mActivity)
                    return@TimePickerBuilder
                }
                startDateSelect = select
                mBinding.tvStart.text = startDateSelect?.split(" ")?.get(0)
                // autoRefresh fires onRefresh, which resets pageNum to 1 and reloads with the new
                // range.
                mBinding.smartrefreshlayout.autoRefresh()
            }
                .isDialog(false) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDate(startCalendar)
                .setRangDate(startDate, Calendar.getInstance())

                .setTitleText("开始时间")
                .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒，默认全部显示
                .build()
        startDatePicker?.show()
    }

    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null

    /**
     * Shared with the pickers as their opening dates; initView moves startCalendar back a year
     * before either picker exists.
     */
    private var startCalendar = Calendar.getInstance()
    private var endCalendar = Calendar.getInstance()

    private fun showEndDatePickerDialog() {
        if (endDatePicker != null) {
            endDatePicker?.show()
            return
        }
        //时间选择器
        val startDate = Calendar.getInstance()
        startDate.set(2014, 0, 1)
        endDatePicker =
            TimePickerBuilder(mActivity) { date, v ->
                //选中事件回调
                val select: String? =
                    SystemTools.getFormat(date, "yyyy-MM-dd 23:59:00")
                val startDate = SystemTools.getDate(select ?: "", "yyyy-MM-dd HH:mm:ss").time
                val endDate = SystemTools.getDate(startDateSelect ?: "", "yyyy-MM-dd HH:mm:ss").time
                // Here startDate holds the new end and endDate holds the current start; an end
                // earlier than the start is refused.
                if (startDate < endDate) {
                    ToastUtils.showShort("选择的截至时间不得小于开始时间", mActivity)
                    return@TimePickerBuilder
                }
                endDateSelect = select
                mBinding.tvEnd.text = endDateSelect?.split(" ")?.get(0)
                mBinding.smartrefreshlayout.autoRefresh()
            }
                .isDialog(false) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDate(endCalendar)
                .setRangDate(startDate, Calendar.getInstance())

                .setTitleText("截止时间")
                .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒，默认全部显示
                .build()
        endDatePicker?.show()
    }

    /**
     * Ends only the gesture that is active, so it can run after either a refresh or a load-more.
     */
    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore();
        }
    }

    /**
     * Applies a page of uric-acid records. An empty page during load-more only marks the list as
     * complete and keeps the rows already shown; otherwise it switches to the empty view.
     */
    internal fun refreshUriAcidUI(datas: MutableList<UricAcidBean>?) {
        datas?.let {
            // New items take the current edit mode so rows loaded while editing show their
            // selection state.
            it.forEach {
                it.isEdit = isEdit
            }
        }
        if (datas == null || datas.isEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                mBinding.isEmpty = true
            }
        } else {
            mBinding.isEmpty = false
            // The layout manager, divider and adapter are set up once, on the first non-empty
            // page, so later pages never stack more decorations.
            if (adapterUriAcid == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(2f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                        true
                    )
                )
                adapterUriAcid = UriAcidRecordAdapter(datas)
                mBinding.recycleview.adapter = adapterUriAcid
                adapterUriAcid?.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as UricAcidBean
                    // In edit mode a tap only flips the item's selection and redraws that row;
                    // getSelectIds later reads these flags.
                    if (isEdit) {
                        item.isSelect = !item.isSelect
                        adapter.notifyItemChanged(position)
                    } else {
                        // Only the uric-acid value and the record time are passed to the detail
                        // screen, packed in the shared record bean.
                        val params = BloodFatUriAcidBean()
                        params.uricAcidValue = item.uricAcidValue
                        val intent = Intent()
                        intent.setClass(mActivity, SubsectionProgressActivity::class.java)
                        intent.putExtra("title", "尿酸详情")
                        intent.putExtra("time", item.recordTime)
                        intent.putExtra("params", params as Serializable)
                        mActivity.startActivity(intent)
                    }

                }
            } else {
                // Load-more appends the page; a refresh or any other reload, such as one after a
                // delete, replaces the whole list.
                if (mBinding.smartrefreshlayout.isLoading) {
                    adapterUriAcid?.addData(datas)
                } else if (mBinding.smartrefreshlayout.isRefreshing) {
                    adapterUriAcid?.data?.clear()
                    adapterUriAcid?.addData(datas)
                } else {
                    adapterUriAcid?.data?.clear()
                    adapterUriAcid?.addData(datas)
                }
            }
        }
    }

    /**
     * Same flow as refreshUriAcidUI but for blood-fat rows, with its own adapter created on the
     * first non-empty page.
     */
    internal fun refreshBloodFatUI(datas: MutableList<BloodFatBean>?) {
        datas?.let {
            it.forEach {
                it.isEdit = isEdit
            }
        }
        if (datas == null || datas.isEmpty()) {
            if (mBinding.smartrefreshlayout.isLoading) {
                mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
            } else if (mBinding.smartrefreshlayout.isRefreshing) {
                mBinding.isEmpty = true
                mBinding.smartrefreshlayout.finishRefresh()
            } else {
                mBinding.isEmpty = true
            }
        } else {
            mBinding.isEmpty = false
            if (adapterBloodFat == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        0,
                        SystemTools.dp2px(2f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_divider),
                        true
                    )
                )
                adapterBloodFat = BloodFatRecordAdapter(datas)
                mBinding.recycleview.adapter = adapterBloodFat
                adapterBloodFat?.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as BloodFatBean
                    if (isEdit) {
                        item.isSelect = !item.isSelect
                        adapter.notifyItemChanged(position)
                    } else {
                        // The detail screen gets all four lipid values of the tapped record along
                        // with its record time.
                        val params = BloodFatUriAcidBean()
                        params.totalCholesterolValue = item.totalCholesterolValue
                        params.triglycerideValue = item.triglycerideValue
                        params.highDensityLipoproteinValue = item.highDensityLipoproteinValue
                        params.lowDensityLipoproteinValue = item.lowDensityLipoproteinValue
                        val intent = Intent()
                        intent.setClass(mActivity, SubsectionProgressActivity::class.java)
                        intent.putExtra("title", "血脂详情")
                        intent.putExtra("time", item.recordTime)
                        intent.putExtra("params", params as Serializable)
                        mActivity.startActivity(intent)
                    }

                }
            } else {
                // Appends on load-more and replaces the rows in every other case, as in the
                // uric-acid list.
                if (mBinding.smartrefreshlayout.isLoading) {
                    adapterBloodFat?.addData(datas)
                } else if (mBinding.smartrefreshlayout.isRefreshing) {
                    adapterBloodFat?.data?.clear()
                    adapterBloodFat?.addData(datas)
                } else {
                    adapterBloodFat?.data?.clear()
                    adapterBloodFat?.addData(datas)
                }
            }
        }
    }

    private fun deleteBloodFat() {
        // With no blood-fat adapter or no ids, no confirmation dialog appears.
        val selectIds = adapterBloodFat?.getSelectIds() ?: return
        MessageDialog.show("提示", "确定要删除吗?", "确定", "取消")
            .setOkButtonClickListener { dialog, v ->
                 viewModelScope.launch {
                     // The deletion starts only after the user confirms, in viewModelScope; this
                     // flow is given the launched coroutine's scope.
                     DeleteBloodFatFlow(this@DataRecordViewModel, selectIds)(this)
                 }
                 false
            }
    }

    private fun deleteUriAcid() {
        // With no uric-acid adapter or no ids, no confirmation dialog appears.
        val selectIds = adapterUriAcid?.getSelectIds() ?: return
        MessageDialog.show("提示", "确定要删除吗?", "确定", "取消")
            .setOkButtonClickListener { dialog, v ->
                viewModelScope.launch {
                    // Runs the uric-acid deletion in a coroutine launched only after the user
                    // confirms.
                    DeleteUriAcidFlow(this@DataRecordViewModel, selectIds)()
                }
                false
            }
    }

}
