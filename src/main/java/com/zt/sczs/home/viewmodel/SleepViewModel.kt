/*
 * Drives a sleep-report screen: it turns a chosen day into a request for that day's sleep records,
 * shows one record at a time with paging, and fills a ring, a rating, a time range and a
 * two-column grid of metric tiles. initView starts a short ring animation, and the end of its
 * first run posts the launch date into dayLiveData. The observer then sets paramsDate and calls
 * getData, so the first load waits for that animation. getData replaces sleeps and selects the
 * last entry, and refreshSleepParagraph renders the record at currentPosition and rebuilds the
 * tiles passed to refreshRecycle. targetSleepTime, fetched in initData, is the denominator for the
 * ring's fill.
 */
package com.zt.sczs.home.viewmodel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.HourMinuteBean
import com.zt.sczs.commonview.bean.SleepItemBean
import com.zt.sczs.commonview.bean.SleepUIDataBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.FourRaoundGridItemDivider
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.SleepActivity
import com.zt.sczs.home.activity.SleepIndexStatusActivity
import com.zt.sczs.home.databinding.ActivitySleepBinding
import com.zt.sczs.home.databinding.ItemSleepIndexBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SleepViewModel : BaseViewModel<CommonRepository, ActivitySleepBinding>() {
    /**
     * Casts the lifecycle owner on first use, so this view model only works when its owner is a
     * SleepActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as SleepActivity }
    /**
     * Day sent to getSleepData, kept in "yyyy-MM-dd" form and rewritten by the dayLiveData
     * observer before each load.
     */
    private var paramsDate = SystemTools.getFormat(Date(), "yyyy-MM-dd")
    /**
     * Every date posted here, from the first animation end or from the picker, triggers a reload
     * through the observer in initView.
     */
    private val dayLiveData: MutableLiveData<Date> = MutableLiveData()
    private var defaultDate = Date()
    /**
     * Kept so getData can cancel an in-flight request before starting a new one; otherwise a
     * slower earlier response could overwrite a newer day.
     */
    private var loadJob: Job? = null
    private lateinit var datePicker: TimePickerView
    /**
     * Sleep target in minutes (480 = 8 hours). It is the divisor in setRingProgress and is
     * replaced when getSwitchStatus returns.
     */
    var targetSleepTime = 480f
    var sleepQulity: Float? = null
    var allSleepTime: Float? = null
    /**
     * Records of the selected day, in display order after getData reverses the server list.
     */
    val sleeps = mutableListOf<SleepUIDataBean?>()
    /**
     * Index into sleeps of the shown record; paging buttons keep it within 0..sleeps.size-1.
     */
    var currentPosition = 0

    override fun initView() {
        mTitle = "睡眠"
        // Precondition: the starting intent must carry a Date under "time", or this cast throws.
        defaultDate = mActivity.intent.getSerializableExtra("time") as Date
        paramsDate = SystemTools.getFormat(defaultDate, "yyyy-MM-dd")
        initAnimRing()
        // Observing with the activity as owner means updates are delivered only while it is
        // active, and a date posted before that is held until then.
        dayLiveData.observe(mActivity, Observer { date ->
            paramsDate = SystemTools.getFormat(date, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(date, "yyyy年MM月dd日")
            getData()
        })
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }
        mBinding.rlSleepQuality.singleClick {
            // sleepQulity is set only by refreshSleepParagraph, so the detail screen opens only
            // after a record with a quality value has been shown.
            if (sleepQulity == null) {
                ToastUtils.showShort("暂无睡眠质量数据", mActivity)
            } else {
                val intent = Intent()
                intent.setClass(mActivity, SleepIndexStatusActivity::class.java)
                intent.putExtra("title", "睡眠质量")
                intent.putExtra("type", "sleepQuality")
                intent.putExtra("allSleepTime", allSleepTime as Serializable?)
                intent.putExtra("sleepValue", sleepQulity as Serializable?)
                mActivity.startActivity(intent)
            }
        }
        mBinding.tvPre.singleClick {
            // The guard stops paging past the first record. Each step updates the "n/total" label
            // and redraws through refreshSleepParagraph, which also hides the button at the edge.
            if (currentPosition > 0) {
                currentPosition--
                mBinding.tvPage.text = "${currentPosition + 1}/${sleeps.size}"
                refreshSleepParagraph(sleeps[currentPosition])
            }
        }
        mBinding.tvNext.singleClick {
            // Mirror of the previous handler at the upper end; with 3 records it stops at index 2.
            if (currentPosition < sleeps.size - 1) {
                currentPosition++
                mBinding.tvPage.text = "${currentPosition + 1}/${sleeps.size}"
                refreshSleepParagraph(sleeps[currentPosition])
            }
        }
    }

    override fun initData() {
        // Shows the six tiles with empty values right away so the grid has content before any data
        // arrives.
        resertSleepIndexStatus()
        viewModelScope.launch {
            mRepository.getSwitchStatus().onStart { }
                .transform { emit(CommonTransformHandler(it)) }.catch {
                    // A fresh LiveData is passed, so the error state is not observed by this
                    // screen; only the handler's own reaction applies.
                    CommonExceptionHandler.handler(it, MutableLiveData<State>(), mActivity) { }
                }.onCompletion {
                }.collectLatest {
                    // target is given in hours, 8 hours when not set
                    it?.let {
                        // Example: a sleepTargetNum of 7.5 gives 450 minutes, so a 420-minute
                        // night later fills the ring to about 0.93.
                        targetSleepTime = (it.sleepTargetNum ?: 8f) * 60
                    }
                }
        }

    }

    /**
     * Builds the placeholder tiles: the same six titles, colours and type keys as
     * refreshSleepParagraph, but with no values, so the adapter draws "-" everywhere. The order
     * and type keys must match the filled version so tiles keep their positions.
     */
    private fun resertSleepIndexStatus() {
        val recycleList = mutableListOf<SleepItemBean>()
        recycleList.add(
            SleepItemBean(
                Color.parseColor("#62B2FF"),
                "深度睡眠",
                null,
                null,
                null,
                "highSleep",
                null
            )
        )
        recycleList.add(
            SleepItemBean(
                Color.parseColor("#AFA7FA"),
                "浅度睡眠",
                null,
                null,
                null,
                "lowSleep",
                null
            )
        )
        recycleList.add(
            SleepItemBean(
                Color.parseColor("#62B2FF"),
                "失眠时长",
                null,
                null,
                null,
                "insomniaTimeNum",
                null
            )
        )
        recycleList.add(
            SleepItemBean(
                Color.parseColor("#AFA7FA"),
                "快速眼动",
                null,
                null,
                null,
                "eyeballMovement",
                null
            )
        )
        recycleList.add(
            SleepItemBean(
                Color.parseColor("#C4E3FF"),
                "苏醒次数",
                null,
                null,
                null,
                "reviveNum",
                null
            )
        )
        recycleList.add(
            SleepItemBean(
                Color.parseColor("#C4E3FF"),
                "苏醒时长",
                null,
                null,
                null,
                "wakeCountTimeNum",
                null
            )
        )
        refreshRecycle(recycleList)
    }

    private fun getData() {
        // Cancelling here and launching anew means only the latest chosen day's response reaches
        // the UI.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mRepository.getSleepData(paramsDate).onStart { }
                .transform { emit(CommonTransformHandler(it)) }.catch {
                    CommonExceptionHandler.handler(it, MutableLiveData<State>(), mActivity) { }
                }.onCompletion {
                }.collectLatest {
                    // A null or empty response clears the screen through the null branch of
                    // refreshSleepParagraph.
                    if (it.isNullOrEmpty()) {
                        refreshSleepParagraph(null)
                    } else {
                        it.also { list ->
                            java.util.Collections.reverse(list)
                            sleeps.also {
                                it.clear()
                                it.addAll(list)
                            }
                            // Starts on the last record: with 3 records the label reads "3/3",
                            // currentPosition becomes 2, the previous button shows and the next
                            // button hides.
                            mBinding.tvPage.text = "${sleeps.size}/${sleeps.size}"
                            currentPosition = sleeps.size - 1
                            refreshSleepParagraph(list[currentPosition])
                        }
                    }
                }
        }
    }

    /**
     * Renders one record, or clears everything for null. Besides the views it updates sleepQulity
     * and allSleepTime, which the quality button and tile clicks later pass to the detail screen.
     */
    internal fun refreshSleepParagraph(sleepData: SleepUIDataBean?) {
        if (sleepData != null) {
            mBinding.tvPage.visibility = View.VISIBLE
            // Paging buttons hide at the ends, so the click handlers in initView never see an
            // out-of-range index; a single record hides both.
            if (currentPosition == 0) {
                mBinding.tvPre.visibility = View.GONE
            } else {
                mBinding.tvPre.visibility = View.VISIBLE
            }
            if (currentPosition == sleeps.size - 1) {
                mBinding.tvNext.visibility = View.GONE
            } else {
                mBinding.tvNext.visibility = View.VISIBLE
            }
            // Stored so the click handlers send the values of the currently shown record, not
            // those of the last loaded one.
            sleepQulity = sleepData.sleepQulity
            allSleepTime = sleepData.allSleepTime

            if (sleepData.allSleepTime != null) {
                // allSleepTime is in minutes: 455 becomes 7 in tvHour and 35 in tvMin.
                mBinding.tvHour.text = getHoursAndMinByTotalMin(sleepData.allSleepTime).hours.toString()
                mBinding.tvMin.text = getHoursAndMinByTotalMin(sleepData.allSleepTime).minute.toString()
                mBinding.tvStatus.visibility = View.INVISIBLE
            } else {
                mBinding.tvHour.text = "-"
                mBinding.tvMin.text = "-"
                mBinding.tvStatus.visibility = View.INVISIBLE
            }
            // Passing null here resets the ring by replaying the start animation instead of
            // setting a percent.
            setRingProgress(sleepData.allSleepTime)
            if (sleepData.sleepQulity != null) {
                // The rating is the quality value plus one, so a quality of 2 shows 3 stars; a
                // missing quality shows 0.
                mBinding.describeScore.rating = ((sleepData.sleepQulity ?: 0f) + 1)
            } else {
                mBinding.describeScore.rating = 0f
            }
            // Both ends must be present and are parsed from "yyyy-MM-dd HH:mm:ss": "…23:10:00" and
            // "…07:05:00" give "23:10 - 07:05"; otherwise the range is blank.
            if (sleepData.sleepDown != null) {
                val sleepDown = sleepData.sleepDown
                val sleepUp = sleepData.sleepUp
                if (sleepDown != null && sleepUp != null) {
                    mBinding.tvSleepSection.text = SystemTools.getFormat(
                        SystemTools.getDate(
                            sleepDown,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "HH:mm"
                    ) + " - " + SystemTools.getFormat(
                        SystemTools.getDate(
                            sleepUp,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "HH:mm"
                    )
                } else {
                    mBinding.tvSleepSection.text = ""
                }
            } else {
                mBinding.tvSleepSection.text = ""
            }

            // Rebuilt on every record change. Each duration tile stores hours and minutes for
            // display and the raw minutes in the last field, which is sent on as sleepValue when
            // the tile is tapped.
            val recycleList = mutableListOf<SleepItemBean>()

            recycleList.add(
                SleepItemBean(
                    Color.parseColor("#62B2FF"),
                    "深度睡眠",
                    getHoursAndMinByTotalMin(sleepData.deepSleepTime).hours,
                    getHoursAndMinByTotalMin(sleepData.deepSleepTime).minute,
                    null,
                    "highSleep",
                    sleepData.deepSleepTime
                )
            )
            recycleList.add(
                SleepItemBean(
                    Color.parseColor("#AFA7FA"),
                    "浅度睡眠",
                    getHoursAndMinByTotalMin(sleepData.lowSleepTime).hours,
                    getHoursAndMinByTotalMin(sleepData.lowSleepTime).minute,
                    null,
                    "lowSleep",
                    sleepData.lowSleepTime
                )
            )
            recycleList.add(
                SleepItemBean(
                    Color.parseColor("#62B2FF"),
                    "失眠时长",
                    getHoursAndMinByTotalMin(sleepData.stopInsomniaNum).hours,
                    getHoursAndMinByTotalMin(sleepData.stopInsomniaNum).minute,
                    null,
                    "insomniaTimeNum",
                    sleepData.stopInsomniaNum
                )
            )
            recycleList.add(
                SleepItemBean(
                    Color.parseColor("#AFA7FA"),
                    "快速眼动",
                    getHoursAndMinByTotalMin(sleepData.eyeballMovementTimeNum).hours,
                    getHoursAndMinByTotalMin(sleepData.eyeballMovementTimeNum).minute,
                    null,
                    "eyeballMovement",
                    sleepData.eyeballMovementTimeNum
                )
            )
            // The wake-count tile leaves hours and minutes null and carries the count in its own
            // field; the adapter and click listener rely on that.
            recycleList.add(
                SleepItemBean(
                    Color.parseColor("#C4E3FF"),
                    "苏醒次数",
                    null,
                    null,
                    sleepData.wakeCount?.toInt(),
                    "reviveNum", sleepData.wakeCount
                )
            )
            recycleList.add(
                SleepItemBean(
                    Color.parseColor("#C4E3FF"),
                    "苏醒时长",
                    getHoursAndMinByTotalMin(sleepData.wakeCountTimeNum).hours,
                    getHoursAndMinByTotalMin(sleepData.wakeCountTimeNum).minute,
                    null,
                    "wakeCountTimeNum",
                    sleepData.wakeCountTimeNum
                )
            )

            refreshRecycle(recycleList)

        } else {
            mBinding.tvHour.text = "-"
            mBinding.tvMin.text = "-"
            mBinding.tvStatus.visibility = View.INVISIBLE
            // Resetting goes through the animation, which is skipped when one is already running.
            resertRingProgress()
            mBinding.describeScore.rating = 0f
            mBinding.tvSleepSection.text = ""
            mBinding.tvPage.text = ""
            sleepQulity = null
            allSleepTime = null
            mBinding.tvPre.visibility = View.GONE
            mBinding.tvPage.visibility = View.GONE
            mBinding.tvNext.visibility = View.GONE
            resertSleepIndexStatus()
        }
    }

    private var adapter: Adapter? = null
    /**
     * The first call creates the adapter, a two-column grid, the divider and the click listener.
     * Later calls swap the data in place and refresh, so the decoration and listener are added
     * only once.
     */
    private fun refreshRecycle(datas: MutableList<SleepItemBean>) {
        if (adapter == null) {
            adapter = Adapter(datas)
            mBinding.recycleview.layoutManager = GridLayoutManager(mActivity, 2)
            mBinding.recycleview.addItemDecoration(
                FourRaoundGridItemDivider(
                    SystemTools.dp2px(
                        5f,
                        mActivity
                    ),
                    0
                )
            )
            mBinding.recycleview.adapter = adapter
            // Opens the detail screen for a tile, or shows a "no data" toast when the tile has no
            // value.
            adapter?.setOnItemClickListener { adapter, view, position ->
                val currentBean = adapter.getItem(position) as SleepItemBean
                // Routed by type key: the wake-count tile is judged by wakeCount, and the others
                // by whether hours or minutes exist.
                if (currentBean.type == "reviveNum") {
                    if (currentBean.wakeCount == null) {
                        ToastUtils.showShort("暂无" + currentBean.title, mActivity)
                        return@setOnItemClickListener
                    }
                    val intent = Intent()
                    intent.setClass(mActivity, SleepIndexStatusActivity::class.java)
                    intent.putExtra("title", currentBean.title)
                    intent.putExtra("type", currentBean.type)
                    intent.putExtra("allSleepTime", allSleepTime as Serializable?)
                    // The count is sent as a Float so the detail screen gets the same value type
                    // as for the duration tiles.
                    intent.putExtra("sleepValue", currentBean.wakeCount?.toFloat() as Serializable?)
                    mActivity.startActivity(intent)
                } else {
                    if (currentBean.hours == null && currentBean.minute == null) {
                        ToastUtils.showShort("暂无" + currentBean.title, mActivity)
                        return@setOnItemClickListener
                    }
                    val intent = Intent()
                    intent.setClass(mActivity, SleepIndexStatusActivity::class.java)
                    intent.putExtra("title", currentBean.title)
                    intent.putExtra("type", currentBean.type)
                    intent.putExtra("allSleepTime", allSleepTime as Serializable?)
                    // Sends the raw minutes, not the split hours and minutes.
                    intent.putExtra("sleepValue", currentBean.sleepValue as Serializable?)
                    mActivity.startActivity(intent)
                }
            }
        } else {
            adapter?.let {
                // Clears and refills the adapter's own list, so the list passed to the first call
                // is no longer the one shown.
                it.data.clear()
                adapter?.data?.addAll(datas)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    inner class Adapter(datas: MutableList<SleepItemBean>) :
        BaseQuickAdapter<SleepItemBean, BaseViewHolder>(R.layout.item_sleep_index, datas) {
        /**
         * Binds data binding to each new row view here so convert can fetch that binding; a row
         * with no binding is left unchanged.
         */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, currentBean: SleepItemBean) {
            val bind = DataBindingUtil.getBinding<ItemSleepIndexBinding>(holder.itemView)
            if (bind != null) {
                bind.tvColor.setBackgroundColor(currentBean.color)
                bind.tvTitle.text = currentBean.title
                // Chosen by title, while the click listener uses the type key; both must stay
                // consistent with the titles and types in the tile lists.
                if (currentBean.title == "苏醒次数") {
                    if (currentBean.wakeCount != null) {
                        // The count is shown in the hour slot with its unit, and the minute slot
                        // and its unit are blanked.
                        bind.tvHour.text = currentBean.wakeCount.toString()
                    } else {
                        bind.tvHour.text = "-"
                    }
                    bind.tvUnitHour.text = "次"
                    bind.tvMin.text = ""
                    bind.tvUnitMin.text = ""
                } else {

                    // A duration tile shows "-" for each missing part, so placeholder tiles read
                    // "- h - m" with their units.
                    if (currentBean.hours != null) {
                        bind.tvHour.text = currentBean.hours.toString()
                    } else {
                        bind.tvHour.text = "-"
                    }
                    bind.tvUnitHour.text = "时"

                    if (currentBean.minute != null) {
                        bind.tvMin.text = currentBean.minute.toString()
                    } else {
                        bind.tvMin.text = "-"
                    }
                    bind.tvUnitMin.text = "分"
                }

            }

        }
    }

    /**
     * True while the ring animation runs. setRingProgress ignores new values meanwhile, and
     * resertRingProgress does not start a second run.
     */
    private var isAnimActiveRing = false
    /**
     * Animates "percent" from 0.003 to 0.003 over 600 ms, so the ring sits at a near-empty value.
     * The end callback on the first run posts defaultDate, which starts the first load.
     */
    private fun initAnimRing() {
        val animSet = AnimatorSet()
        animSet.playTogether(
            ObjectAnimator.ofFloat(
                mBinding.magicprogress,
                "percent",
                *floatArrayOf(0.003f, 0.003f)
            )
        )
        animSet.duration = 600
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimActiveRing = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimActiveRing = false
                if(isFirst){
                    // postValue puts the change on the main thread, and the observer in initView
                    // then loads the day.
                    dayLiveData.postValue(defaultDate)
                    isFirst = false
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })
        animSet.interpolator = AccelerateInterpolator()
        animSet.start()
    }

    private fun resertRingProgress() {
        if (!isAnimActiveRing) {
            initAnimRing()
        }
    }

    /**
     * Makes only the first animation end start a load; later resets replay the animation without
     * refetching.
     */
    private var isFirst = true

    /**
     * Skipping while animating means a value arriving during the reset animation is dropped; null
     * falls back to the reset.
     */
    private fun setRingProgress(process: Float?) {
        if (isAnimActiveRing) {
            return
        }
        if (process == null) {
            resertRingProgress()
        } else {
            // Example: 420 minutes against the default 480-minute target gives 0.875. A night past
            // the target gives a value above 1, which is passed on unchanged.
            val percent = process / targetSleepTime
            mBinding.magicprogress.setSmoothPercent(percent)
        }
    }

    /**
     * 显示日期选择
     */
    internal fun showDatePickerDialog() {
        // The picker is built once and reused, so its range and starting selection are set only on
        // the first opening.
        if (::datePicker.isInitialized) {
            datePicker.show()
        } else {
            val startDate = Calendar.getInstance()
            // Uses Calendar.set(year, month, day) through Kotlin's indexed-set operator; the month
            // index is zero-based.
            startDate[2014, 0] = 1
            val endDate = Calendar.getInstance()
            // Initial selection is the launch date; the latest selectable day is now, taken when
            // the picker is built.
            endDate.time = defaultDate
            datePicker = TimePickerBuilder(
                mActivity
            ) { date: Date, v: View? ->
                dayLiveData.postValue(date)
            }.isDialog(false)
                .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
                .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDate(endDate)
                .setRangDate(startDate, Calendar.getInstance())
                .setTitleText("选择时间")
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
            datePicker.show()
        }
    }

    /**
     * Splits minutes into whole hours and minutes, dropping fractions: 135.7 gives 2 and 15, 45.9
     * gives 0 and 45, and null gives both null so the tile shows "-".
     */
    private fun getHoursAndMinByTotalMin(totalMin: Float?): HourMinuteBean {
        if (totalMin == null) {
            return HourMinuteBean(null, null)
        } else {
            if (totalMin < 60) {
                return HourMinuteBean(0, totalMin.toInt())
            } else {
                val hour = (totalMin / 60).toInt()
                val minute = totalMin - (hour * 60)
                return HourMinuteBean(hour, minute.toInt())
            }
        }
    }


}
