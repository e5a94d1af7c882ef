/*
 * Feeds a RecyclerView of home-screen health modules from a list of ModuleBean rows.
 * getItemViewType maps each row's type string to an ItemType code, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder hands the row to that holder's bind. The section-color
 * types also receive a fixed, ascending list of colored sections and a maximum value. Every holder
 * sets the title and background, then branches on whether the row's time is empty: with a time it
 * shows a formatted time, a unit and a large bold value, and without one it shows the value small
 * and plain. Callers change rows through setValueByTitle, setBloodPressureLv and setList, each of
 * which requests a redraw; the lv and context fields are adapter state read during binding.
 */
package com.zt.sczs.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

import com.zt.sczs.commonview.bean.HourMinuteBean
import com.zt.sczs.commonview.bean.ModuleBean
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.SectionColorView.SectionItem
import com.zt.sczs.home.HomeApp
import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ItemModuleHeartrateBinding
import com.zt.sczs.home.databinding.ItemModuleNormalBinding
import com.zt.sczs.home.databinding.ItemModuleSectionColorBinding
import com.zt.sczs.home.databinding.ItemModuleSleepBinding
import com.zt.sczs.home.databinding.ItemModuleTemptureBinding
import com.obvolin.common.common.utils.isEmpty

/**
 * datas is held by reference and changed in place by setValueByTitle and setList, so the caller's
 * list sees the same edits.
 */
class HomeModuleAdapter(val datas: ArrayList<ModuleBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only one listener is kept. setOnItemClickListener replaces it, and clicks do nothing while
     * it is null.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * Taken from the parent in onCreateViewHolder and used for color lookups and the heart-rate
     * animation. Color changes are skipped while it is null.
     */
    private var context: Context? = null
    /**
     * Blood-pressure level that SectionColorViewHolder uses to place its marker. It starts at 1
     * and changes only through setBloodPressureLv.
     */
    private var lv = 1

    /**
     * Codes returned by getItemViewType. They must stay distinct, because RecyclerView pools and
     * reuses holders by this code.
     */
    object ItemType {
        const val type_normal = 0
        const val type_sleep = 1
        const val type_hr = 2
        const val type_hr_watch = 4
        const val type_spo2h = 5
        const val type_bloodsugar = 6
        const val type_bloodpressure = 7
        const val type_temperature = 3
    }

    /**
     * Each call stores the parent's context in the context field before inflating. The four scale
     * types share one layout and differ only in their section list and maximum.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        when (viewType) {
            ItemType.type_normal -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_normal, null, false)
                return NormalViewHolder(inflate)
            }
            ItemType.type_sleep -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_sleep, null, false)
                return SleepViewHolder(inflate)
            }
            ItemType.type_hr -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_heartrate, null, false)
                return HeartRateViewHolder(inflate)
            }
            ItemType.type_temperature -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_tempture, null, false)
                return TemperatureViewHolder(inflate)
            }
            ItemType.type_hr_watch -> {
                // Four sections in ascending order; the last bound, 220, equals the maximum passed
                // to the holder.
                val list: ArrayList<SectionItem> = arrayListOf()
                val hr_watch_yellow = Color.parseColor("#F7AB19")
                val hr_watch_yellow_section = SectionItem(59f, hr_watch_yellow)
                list.add(hr_watch_yellow_section)
                val hr_watch_green = Color.parseColor("#36EB7F")
                val hr_watch_green_section = SectionItem(100f, hr_watch_green)
                list.add(hr_watch_green_section)
                val hr_watch_pink = Color.parseColor("#F75318")
                val hr_watch_pink_section = SectionItem(150f, hr_watch_pink)
                list.add(hr_watch_pink_section)
                val hr_watch_red = Color.parseColor("#ED3103")
                val hr_watch_red_section = SectionItem(220f, hr_watch_red)
                list.add(hr_watch_red_section)
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_section_color, null, false)
                return SectionColorViewHolder(inflate, list, 220f)
            }
            ItemType.type_spo2h -> {
                // Three sections whose last bound, 110, equals the holder's maximum.
                val list: ArrayList<SectionItem> = arrayListOf()
                val hr_red = Color.parseColor("#F45710")
                val hr_red_section = SectionItem(79f, hr_red)
                list.add(hr_red_section)
                val hr_yellow = Color.parseColor("#F7AB19")
                val hr_yellow_section = SectionItem(95f, hr_yellow)
                list.add(hr_yellow_section)
                val hr_green = Color.parseColor("#36EB7F")
                val hr_green_section = SectionItem(110f, hr_green)
                list.add(hr_green_section)
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_section_color, null, false)
                return SectionColorViewHolder(inflate, list, 110f)
            }
            ItemType.type_bloodsugar -> {
                // Three sections ending at 16, which is also the maximum passed below.
                val list: ArrayList<SectionItem> = arrayListOf()
                val yellow = Color.parseColor("#F7AB19")
                val yellow_section = SectionItem(3.9f, yellow)
                list.add(yellow_section)
                val green = Color.parseColor("#36EB7F")
                val green_section = SectionItem(11.1f, green)
                list.add(green_section)
                val pink = Color.parseColor("#F75318")
                val pink_section = SectionItem(16f, pink)
                list.add(pink_section)
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_section_color, null, false)
                return SectionColorViewHolder(inflate, list, 16f)
            }
            ItemType.type_bloodpressure -> {
                // 230 / 6 is 38.33, truncated to 38. The six sections therefore end at 38, 76,
                // 114, 152, 190 and 228, while the holder's maximum stays 230.
                val oneSectionValue = (230f / 6).toInt()
                val list: ArrayList<SectionItem> = arrayListOf()
                val lv_1 = Color.parseColor("#50CF00")
                val lv_1_section = SectionItem((oneSectionValue * 1).toFloat(), lv_1)
                list.add(lv_1_section)
                val lv_2 = Color.parseColor("#49B140")
                val lv_2_section = SectionItem((oneSectionValue * 2).toFloat(), lv_2)
                list.add(lv_2_section)
                val lv_3 = Color.parseColor("#F7AB19")
                val lv_3_section = SectionItem((oneSectionValue * 3).toFloat(), lv_3)
                list.add(lv_3_section)
                val lv_4 = Color.parseColor("#F36803")
                val lv_4_section = SectionItem((oneSectionValue * 4).toFloat(), lv_4)
                list.add(lv_4_section)
                val lv_5 = Color.parseColor("#F45710")
                val lv_5_section = SectionItem((oneSectionValue * 5).toFloat(), lv_5)
                list.add(lv_5_section)
                val lv_6 = Color.parseColor("#ED3103")
                val lv_6_section = SectionItem((oneSectionValue * 6).toFloat(), lv_6)
                list.add(lv_6_section)
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_section_color, null, false)
                return SectionColorViewHolder(inflate, list, 230f)
            }
            else -> {
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_module_normal, null, false)
                return NormalViewHolder(inflate)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on viewType. Rows are read at layoutPosition,
     * not at the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NormalViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }
            is SleepViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }
            is HeartRateViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }
            is SectionColorViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }
            is TemperatureViewHolder -> {
                holder.bind(datas[holder.layoutPosition], holder.layoutPosition)
            }
        }
        // The listener is set again on every bind. It reads layoutPosition at tap time, so a row
        // that has moved reports its current index.
        holder.itemView.setOnClickListener {
            itemClickListener?.click(this, it, holder.layoutPosition)
        }

    }

    /**
     * Types with no case here, such as bloodFat, uricAcid, weight, dimensionRecord, ecg and hrv,
     * fall through to type_normal. bloodSugar and shBloodSugar share the blood-sugar scale.
     */
    override fun getItemViewType(position: Int): Int {
        when (datas[position].type) {
            "sleep" -> {
                return ItemType.type_sleep
            }
            "heartRate" -> {
                return ItemType.type_hr
            }
            "shHeartRate" -> {
                return ItemType.type_hr_watch
            }
            "spo2h" -> {
                return ItemType.type_spo2h
            }
            "bloodSugar", "shBloodSugar" -> {
                return ItemType.type_bloodsugar
            }
            "bloodPressure" -> {
                return ItemType.type_bloodpressure
            }
            "temperature" -> {
                return ItemType.type_temperature
            }
        }
        return ItemType.type_normal
    }

    /**
     * Plain card showing a title, time, value and unit. It is used for every type that has no
     * dedicated layout.
     */
    inner class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the inflated view on first access and is then reused each time the holder is
         * rebound.
         */
        private val binding by lazy { ItemModuleNormalBinding.bind(itemView) }

        fun bind(item: ModuleBean, position: Int) {
            binding.tvTitle.text = item.title
            binding.rootLl.setBackgroundResource(getBackgroundByType(item.type))
            // A non-empty time marks the row as holding a reading. This decides between the bold,
            // large style and the small placeholder style.
            if (item.time.isEmpty().not()) {
                val isSpo2h = item.type == "spo2h"
                // The time is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted. spo2h rows show
                // only the month and day plus a suffix, and other rows add hours and minutes. A
                // parse failure leaves tvTime unchanged and the rest of bind still runs.
                try {
                    if (isSpo2h) {
                        binding.tvTime.text = "${
                            SystemTools.getFormat(
                                SystemTools.getDate(
                                    item.time,
                                    "yyyy-MM-dd HH:mm:ss"
                                ), "MM-dd"
                            )
                        } (平均值)"
                    } else {
                        binding.tvTime.text = "${
                            SystemTools.getFormat(
                                SystemTools.getDate(
                                    item.time,
                                    "yyyy-MM-dd HH:mm:ss"
                                ), "MM-dd HH:mm"
                            )
                        }"
                    }

                } catch (_: Exception) {

                }
                binding.tvValue.textSize = 24f
                binding.tvUnit.text = "${getUnitByType(item.type)}"
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_lan,
                    Typeface.BOLD
                )
            } else {
                // With no reading, the time and unit are blanked and item.value is shown as small,
                // normal-weight text.
                binding.tvTime.text = ""
                binding.tvUnit.text = ""
                binding.tvValue.textSize = 12f
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_ff373737,
                    Typeface.NORMAL
                )
            }
        }
    }

    /**
     * item.value holds a total number of minutes, which this holder splits into separate hour and
     * minute fields.
     */
    inner class SleepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding by lazy { ItemModuleSleepBinding.bind(itemView) }

        fun bind(item: ModuleBean, position: Int) {
            binding.tvTitle.text = item.title
            binding.rootLl.setBackgroundResource(getBackgroundByType(item.type))
            if (item.time.isEmpty().not()) {
                try {
                    // Example: a value of 135 gives 2 hours and 15 minutes. A non-numeric value
                    // throws here, which skips the time and the hour/minute text, but tvHour is
                    // still restyled below.
                    val hours = getHoursAndMinByTotalMin(item.value.toFloat()).hours
                    val minute = getHoursAndMinByTotalMin(item.value.toFloat()).minute
                    try {
                        binding.tvTime.text = "${
                            SystemTools.getFormat(
                                SystemTools.getDate(
                                    item.time,
                                    "yyyy-MM-dd HH:mm:ss"
                                ), "MM-dd HH:mm"
                            )
                        }"
                    } catch (_: Exception) {

                    }
                    binding.tvHour.text = "${hours}"
                    binding.tvHourUnit.text = "小时"
                    binding.tvMinute.text = "${minute}"
                    binding.tvMinuteUnit.text = "分钟"
                    binding.tvHour.textSize = 24f
                } catch (e: Exception) {

                }
                // Uses the overload without a value, so tvHour keeps the hour count written above.
                setTextValueAndColor(
                    binding.tvHour,
                    com.zt.sczs.commonview.R.color.color_lan,
                    Typeface.BOLD
                )
            } else {
                binding.tvTime.text = ""
                binding.tvHour.text = ""
                binding.tvHourUnit.text = ""
                binding.tvMinute.text = ""
                binding.tvMinuteUnit.text = ""
                binding.tvHour.textSize = 12f
                // Without a reading, tvHour shows the raw item.value and the unit fields are
                // emptied.
                setTextValueAndColor(
                    binding.tvHour,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_ff373737,
                    Typeface.NORMAL
                )
            }
        }
    }

    /**
     * Like the normal card, but it also drives sectionView with the reading as progress.
     */
    inner class TemperatureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding by lazy { ItemModuleTemptureBinding.bind(itemView) }

        fun bind(item: ModuleBean, position: Int) {
            binding.tvTitle.text = item.title
            binding.rootLl.setBackgroundResource(getBackgroundByType(item.type))
            if (item.time.isEmpty().not()) {
                try {
                    binding.tvTime.text = "${
                        SystemTools.getFormat(
                            SystemTools.getDate(
                                item.time,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "MM-dd HH:mm"
                        )
                    }"
                } catch (e: Exception) {

                }
                binding.tvValue.textSize = 24f
                binding.tvUnit.text = "${getUnitByType(item.type)}"
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_lan,
                    Typeface.BOLD
                )
                binding.sectionView.visibility=View.VISIBLE
                // The progress value is item.value parsed as a float.
                binding.sectionView.setProgress(item.value.toFloat(), false)

            } else {
                binding.tvTime.text = ""
                binding.tvUnit.text = ""
                binding.tvValue.textSize = 12f
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_ff373737,
                    Typeface.NORMAL
                )
                // Hidden and reset to 0, so a recycled view does not keep the previous row's
                // progress.
                binding.sectionView.visibility=View.GONE
                binding.sectionView.setProgress(0f, false)

            }
        }
    }

    /**
     * Like the normal card, plus a status dot whose look depends on measuring and connection
     * state.
     */
    inner class HeartRateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding by lazy { ItemModuleHeartrateBinding.bind(itemView) }

        fun bind(item: ModuleBean, position: Int) {
            binding.tvTitle.text = item.title
            binding.rootLl.setBackgroundResource(getBackgroundByType(item.type))
            if (item.time.isEmpty().not()) {
                try {
                    binding.tvTime.text = "${
                        SystemTools.getFormat(
                            SystemTools.getDate(
                                item.time,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "MM-dd HH:mm"
                        )
                    }"
                } catch (e: Exception) {

                }
                binding.tvValue.textSize = 24f
                binding.tvUnit.text = "${getUnitByType(item.type)}"
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_lan,
                    Typeface.BOLD
                )
            } else {
                binding.tvTime.text = ""
                binding.tvUnit.text = ""
                binding.tvValue.textSize = 12f
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_ff373737,
                    Typeface.NORMAL
                )
            }
            // Runs in both branches, so the dot reflects the current state even when the row has
            // no reading.
            setHrPointStyle(binding.tvPoint)
        }
    }

    /**
     * Inside this class, datas means the section list passed at creation, not the adapter's row
     * list, and maxValue is the scale's upper end.
     */
    inner class SectionColorViewHolder(
        itemView: View,
        val datas: List<SectionItem>,
        val maxValue: Float
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding by lazy { ItemModuleSectionColorBinding.bind(itemView) }

        fun bind(item: ModuleBean, position: Int) {
            binding.tvTitle.text = item.title
            binding.rootLl.setBackgroundResource(getBackgroundByType(item.type))
            if (item.time.isEmpty().not()) {
                val isSpo2h = item.type == "spo2h"
                try {
                    if (isSpo2h) {
                        binding.tvTime.text = "${
                            SystemTools.getFormat(
                                SystemTools.getDate(
                                    item.time,
                                    "yyyy-MM-dd HH:mm:ss"
                                ), "MM-dd"
                            )
                        } (平均值)"
                    } else {
                        binding.tvTime.text = "${
                            SystemTools.getFormat(
                                SystemTools.getDate(
                                    item.time,
                                    "yyyy-MM-dd HH:mm:ss"
                                ), "MM-dd HH:mm"
                            )
                        }"
                    }

                } catch (_: Exception) {

                }
                binding.tvValue.textSize = 24f
                binding.tvUnit.text = "${getUnitByType(item.type)}"
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_lan,
                    Typeface.BOLD
                )
                binding.sectionView.visibility=View.VISIBLE
                // For blood pressure, the marker position comes from the adapter-wide lv, not from
                // item.value.
                if (item.type == "bloodPressure") {
                    // Blood pressure shows the middle of the current level's section
                    val oneLvValue = maxValue / datas.size
                    // With maxValue 230 and six sections, oneLvValue is about 38.33. lv 3 gives 3
                    // × 38.33 − 19.17 = 95.83, the middle of the third equal-width section.
                    val lvValue = lv * oneLvValue - oneLvValue / 2
                    binding.sectionView.setProgress(datas, maxValue, lvValue, false)
                } else {
                    // Other scale types place the marker at item.value parsed as a float, on the
                    // same 0 to maxValue scale.
                    binding.sectionView.setProgress(datas, maxValue, item.value.toFloat(), false)
                }
            } else {
                binding.tvTime.text = ""
                binding.tvUnit.text = ""
                binding.tvValue.textSize = 12f
                setTextValueAndColor(
                    binding.tvValue,
                    item.value,
                    com.zt.sczs.commonview.R.color.color_ff373737,
                    Typeface.NORMAL
                )
                // Hidden with progress 0, so a recycled holder does not show an old marker.
                binding.sectionView.visibility=View.GONE
                binding.sectionView.setProgress(datas, maxValue, 0F, false)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Returns the row as Any, so callers must cast it back to ModuleBean.
     */
    fun getItem(position: Int): Any {
        return datas[position]
    }

    /**
     * Matches on title only and updates just the first row with that title. If no title matches,
     * nothing changes and no redraw is requested.
     */
    fun setValueByTitle(title: String, value: String, time: String) {
        val getTitles = datas.map { it.title }
        for (index in getTitles.indices) {
            if (title == getTitles[index]) {
                datas[index].value = value
                datas[index].time = time
                notifyItemChanged(index)
                break
            }
        }
    }
    /**
     * The level is stored only when some row has type bloodPressure, and only the first such row
     * is redrawn. Without one, the call is ignored and lv keeps its old value.
     */
    fun setBloodPressureLv(lv: Int) {
        val getTypes = datas.map { it.type }
        for (index in getTypes.indices) {
            if ("bloodPressure" == getTypes[index]) {
                this.lv = lv
                notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Sets the text, typeface and color together. The color is applied only once context has been
     * set by onCreateViewHolder.
     */
    private fun setTextValueAndColor(
        textView: TextView?,
        value: String,
        @ColorRes colorResId: Int,
        textStyle: Int
    ) {
        textView?.text = value
        textView?.typeface = Typeface.defaultFromStyle(textStyle)
        context?.let {
            textView?.setTextColor(context!!.resources.getColor(colorResId))
        }
    }

    /**
     * Same styling as above but leaves the text untouched, for callers that have already written
     * it.
     */
    private fun setTextValueAndColor(
        textView: TextView?,
        @ColorRes colorResId: Int,
        textStyle: Int
    ) {
        textView?.typeface = Typeface.defaultFromStyle(textStyle)
        context?.let {
            textView?.setTextColor(context!!.resources.getColor(colorResId))
        }
    }

    /**
     * When a measurement is running and the app reports a connection, the dot is green with a zoom
     * animation. A running measurement with a false or null connection state gives a static red
     * dot. Otherwise the dot is hidden and any animation is cleared.
     */
    private fun setHrPointStyle(hrPoint: TextView?) {
        if (UserUtils.hrisMeasureing) {
            // A null app instance makes this null, which takes the else branch and shows the red
            // dot.
            when (HomeApp.app?.isConnect) {
                true -> {
                    hrPoint?.visibility = View.VISIBLE
                    hrPoint?.setBackgroundResource(com.zt.sczs.commonview.R.drawable.shape_green_point)
                    val animation = AnimationUtils.loadAnimation(context, R.anim.anim_zoom_point)
                    hrPoint?.animation = animation
                    animation.start()
                }
                else -> {
                    hrPoint?.visibility = View.VISIBLE
                    hrPoint?.clearAnimation()
                    hrPoint?.setBackgroundResource(com.zt.sczs.commonview.R.drawable.shape_red_point)
                }
            }

        } else {
            hrPoint?.clearAnimation()
            hrPoint?.visibility = View.GONE
        }
    }

    /**
     * Splits total minutes into whole hours and remaining minutes. A null input returns zero for
     * both.
     */
    private fun getHoursAndMinByTotalMin(totalMin: Float?): HourMinuteBean {
        totalMin ?: return HourMinuteBean(0, 0)
        // Values under 60 are truncated to whole minutes, so 45.7 gives 0 hours and 45 minutes.
        if (totalMin < 60) {
            return HourMinuteBean(0, totalMin.toInt())
        }
        // 135 gives 2 hours, then 135 − 120 = 15 minutes. Any fractional part is dropped by toInt.
        val hours = (totalMin / 60).toInt()
        val minutes = (totalMin - hours * 60).toInt()
        return HourMinuteBean(hours, minutes)
    }

    /**
     * Unit text shown beside the value. Unknown types get an empty string, so no unit appears.
     */
    private fun getUnitByType(type: String): String {
        return when (type) {
            "bloodSugar" -> {
                "mmol/L"
            }
            "bloodFat" -> {
                "mmol/L"
            }
            "uricAcid" -> {
                "μmol/L"
            }
            "bloodPressure" -> {
                "mmHg"
            }
            "weight" -> {
                "kg"
            }
            "shBloodSugar" -> {
                "mmol/L"
            }
            "dimensionRecord" -> {
                "cm"
            }
            "spo2h" -> {
                "%"
            }
            "sleep" -> {
                "min"
            }
            "heartRate" -> {
                "bpm"
            }
            "shHeartRate" -> {
                "bpm"
            }
            "temperature" -> {
                "℃"
            }
            else -> ""
        }
    }

    /**
     * Background drawable for each type. Any unlisted type, like ecg, gets bg_sm.
     */
    private fun getBackgroundByType(type: String): Int {
        return when (type) {
            "shHeartRate" -> {
                com.zt.sczs.commonview.R.mipmap.bg_rate_heart_small
            }
            "bloodSugar" -> {
                com.zt.sczs.commonview.R.mipmap.bg_rate_xt
            }
            "shBloodSugar" -> {
                com.zt.sczs.commonview.R.mipmap.bg_wcxt
            }
            "bloodFat" -> {
                com.zt.sczs.commonview.R.mipmap.bg_xz
            }
            "uricAcid" -> {
                com.zt.sczs.commonview.R.mipmap.bg_ls
            }
            "bloodPressure" -> {
                com.zt.sczs.commonview.R.mipmap.bg_xueya
            }
            "weight" -> {
                com.zt.sczs.commonview.R.mipmap.bg_tz
            }
            "dimensionRecord" -> {
                com.zt.sczs.commonview.R.mipmap.bg_wd
            }
            "spo2h" -> {
                com.zt.sczs.commonview.R.mipmap.bg_bloodoxygen
            }
            "sleep" -> {
                com.zt.sczs.commonview.R.mipmap.bg_sm
            }
            "heartRate" -> {
                com.zt.sczs.commonview.R.mipmap.bg_rate_heart_small
            }
            "temperature" -> {
                com.zt.sczs.commonview.R.mipmap.bg_tw
            }
            "ecg" -> {
                com.zt.sczs.commonview.R.mipmap.bg_sm
            }
            "hrv" -> {
                com.zt.sczs.commonview.R.mipmap.bg_tw
            }
            else -> com.zt.sczs.commonview.R.mipmap.bg_sm
        }
    }

    /**
     * Replaces all rows and redraws the whole list. Passing the adapter's own list leaves it
     * empty, because clear runs before addAll copies from it.
     */
    fun setList(newDatas: ArrayList<ModuleBean>) {
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener. The new one takes effect on the next click, since bind reads
     * the field at tap time.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Receives the adapter, the tapped item view and its layout position at tap time.
     */
    interface ItemClickListener {
        fun click(adapter: HomeModuleAdapter, view: View, position: Int)
    }
}
