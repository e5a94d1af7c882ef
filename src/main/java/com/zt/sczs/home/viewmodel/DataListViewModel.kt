/*
 * Drives a screen that lists one day's time and value readings for the metric named by the "type"
 * intent extra. initView sets the title, background and column headers for the three known types,
 * then posts the date from the "time" extra into dayLiveData. The dayLiveData observer formats
 * that date, updates the label and calls getData. getData cancels any earlier request, fetches
 * through the repository, unwraps the response and passes the list, or null on failure, to
 * refreshUI. refreshUI builds the adapter on the first non-empty result and afterwards replaces
 * its rows in place, while picked dates re-enter through dayLiveData.
 */
package com.zt.sczs.home.viewmodel

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.DataListActivity
import com.zt.sczs.home.databinding.ActivityDataListBinding
import com.zt.sczs.home.databinding.ItemDataListBinding
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class DataListViewModel() : BaseViewModel<CommonRepository, ActivityDataListBinding>() {  //心脏负荷 呼吸率 低氧时间
    private val mActivity by lazy { mLifecycleOwner as DataListActivity }

    /**
     * Holds the raw extra. If the extra is missing, toString on null gives the text "null", so no
     * branch below matches, the headers keep their layout defaults, and that text is still sent as
     * the query type.
     */
    private var type = ""
    /**
     * Replaced in initView by the "time" extra and used as the picker's initial selection when the
     * picker is first built.
     */
    private var defaultDate: Date = Date()
    /**
     * The query argument in "yyyy-MM-dd" form, rewritten by the observer before each getData call.
     */
    private var paramsDate = SystemTools.getFormat(Date(), "yyyy-MM-dd")
    private val dayLiveData = MutableLiveData<Date>()
    private var adapter: Adapte? = null
    private var datePicker: TimePickerView? = null
    /**
     * Kept so that a new fetch cancels the one in flight, and an older day's response cannot
     * overwrite a newer one.
     */
    private var dataJob: Job? = null
    override fun initView() {

        type = mActivity.intent.getStringExtra("type").toString()
        when (type) {
            "cardiacLoad" -> {
                mBinding.include.setTitle("心脏负荷")
                mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_cardiac_load_bg))
                mBinding.tvLeft.text = "时间区间"
                mBinding.tvRight.text = "平均值(pi)"
            }
            "respirationRate" -> {
                mBinding.include.setTitle("呼吸率")
                mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_respiratory_rate_bg))
                mBinding.tvLeft.text = "时间区间"
                mBinding.tvRight.text = "平均值次/分"
            }
            "hypoxiaTime" -> {
                mBinding.include.setTitle("低氧时间")
                mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_hypoxia_time_bg))
                mBinding.tvLeft.text = "时间区间"
                mBinding.tvRight.text = "累加值秒/分"
            }
        }
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }

        dayLiveData.observe(mActivity, Observer { mDate ->
            paramsDate = SystemTools.getFormat(mDate, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(mDate, "yyyy年MM月dd日")
            getData()
        })

        // The activity must be started with a Date under "time", because this non-null cast throws
        // otherwise.
        defaultDate = mActivity.intent.getSerializableExtra("time") as Date
        // postValue delivers on the main thread later, and the observer above then performs the
        // first load.
        dayLiveData.postValue(defaultDate)
    }

    private fun getData() {

        dataJob?.cancel()
        dataJob = viewModelScope.launch {
            mRepository.spo2hsSelectByDate(paramsDate, type)
                .onStart { }
                .transform<HttpResponse<List<TimeValueBean>>, List<TimeValueBean>> {
                    emit(
                        CommonTransformHandler(
                            it
                        )
                    )
                }
                .catch {
                    // On failure the list is cleared, so no rows from the previous day stay on
                    // screen.
                    CommonExceptionHandler.handler(it, MutableLiveData(), mActivity) {}
                    refreshUI(null)
                }
                .onCompletion { }
                .collectLatest {
                    refreshUI(it)
                }
        }
    }

    private fun refreshUI(datas: List<TimeValueBean>?) {
        // For a null or empty result, any old rows are cleared and the empty view is shown. If no
        // adapter exists yet, only the empty view changes.
        if (datas == null || datas.isEmpty()) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()

            mBinding.tvEmpty.visibility = View.VISIBLE
            return
        }
        // The layout manager and divider are set up only once, because adding the decoration on
        // every refresh would stack dividers. The orientation argument 1 is
        // LinearLayoutManager.VERTICAL.
        if (adapter == null) {
            mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity,1,false)
            mBinding.recycleview.addItemDecoration(ListItemDivider(mActivity,0, SystemTools.dp2px(0.5f,mActivity),
                mActivity.resources.getColor(R.color.grgray),false
            ))
            // Adapte copies the list with toMutableList, so the later clear and addAll calls work
            // on its own list.
            adapter = Adapte(datas)
            mBinding.recycleview.adapter = adapter
        } else {
            adapter?.data?.clear()
            adapter?.data?.addAll(datas)
            adapter?.notifyDataSetChanged()
        }
        mBinding.tvEmpty.visibility = View.GONE
    }


    /*
    * 日期选择器
    * */
    private fun showDatePickerDialog() {
        // The picker is built on the first tap and reused afterwards, keeping its last selection.
        datePicker?.let {
            it.show()
            return
        }

        val startDate = Calendar.getInstance()
        // The indexed assignment calls Calendar.set(year, month, day) with a zero-based month, so
        // the range starts on the first day of that year. The end is the current time, so future
        // days cannot be picked.
        startDate[2014, 0] = 1
        val endDate = Calendar.getInstance()
        val select = Calendar.getInstance()
        select.time = defaultDate
        // The picked date is posted into dayLiveData, so a pick takes the same path as the initial
        // load.
        datePicker = TimePickerBuilder(
            mActivity
        ) { date, view ->
            dayLiveData.postValue(date)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false)) //只显示年月日
            .isDialog(false) //默认set false ，可不写.设置是否为对话框模式
            .setDividerColor(mActivity.resources.getColor(R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(R.color.black))
            .isCenterLabel(false)
            .setDate(select)
            .setRangDate(startDate, endDate)
            .setTitleText("选择时间")
            .build()
        datePicker?.show()

    }

    override fun initData() {

    }


    /**
     * The item layout is bound when each holder is created, so convert can fetch that binding with
     * getBinding instead of inflating it again.
     */
    class Adapte(datas: List<TimeValueBean>) :
        BaseQuickAdapter<TimeValueBean, BaseViewHolder>(com.zt.sczs.home.R.layout.item_data_list, datas.toMutableList()) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: TimeValueBean) {
            val binding  = DataBindingUtil.getBinding<ItemDataListBinding>(holder.itemView)
            // The timestamp is parsed as "yyyy-MM-dd HH:mm:ss" and shown as hours and minutes, so
            // a time of 08:30:00 displays as "08:30".
            binding?.tvTime?.text = SystemTools.getFormat(SystemTools.getDate(item.time, "yyyy-MM-dd HH:mm:ss"),"HH:mm")
            // The value is converted with toInt. A null value renders as the text "null".
            binding?.tvValue?.text = item.value?.toInt().toString()
        }
    }
}
