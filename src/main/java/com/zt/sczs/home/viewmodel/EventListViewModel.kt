/*
 * Shows a paged list of event records of one type, filtered by a start and end date, with
 * pull-to-refresh and load-more. initView reads the title and type from the launching intent and
 * sets the default range from one month ago to today. It also wires the add button, the two date
 * pickers and the refresh listener. getData fetches page pageNum in pages of 20, stores the
 * reported total and passes the rows to refreshUI. refreshUI builds the adapter on the first
 * non-empty result, then appends rows while loading more or replaces them otherwise. pageNum is
 * shared by these steps: it rises before a load-more and drops back when no page is left or the
 * request fails.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.EventRecordBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.bloodsugar.AddDietActivity
import com.zt.sczs.home.activity.bloodsugar.AddFingerBloodActivity
import com.zt.sczs.home.activity.bloodsugar.AddMedicalActivity
import com.zt.sczs.home.activity.bloodsugar.AddSportActivity
import com.zt.sczs.home.activity.bloodsugar.EventListActivity
import com.zt.sczs.home.adapter.EventRecycleAdapter
import com.zt.sczs.home.databinding.ActivityEventListBinding
import com.zt.sczs.home.repository.EventListRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.ceil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class EventListViewModel :
    BaseViewModel<EventListRepository, ActivityEventListBinding>() {

    /**
     * The cast runs on first access, so the lifecycle owner must be an EventListActivity by then.
     */
    internal val mActivity by lazy { mLifecycleOwner as EventListActivity }

    /**
     * Both the request range and the two date labels use this year-month-day text.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * The 1-based page that getData requests; it must stay in step with the rows already in the
     * adapter.
     */
    private var pageNum = 1
    private var adapter: EventRecycleAdapter? = null
    /**
     * The range strings sent to the repository; a null value is sent as an empty string.
     */
    private var startDateSelect: String? = null
    private var endDateSelect: String? = null
    /**
     * These calendars only seed the pickers' initial dates, and choosing a date does not update
     * them.
     */
    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()

    /**
     * The total row count from the last response, used to work out how many pages exist.
     */
    internal var total = 0

    override fun initView() {
        val title = mActivity.intent.getStringExtra("title")
        val type = mActivity.intent.getStringExtra("type")
        mTitle = title
        mBinding.include.title = title
        mBinding.tvAdd.text = "添加$title"
        // Only the start moves back a month, so the default range runs from one month ago through
        // today.
        startCalendar.add(Calendar.MONTH, -1)
        startDateSelect = sdf.format(startCalendar.time)
        endDateSelect = sdf.format(endCalendar.time)
        mBinding.tvStart.text = startDateSelect
        mBinding.tvEnd.text = endDateSelect
        // A type that matches none of the four constants leaves the button with no action.
        mBinding.tvAdd.singleClick {
            when (type) {
                TYPE_DIET -> {
                    mActivity.startActivity(Intent().setClass(mActivity, AddDietActivity::class.java))
                }
                TYPE_BLOOD -> {
                    mActivity.startActivity(Intent().setClass(mActivity, AddFingerBloodActivity::class.java))
                }
                TYPE_SPORT -> {
                    mActivity.startActivity(Intent().setClass(mActivity, AddSportActivity::class.java))
                }
                TYPE_MEDICAL -> {
                    mActivity.startActivity(Intent().setClass(mActivity, AddMedicalActivity::class.java))
                }
            }
        }
        mBinding.llStart.setOnClickListener { showStartDatePickerDialog() }
        mBinding.llEnd.setOnClickListener { showEndDatePickerDialog() }
        mBinding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                val page = ceil(total/20.toDouble()).toInt()
                if (pageNum <= page) {
                    getData()
                } else {
                    pageNum--
                    mBinding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page, so refreshUI replaces the list
                // rather than appending.
                pageNum = 1
                getData()
            }

        })
    }

    override fun initData() {
        getData()
    }

    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null

    /**
     * A missing type extra falls back to TYPE_DIET, matching the adapter's default in refreshUI.
     */
    private fun getData() {
        viewModelScope.launch {
            mRepository.selectEventList(
                pageNum,
                20,
                mActivity.intent.getStringExtra("type") ?: TYPE_DIET,
                startDateSelect ?: "",
                endDateSelect ?: ""
            )
                .onStart {

                }.transform { value ->
                    emit(CommonTransformHandler(value))
                }.catch { it ->
                    if (mBinding.smartrefreshlayout.isLoading) {
                        // Undoing the increment lets the next load-more ask for the same page
                        // again.
                        pageNum--
                    }
                    CommonExceptionHandler.handler(it, loadState, mActivity) { }
                }.onCompletion {
                    // This runs on success and on failure, so the refresh or load-more spinner
                    // stops either way.
                    finshRefreshAndLoadMor()
                }.collectLatest {
                    // Total is stored before refreshUI runs, so the next load-more uses the new
                    // page count.
                    total = it.total
                    refreshUI(it.rows)
                }
        }
    }

    private fun showStartDatePickerDialog() {
        // The picker is built once and then reused, so it reopens on the last date the user chose.
        if (startDatePicker != null) {
            startDatePicker?.show()
            return
        }
        // 创建日期选择器
        startDatePicker =
            TimePickerBuilder(mActivity) { date: Date?, v: View? ->
                startDateSelect = sdf.format(date)
                // Choosing a start date does not reload the list; the new start applies on the
                // next refresh, such as after an end date is picked.
                mBinding.tvStart.text = startDateSelect
            }.isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)
                .setDate(startCalendar)
                .setTitleText("开始时间")
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
        startDatePicker?.show()
    }

    private fun showEndDatePickerDialog() {
        if (endDatePicker != null) {
            endDatePicker?.show()
            return
        }
        // 创建日期选择器
        endDatePicker =
            TimePickerBuilder(mActivity) { date: Date?, v: View? ->
                endDateSelect = sdf.format(date)
                mBinding.tvEnd.text = endDateSelect
                // autoRefresh leads to onRefresh, which resets to page 1 and fetches with the new
                // range.
                mBinding.smartrefreshlayout.autoRefresh()
            }.isDialog(false)
                .setDividerColor(mActivity.resources.getColor(R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(R.color.black))
                .isCenterLabel(false)
                .setDate(endCalendar)
                .setTitleText("截止时间")
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
        endDatePicker?.show()
    }

    /**
     * These values are matched against the intent's "type" extra and sent as the request type.
     */
    companion object {
        const val TYPE_DIET = "DIET"
        const val TYPE_BLOOD = "FINGER_BLOOD"
        const val TYPE_SPORT = "SPORT"
        const val TYPE_MEDICAL = "MEDICAL"
    }

    internal fun refreshUI(datas: List<EventRecordBean>?) {
        // For an empty result, load-more is marked as having no more data, while a refresh or the
        // first load shows the empty state.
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
            // The layout manager, divider and adapter are set up only on the first non-empty
            // result, so the divider is added just once.
            if (adapter == null) {
                mBinding.recycleview.layoutManager =
                    LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                mBinding.recycleview.addItemDecoration(
                    ListItemDivider(
                        mActivity,
                        LinearLayoutManager.HORIZONTAL,
                        SystemTools.dp2px(3f, mActivity),
                        mActivity.resources.getColor(com.obvolin.common.R.color.color_divider)
                    )
                )
                val type = mActivity.intent.getStringExtra("type")
                adapter =
                    com.zt.sczs.home.adapter.EventRecycleAdapter(
                        datas.toMutableList(),
                        type ?: TYPE_DIET
                    )
                mBinding.recycleview.adapter = adapter
            } else {
                // Rows are appended only during load-more; a refresh or any other call replaces
                // the list.
                if (mBinding.smartrefreshlayout.isLoading) {
                    adapter?.addDatas(datas)
                } else if (mBinding.smartrefreshlayout.isRefreshing) {
                    adapter?.refreshDatas(datas)
                } else {
                    adapter?.refreshDatas(datas)
                }
            }
        }
    }

    /**
     * This is called from onCompletion and stops whichever indicator is active, since a request
     * may be either kind.
     */
    internal fun finshRefreshAndLoadMor() {
        if (mBinding.smartrefreshlayout.isRefreshing) {
            mBinding.smartrefreshlayout.finishRefresh()
        }
        if (mBinding.smartrefreshlayout.isLoading) {
            mBinding.smartrefreshlayout.finishLoadMore()
        }
    }
}
