/*
 * Runs the blood-oxygen screen for one chosen day: it fetches summary indicators and chart series
 * for that day, fills a list of five indicator cards and four line charts, and holds the
 * explanatory texts opened from its info buttons. Every date change goes through dayLiveData: the
 * intent's initial date or a picker selection is posted there, and the observer set in initView
 * rewrites the query date and calls getData. getData starts two independent coroutines, one
 * feeding refresh and refreshList, the other feeding initChart once per series. The doc lists are
 * filled once by initDoc and later passed, unchanged, to the list cards and the detail activity.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zt.sczs.commonview.bean.BloodOxyGenIndicatorBean
import com.zt.sczs.commonview.bean.BloodOxyIndexBean
import com.zt.sczs.commonview.bean.DocBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.marker.DetailsMarkerView
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.BloodOxygenActivity
import com.zt.sczs.home.activity.NounAnalysisActivity
import com.zt.sczs.home.adapter.BloodOxyListAdapter
import com.zt.sczs.home.databinding.ActivityBloodOxygenBinding
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import com.obvolin.common.viewmodel.RequestState
import com.obvolin.common.viewmodel.Type
import java.io.Serializable
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BloodOxygenViewModel : BaseViewModel<CommonRepository, ActivityBloodOxygenBinding>() {
    /**
     * The lazy cast assumes the owner bound to this ViewModel is a BloodOxygenActivity; any other
     * owner makes the first access throw ClassCastException.
     */
    internal val mActivity by lazy { mLifecycleOwner as BloodOxygenActivity }

    /**
     * Query date sent to both repository calls, in yyyy-MM-dd form. It starts as today and is
     * replaced whenever dayLiveData emits.
     */
    private var paramsDate: String = SystemTools.getFormat(Date(), "yyyy-MM-dd")
    /**
     * Single source of the selected day; each value posted here reformats paramsDate and the title
     * text and then triggers a fresh fetch.
     */
    internal val dayLiveData = MutableLiveData<Date>()
    /**
     * Built on the first picker request and reused afterwards, so its initial selection and range
     * are fixed at first use.
     */
    private var datePicker: TimePickerView? = null
    private var listAdapter: BloodOxyListAdapter? = null
    /**
     * Neither flag is reassigned in this class, so point value labels and point circles stay
     * hidden on every chart.
     */
    private var isShowPointValue: Boolean = false
    private var isShowDataPoint: Boolean = false
    /**
     * doc1 to doc6 are only appended to, in initDoc; running initDoc a second time on the same
     * instance would repeat every entry.
     */
    private val doc1 = arrayListOf<DocBean>()
    private val doc2 = arrayListOf<DocBean>()
    private val doc3 = arrayListOf<DocBean>()
    private val doc4 = arrayListOf<DocBean>()
    private val doc5 = arrayListOf<DocBean>()
    private val doc6 = arrayListOf<DocBean>()
    /**
     * Overwritten by initData with the date from the launching intent; the picker opens on this
     * date.
     */
    private var defaultDate = Date()
    /**
     * Kept so a new fetch can cancel the previous one and an older response cannot overwrite a
     * newer day's data.
     */
    private var indexJob: Job? = null
    private var chartJob: Job? = null

    /**
     * Sets up static texts and click handlers, registers the date observer, and finally fills the
     * doc lists that the info buttons hand to the detail screen.
     */
    override fun initView() {
        mTitle = "血氧"
        // Each chart shows this text when initChart clears it and returns early on an empty
        // series.
        mBinding.lineChart.setNoDataText("暂无该日数据")
        mBinding.lineChartHeartLoad.setNoDataText("暂无该日数据")
        mBinding.lineChartBreathe.setNoDataText("暂无该日数据")
        mBinding.lineChartLowoxytime.setNoDataText("暂无该日数据")
        // The main oxygen chart uses black no-data text, while the other three charts use white.
        mBinding.lineChart.setNoDataTextColor(mActivity.resources.getColor(R.color.black))
        mBinding.lineChartHeartLoad.setNoDataTextColor(mActivity.resources.getColor(R.color.white))
        mBinding.lineChartBreathe.setNoDataTextColor(mActivity.resources.getColor(R.color.white))
        mBinding.lineChartLowoxytime.setNoDataTextColor(mActivity.resources.getColor(R.color.white))
        // The observer is tied to the activity's lifecycle, so a fetch only runs while the
        // activity is at least started.
        dayLiveData.observe(mActivity) {
            paramsDate = SystemTools.getFormat(it, "yyyy-MM-dd")
            mBinding.tvTime.text = SystemTools.getFormat(it, "yyyy年MM月dd日")
            getData()
        }
        mBinding.tvTime.singleClick {
            showDatePickerDialog()
        }
        // Tab switch: the chosen tab becomes fully opaque, the other tab is dimmed to half, and
        // only the matching container stays visible.
        mBinding.tvList.setOnClickListener {
            (it as TextView).alpha = 1F
            mBinding.tvData.alpha = 0.5F
            mBinding.recycleview.visibility = View.VISIBLE
            mBinding.llChartView.visibility = View.GONE
        }
        mBinding.tvData.setOnClickListener {
            (it as TextView).alpha = 1F
            mBinding.tvList.alpha = 0.5F
            mBinding.recycleview.visibility = View.GONE
            mBinding.llChartView.visibility = View.VISIBLE
        }
        //事件预警详情
        mBinding.rlBoWaring.setOnClickListener(BloodOxygenWaringSettingClickListener(800, mBinding.rlBoWaring, this))
        // Each info button opens the same detail activity with a title and one doc list: cardiac
        // load gets doc5, respiratory rate doc3, and hypoxia time doc4.
        mBinding.ivCardiacLoad.singleClick {
            val intent = Intent()
            intent.setClass(mActivity, NounAnalysisActivity::class.java)
            intent.putExtra("title", "心脏负荷")
            // The cast picks the Serializable overload of putExtra; ArrayList is serializable, so
            // the whole list travels in the intent.
            intent.putExtra("data", doc5 as Serializable)
            mActivity.startActivity(intent)
        }
        mBinding.ivRespiratoryRate.singleClick {
            val intent = Intent()
            intent.setClass(mActivity, NounAnalysisActivity::class.java)
            intent.putExtra("title", "呼吸率")
            intent.putExtra("data", doc3 as Serializable)
            mActivity.startActivity(intent)
        }
        mBinding.ivHypoxiaTime.singleClick {
            val intent = Intent()
            intent.setClass(mActivity, NounAnalysisActivity::class.java)
            intent.putExtra("title", "低氧时间")
            intent.putExtra("data", doc4 as Serializable)
            mActivity.startActivity(intent)
        }
        // Called last, but the lists are only read later when a click happens, so they are filled
        // before any button can use them.
        initDoc()
    }

    /**
     * Builds the explanation content: a local six-question list used only by the rlDoc click
     * handler, and doc1 to doc6, which are grouped as term definition, typical symptoms and
     * treatment.
     */
    private fun initDoc() {
        val doc = arrayListOf<DocBean>()
        doc.add(
            DocBean(
                "1.问:什么是睡眠呼吸暂停综合症?",
                "答：连续7小时睡眠中发生30次以上的呼吸暂停(没有呼吸，持续10s或10s以上)，或者平均每小时低通气次数（呼吸气流量减少或完全停止）超过5次，可以为患有睡眠呼吸暂停综合症。"
            )
        )
        doc.add(
            DocBean(
                "2.问:睡眠呼吸暂停综合症危害大吗？",
                "答：睡眠呼吸暂停综合症是一种慢性病，病发时难以察觉，早期病症不易受重视，一旦呼吸不畅，轻则引起打鼾，重则使肺部缺氧，血氧下降，导致身体得不到休息和恢复，精神状态和身体状况不佳，生活质量明显下降。更严重的是呼吸暂停发生时，缺少外界刺激，患者很难清醒，直到身体器官缺氧甚至受损，才猛然惊醒，而患者往往不以为意，长期如此，不断累加的损伤，最终引起各种心脑血管疾病和精神疾病，甚至猝死。"
            )
        )
        doc.add(
            DocBean(
                "3.问:这种病是怎么引起的？",
                "答: 大多数是由于上呼吸道阻塞引超的。包括鼻甲肥大、扁桃体肥大、下颌短、颈围粗以及全身肥胖等原因。因此睡眠呼吸暂停综合症大多数是阻塞性的，还有一部分是由于呼吸中枢神经受创，呼吸调节功能障碍引起的，称为中枢性，或者两者皆有的混合型。"
            )
        )
        doc.add(
            DocBean(
                "4.问:怎么知道自己是不是睡眠呼吸暂停综合症患者？",
                "答: 根据是否具有典型的临床症状和体征可以进行简单的判断，但由于其慢性病的特点，缺少监测设备，患者在睡眠中很难感知自己的夜问症状，仅凭家人描述和自我感知，很容易误判，缺乏科学的依据。只有病情严重后，病患才意识到要去医院确诊。\n" +
                        "标淮方法是多导睡眠监测 (PSG)，通过以血氧监测为核心，配合心电、脑电、肌电、眼电等多个生理参数，能准确了解病症的类型及程度。此时病情往往已经进入较为严重的阶段，治疗的难度和成本以及病患的不适感都大幅增高，所以越早确诊越好。"
            )
        )
        doc.add(
            DocBean(
                "5.问:怎样治疗睡眠呼吸暂停综合症？",
                "答: 目前有关中枢性睡眠呼吸暂停综合症的研究较少，除积极治疗引起呼吸调节功能障碍的病症（原发病）外，仍没有较为有效的治疗手段，但中枢性睡眠呼吸暂停综合症往往不会单独存在，因此采用治疗阻塞性睡眠呼吸暂停综合症的方法也具有一定疗效。治疗阻塞性睡眠呼吸暂停综合症，通常需要根据患病的严重程度来选择治疗方案。\n" +
                        "无论采用哪种方法治疗呼吸暂停综合症，其途径无非两种，一是通过检测机制，在呼吸暂停发生时，通过外界刺激将其打断，例如，出现呼吸暂停伴有严重缺氧时，被震醒或推醒，减少呼吸暂停的持续时间，降低或避免对身体器官造成损伤；二是无需检测机制，一直维持治疗状态，避免呼吸暂停的发生。"
            )
        )
        doc.add(
            DocBean(
                "6.问:血氧监测对睡眠呼吸暂停综合症有什么用？",
                "答：针对睡眠呼吸暂停综合症患者，血氧监测有以下优点：\n" +
                        "1在打鼾发展为呼吸暂停阶段，预警提示患病风险。\n" +
                        "2.在病症早期，作为诊断依据，及早就医，减少治疗难度，降低治疗成本，增大治愈几率。\n" +
                        "3.在治疗阶段，及时监测夜间病情，反馈治疗效果。\n" +
                        "4.能够作为检测呼吸暂停的重要依据，配合唤醒手段，监测病症。"
            )
        )
        // The listener captures the local doc list, so that list lives as long as the listener and
        // is never shared with the indicator cards.
        mBinding.rlDoc.setOnClickListener {
            val intent = Intent()
            intent.setClass(mActivity, NounAnalysisActivity::class.java)
            intent.putExtra("title", "呼吸暂停综合症")
            intent.putExtra("data", doc as Serializable)
            mActivity.startActivity(intent)
        }
        //呼吸暂停指标介绍listAdapter
        doc1.add(DocBean("名词解释", "呼吸暂停指口鼻气流完全停止大于等于10秒"))
        // Apnea entries (doc1); refresh attaches this list to the apnea indicator.
        doc1.add(
            DocBean(
                "典型病症",
                "1.鼾声不规则，高低不等，往往是鼾声-气流停止-喘气-鼾声交替出现，一般气流中断的时间为20-30秒，个别长达2分钟\n" +
                        "以上，此时患者可出现明品的发绀(嘴唇或指甲呈紫色）。\n" +
                        "2.夜间翻身、转动较频繁，常导致睡眠质量低，引起白天嗜睡，头晕乏力。"
            )
        )
        doc1.add(
            DocBean(
                "治疗方法",
                "1对于有睡眠呼吸暂停打鼾的患者，除遵医嘱服用药物、手术和通气治疗外，可以通过以下方式治疗或缓解病情\n" +
                        "1.控制体重。肥胖者由于脂肪国积，在呼吸的过程中腹内压增加，肺功能下降导致低氧。\n" +
                        "2.戒烟限酒。吸烟、饮酒可引起血脂代谢\n" +
                        "异常，动脉硬化，加重上呼吸道阻塞的情况。\n" +
                        "3.适量运动。适量运动能够改善心脑血管的供血情况，改善通气功能，加强身体抵抗力，减少鼻咽部疾病的发生率。\n" +
                        "4.侧卧睡眠。患者通过采取适当侧卧位睡姿，保持呼吸道通畅。"
            )
        )

        //血氧浓度指标介绍listAdapter
        doc2.add(DocBean("名词解释", "血氧指血液中被氧结合的氧合血红蛋白的\n容量占全部可结合的血红蛋白容量的百分比，即血液中氧的浓度。"))
        doc2.add(
            DocBean(
                "典型病症",
                "1.心脑血管疾病(冠心病、高血压、高血脂等）。\n" +
                        "2.呼吸系统疾病(哮喘、气管炎、肺心病)等。"
            )
        )
        doc2.add(
            DocBean(
                "治疔方法",
                "1.由于疾病出现在血氧较低的患者，除了积极配合治疗原发病外，可以常备测量血\n" +
                        "氧和吸氧的设备，一旦检测血氧过低，及时补充氧气。\n" +
                        "2.除直接吸氧外，还可以进行各种有氧运动，如散步、慢跑、深呼吸、改善吸氧环境等来缓解病情。"
            )
        )
        //呼吸率指标介绍listAdapter
        doc3.add(DocBean("名词解释", "每分钟呼吸次数的医学术语，胸部的一次起伏就是一次呼吸，即一次吸气一次呼气。"))
        doc3.add(
            DocBean(
                "典型病症",
                "1呼吸过缓:呼吸节律整齐但频率小于10次/分，常见于生命终末期或呼吸暂停前。神经、代谢疾病或某些药物服用过量时由于抑制呼吸中枢，也可产生呼吸过\n" +
                        "2.呼吸过速;呼吸急促，感到呼吸窘迫。"
            )
        )
        doc3.add(
            DocBean(
                "治疗方法",
                "针对呼吸困难，家中应急措施如下\n" +
                        "1.保持安静，避免患者情绪紧张以防加重呼吸困难。\n" +
                        "2.取半卧位或坐位，减少疲劳及耗氧。\n" +
                        "3.保持室内空气新鲜，通风流畅。\n" +
                        "4给予清淡饮食，鼓励患者多吃菜及水果以补充体内水份。\n" +
                        "5.适当给予化痰、解痉药物如必嗽平，氨茶碱等，以保持呼吸道通畅。\n" +
                        "6.病情危重时及时送附近医院抢救。"
            )
        )

        //低氧时间指标介绍listAdapter
        doc4.add(
            DocBean(
                "名词解释",
                "生理性氧量不足或组织需氧量不足的状态所持续的时间。"
            )
        )
        doc4.add(
            DocBean(
                "典型病症",
                "1.头晕乏力。\n" +
                        "2.感到呼吸困难。"
            )
        )
        doc4.add(
            DocBean(
                "治疔方法",
                "1外供氧除直接吸氧外，还包括各种有氧运动，如散步、慢跑、深呼吸、改善吸氧环境等。\n" +
                        "2.必要时就医，药物改善。"
            )
        )

        //心脏负荷指标介绍listAdapter
        doc5.add(DocBean("名词解释", "心脏负荷指血流灌注指数，反映了脉动血流情况。"))
        // Cardiac-load entries (doc5), shared by the cardiac indicator card and the ivCardiacLoad
        // button.
        doc5.add(DocBean("典型病症", "1.pi值较大。\n2.心率和血压较高。\n3.呼吸急促，常有乏力感。"))
        doc5.add(
            DocBean(
                "治疔方法",
                "1保证充足的休息，不要过度劳累和熬夜。\n" +
                        "2.放松心态，切忌精神紧张。\n" +
                        "3.少吃油腻食物。"
            )
        )

        //睡眠活动幅度指标介绍listAdapter
        doc6.add(DocBean("名词解释", "睡眠活动幅度指睡眠过程中无意识的体动。"))
        doc6.add(DocBean("典型病症", "1.夜间翻身、转动较频繁，多汗。"))
        doc6.add(
            DocBean(
                "治疔方法",
                "1注意饮食，睡前可以适量地喝一杯饮品，如牛奶或者小米粥。\n" +
                        "2.做一些睡前准备，如热水泡脚，按摩足心涌泉穴等。\n" +
                        "3.侧身入睡能有效减少体动。\n" +
                        "4.改善睡眠环境（室内湿度、温度)也有一定的帮助。"
            )
        )

    }

    /**
     * The launching intent must carry a Date under "time"; if the extra is missing, the non-null
     * cast throws. Posting the value lets the observer run the first fetch.
     */
    override fun initData() {
        defaultDate = mActivity.intent.getSerializableExtra("time") as Date
        dayLiveData.postValue(defaultDate)
    }

    /**
     * Shows a year-month-day picker; a confirmed selection is posted to dayLiveData, and that post
     * alone triggers the reload.
     */
    internal fun showDatePickerDialog() {
        // A picker that already exists is shown again as it is, keeping its last selection instead
        // of resetting to defaultDate.
        if (datePicker != null) {
            datePicker!!.show()
            return
        }
        val mBeginDate = Calendar.getInstance()
        // Calendar months are zero-based, so 1 - 1 selects January for the fixed start of the
        // range.
        mBeginDate.set(2014, 1 - 1, 1)
        val mCurrentDate = Calendar.getInstance()
        mCurrentDate.time = defaultDate
        // The selectable end is Calendar.getInstance() at build time, so future days cannot be
        // picked. The boolean array passed to setType enables only the year, month and day
        // columns.
        datePicker = TimePickerBuilder(mActivity) { date, _ ->
            dayLiveData.postValue(date)
        }
            .isDialog(false)
            .setDividerColor(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .setTextColorCenter(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.black))
            .isCenterLabel(false)
            .setDate(mCurrentDate)
            .setRangDate(mBeginDate, Calendar.getInstance())
            .setTitleText("选择时间")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        datePicker!!.show()
    }


    /**
     * 从服务器获取数据
     */
    private fun getData() {
        // Cancelling before relaunching makes only the most recent date's index request able to
        // reach refresh.
        indexJob?.cancel()
        indexJob = viewModelScope.launch {
            // A null data field makes the !! in map throw, and catch turns that, like any network
            // error, into a RequestError on requestState. In that case refresh is never called and
            // the cards keep their previous values.
            mRepository.getBloodOxyIndes(paramsDate)
                .onStart {
                }
                .map { lib ->
                    lib.data!!
                }
                .catch { e ->
                    requestState.value = RequestState.RequestError(e.message, Type.TYPE_ERROR)
                }.onCompletion {
                }
                .collectLatest {
                    // The index bean is passed straight into the card list; refresh also accepts
                    // null and shows zeros in that case.
                    refresh(it)
                }
        }

        // Chart fetch is cancelled and restarted separately, so the two requests finish in any
        // order and do not depend on each other.
        chartJob?.cancel()
        chartJob = viewModelScope.launch {
            mRepository.getBloodOxyChart(paramsDate)
                .onStart {
                }
                .map { lib ->
                    lib.data!!
                }
                .catch { e ->
                    requestState.value = RequestState.RequestError(e.message, Type.TYPE_ERROR)
                }.onCompletion {
                }
                .collectLatest {
                    // Each series is drawn only when present; all use the "day" axis. The oxygen
                    // chart spans 80 to 100 with a percent unit, heart load 10 to 100, breathing 5
                    // to 35, and the low-oxygen chart 0 to 1.
                    if (it.oxygenData != null) {
                        initChart(
                            mBinding.lineChart, it.oxygenData!!, "day", 100f,
                            mActivity.resources.getColor(R.color.chart_filter_oxy),
                            mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_bloodoxygen_potency), "%", 80F
                        )
                    }
                    if (it.loadData != null) {
                        initChart(
                            mBinding.lineChartHeartLoad, it.loadData!!,
                            "day", 100f, Color.WHITE, Color.WHITE,
                            "", 10f
                        )
                    }
                    if (it.breatheData != null) {
                        initChart(
                            mBinding.lineChartBreathe, it.breatheData!!,
                            "day", 35F, Color.WHITE, Color.WHITE, "", 5F
                        )
                    }

                    //低氧时间图表使用呼吸暂停数据
                    if (it.apneaData != null) {
                        // The low-oxygen-time chart is fed from apneaData, as the comment above it
                        // states, not from a separate hypoxia series.
                        initChart(
                            mBinding.lineChartLowoxytime, it.apneaData!!, "day", 1F,
                            Color.WHITE, Color.WHITE, "", 0F
                        )
                    }
                }
        }
    }

    /**
     * 整合展示数据
     */
    internal fun refresh(bean: BloodOxyIndexBean?) {

        // Builds the five indicator cards. Each takes its value from bean, or 0 when bean is null,
        // and its explanation list from doc1 to doc5. The float list repeats the bounds written in
        // the range text: 7 for ≤7, and 18 and 26 for 18-26.
        val apnea = BloodOxyGenIndicatorBean(
            "呼吸暂停", "(次数)", "≤7(次)", 20f,
            if (bean == null) 0f else bean.apneaResult, mutableListOf(7f),
            com.zt.sczs.commonview.R.color.color_apnea,
            doc1, ""
        )
        val oxygen = BloodOxyGenIndicatorBean(
            "血氧浓度", "(平均值)", "95%-99%", 99f,
            if (bean == null) 0f else bean.oxygenValue, mutableListOf(94f),
            com.zt.sczs.commonview.R.color.color_bloodoxygen_potency,
            doc2, "%"
        )
        val breathe = BloodOxyGenIndicatorBean(
            "呼吸率", "(平均值)", "18-26(次/分)", 40f,
            if (bean == null) 0f else bean.respirationRate, mutableListOf(18f, 26f),
            com.zt.sczs.commonview.R.color.color_breathe_rate,
            doc3, ""
        )
        val hypoxia = BloodOxyGenIndicatorBean(
            "低氧时间", "(平均值)", "≤20(秒)", 100f,
            if (bean == null) 0f else bean.hypoxiaTime,
            mutableListOf(20f),
            com.zt.sczs.commonview.R.color.color_hypoxia_time,
            doc4, ""
        )
        val cardiac = BloodOxyGenIndicatorBean(
            "心脏负荷", "(平均值)", "20-40(pi)", 60f,
            if (bean == null) 0f else bean.cardiacLoad,
            mutableListOf(20f, 40f),
            com.zt.sczs.commonview.R.color.color_cardiac_load,
            doc5, ""
        )
        // Insertion order is the order shown in the list: apnea, oxygen, breathing, hypoxia time,
        // cardiac load.
        val datas = ArrayList<BloodOxyGenIndicatorBean>()
        datas.add(apnea)
        datas.add(oxygen)
        datas.add(breathe)
        datas.add(hypoxia)
        datas.add(cardiac)
        refreshList(datas)

    }

    /**
     * On the first call it sets the layout manager, the single divider and the adapter; later
     * calls only swap the adapter's items. Guarding this way keeps a divider from being added
     * again on every refresh.
     */
    private fun refreshList(datas: List<BloodOxyGenIndicatorBean>) {
        if (listAdapter == null) {
            mBinding.recycleview.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            mBinding.recycleview.addItemDecoration(
                ListItemDivider(
                    mActivity,
                    0,
                    SystemTools.dp2px(10F, mActivity),
                    mActivity.resources.getColor(com.obvolin.common.R.color.white),
                    true
                )
            )
            // A mutable copy is passed so the adapter's own list can later be cleared and refilled
            // without touching the caller's list.
            listAdapter = BloodOxyListAdapter(datas.toMutableList())
            mBinding.recycleview.adapter = listAdapter
        } else {
            // The data property is accessed null-safely; if it is null, nothing is cleared or
            // added, but notifyDataSetChanged still runs.
            listAdapter!!.apply {
                data?.clear()
                data?.addAll(datas)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 设置chart
     */
    internal fun initChart(
        linechart: LineChart,
        datas: MutableList<InfluxData>,
        type: String,
        maxY: Float,
        axisColor: Int,
        lineColor: Int,
        unit: String,
        minY: Float
    ) {
        // Redraws one chart from scratch. It resets any previous data, zoom and touch state,
        // configures both axes for the given type, turns points into entries with their list index
        // as x, and scrolls to the page holding the last positive point. moveTo records that
        // point's index.
        var moveTo: Float? = null
        // Clearing and resetting zoom come before the empty check, so an empty series leaves a
        // blank chart showing its no-data text rather than the previous day's curve.
        linechart.clear()
        linechart.setScaleMinima(1f, 1f)
        linechart.resetTracking()
        if (datas.isEmpty()) {
            return
        }
        // The marker gets the full list, including the placeholder that is inserted below for
        // "day" and "hour".
        val mv = DetailsMarkerView(mActivity, datas, unit, true)
        mv.chartView = linechart // For bounds control
        linechart.marker = mv

        linechart.setDragEnabled(true) // 设置能够拖动

        // Only horizontal zoom is allowed, so the Y range set from minY and maxY stays fixed while
        // the user zooms.
        linechart.setScaleYEnabled(false)
        linechart.setScaleXEnabled(true)
        val xAxis = linechart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true // 是否可用
        xAxis.setDrawGridLines(false) // 是否画网格竖线
        xAxis.enableGridDashedLine(5f, 5f, 0f) // 网格虚线样式
        xAxis.textColor = axisColor // 文字颜色
        xAxis.textSize = 10f // 文字大小
        xAxis.axisLineColor = Color.BLACK // X轴的线颜色
        xAxis.setDrawAxisLine(true)
        xAxis.granularity = 1f // 间隔
        val labels = arrayListOf<String>()

        // Each type fixes the X range: "week" spans 0 to 6, "day" 0 to 24, and "hour" 0 to 60.
        // "data_size" spans 0 to size-1 and forces exactly 10 labels once there are 10 or more
        // points, where dodo relaxes that forcing after a pinch.
        when (type) {
            "week" -> {
                xAxis.axisMinimum = 0f // 最小值，防止数据为0时顶在XAxis中间的情况出现
                xAxis.axisMaximum = 6f // 最大值
                xAxis.setLabelCount(7, false)
            }
            "day" -> {
                xAxis.axisMinimum = 0f // 最小值，防止数据为0时顶在XAxis中间的情况出现
                xAxis.axisMaximum = 24f // 最大值
                xAxis.setLabelCount(24, false)
            }
            "hour" -> {
                xAxis.axisMinimum = 0f // 最小值，防止数据为0时顶在XAxis中间的情况出现
                xAxis.axisMaximum = 60f // 最大值
                xAxis.setLabelCount(60, false)
            }
            "data_size" -> {
                xAxis.axisMinimum = 0f // 最小值，防止数据为0时顶在XAxis中间的情况出现
                xAxis.axisMaximum = (datas.size - 1).toFloat() // 最大值
                if (datas.size < 10) {
                    xAxis.setLabelCount(datas.size, false)
                } else {
                    xAxis.setLabelCount(10, true)
                    dodo(linechart, xAxis)
                }
            }
        }
        // X labels: "week" maps an index to a date in the current week, and "data_size" uses
        // labels or else the point's time string. labels is never filled here, so the time string
        // is used. Every other type shows the bare index, so a "day" axis reads 0, 1, 2 and so on.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return when (type) {
                    "week" -> getCurrentWeekOfDay(index)
                    "data_size" -> if (index in labels.indices) labels[index] else if (index in datas.indices) datas[index].time ?: "" else ""
                    else -> index.toString()
                }
            }
        }

        //获取左边的轴线
        val leftAxis = linechart.axisLeft
        //设置Y轴的最大值和最小值
        leftAxis.axisMinimum = minY
        // The Y range comes straight from the caller; for the oxygen chart, values outside 80 to
        // 100 are drawn past the visible area.
        leftAxis.axisMaximum = maxY
        leftAxis.setDrawGridLines(true) // 是否画网格横线
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        leftAxis.textColor = axisColor
        leftAxis.textSize = 10f
        leftAxis.axisLineColor = Color.BLACK // Y轴的线颜色
        leftAxis.gridColor = Color.parseColor("#335566")
        // The label formatter truncates, so a label at 99.5 reads "99".
        leftAxis.setLabelCount(5, false)
        leftAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = value.toInt().toString()
        }
        linechart.axisLeft.isEnabled = true // 左边Y轴是否可用
        linechart.axisRight.isEnabled = false // 右边Y轴是否可用

        //设置数据集
        val values = ArrayList<Entry>()
        LimitLine(3.9f).lineColor = Color.RED
        LimitLine(11.1f).lineColor = Color.parseColor("#F88C65")
        if (datas.isNotEmpty()) {
            if (type == "hour" || type == "day") {
                // For "day" and "hour", a zero placeholder with a fixed past timestamp is inserted
                // at index 0 of the caller's own list. Every real point therefore moves one x step
                // to the right, so the first reading sits at x = 1.
                datas.add(0, InfluxData("2002-08-26 12:00:00", 0f))
            }
            // Entries keep their list index as x. Points with an empty time, or a time later than
            // now, are skipped without renumbering, so they leave gaps rather than shifting later
            // points.
            for (i in datas.indices) {
                val value = getF(datas, i)
                // 只绘制时间不晚于当前时刻的数据点
                if (!isEmpty(datas[i].time)) {
                    val date = SystemTools.getDate(datas[i].time, "yyyy-MM-dd HH:mm:ss").time
                    val nowDate = Date().time

                    if (date <= nowDate) {
                        // A value of 0 or less, including a null value that getF turns into 0, is
                        // plotted at 0. Only positive values update moveTo, so after the loop
                        // moveTo holds the last positive index.
                        if (value > 0) {
                            moveTo = i.toFloat()
                            values.add(Entry(i.toFloat(), value))
                        } else {
                            values.add(Entry(i.toFloat(), 0f))
                        }
                    }
                }
            }
        }
        val set = LineDataSet(values, "") // 创建一个数据集,并给它一个类型

        set.color = lineColor
        set.setLineWidth(1.5f) // 设置线宽
        set.setCircleColor(lineColor) // 设置焦点圆心的颜色
        set.setCircleRadius(0.75f) // 设置焦点圆心的大小
        set.setDrawCircleHole(true)
        // Point circles follow isShowDataPoint, which stays false, so only the filled cubic curve
        // is drawn.
        set.setDrawCircles(isShowDataPoint)

        set.setDrawFilled(true) // 是否填充颜色
        set.fillColor = Color.WHITE
        set.valueTextColor = lineColor
        set.valueTextSize = 12f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.setDrawHorizontalHighlightIndicator(false) // 是否画水平线
        set.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                if (isShowPointValue) {
                    if (value == 0f) {
                        return ""
                    }
                    // This formatter applies only when isShowPointValue is true; zeros give an
                    // empty label. The ".0" pattern has no required integer digit, so 0.5 prints
                    // ".5" and 97.26 prints "97.3".
                    return DecimalFormat(".0").format(value)//保留一位小数
                }
                return ""
            }
        })
        // Assigning an empty LineData first and then adding the set makes the set the chart's only
        // dataset after the earlier clear.
        val data = LineData()
        linechart.data = data
        linechart.lineData.addDataSet(set)

        var v1: Float = 0f
        var v2: Float = 0f
        // The visible window is capped at 11 x units for "hour", at 9 for "day" and at 19 for
        // "week"; v1 and v2 hold the width that the scroll step below uses.
        if (type == "hour") {
            v1 = (11).toFloat()
            linechart.setVisibleXRangeMaximum(v1)
            linechart.setVisibleXRange(0f, v1)
        }
        if (type == "day") {
            v2 = (9).toFloat()
            linechart.setVisibleXRangeMaximum(v2)
            linechart.setVisibleXRange(0f, v2)
        }

        if (type == "week") {
            v2 = (19).toFloat()
            linechart.setVisibleXRangeMaximum(v2)
            linechart.setVisibleXRange(0f, v2)
        }

        if (type == "data_size") {
            v2 = (19).toFloat()
            if (values.size <= v2) {
            }
        }

        // 把视图移动到最后一个有效数据点所在的页
        if (moveTo != null) {
            // Scrolls to the start of the window-sized page holding moveTo. For "day" with moveTo
            // = 20: 20 / 9 = 2.22, truncated to 2, so the view moves to x = 18. A moveTo of 9 or
            // less leaves the view at the start.
            if (type == "hour") {
                val cc = moveTo / v1
                val ccc = cc.toInt()
                if (moveTo > v1) {
                    linechart.moveViewToX((ccc * v1.toInt()).toFloat())
                }
            } else if (type == "day") {
                val cc = moveTo / v2
                val ccc = cc.toInt()
                if (moveTo > v2) {
                    linechart.moveViewToX((ccc * v2.toInt()).toFloat())
                }
            } else if (type == "data_size") {
                val cc = moveTo / v2
                val ccc = cc.toInt()
                if (moveTo > v2) {
                    linechart.moveViewToX((ccc * v2.toInt()).toFloat())
                }
            }
        }
        /* 设置描述信息 */
        linechart.description.isEnabled = false

        // The legend and description are turned off because each chart holds a single unlabeled
        // dataset.
        val legend = linechart.legend
        legend.isEnabled = false
        linechart.isTouchEnabled = true
        // Touch is re-enabled and the curve animates upward over 500 ms on every redraw, including
        // a date change.
        linechart.animateY(500)
    }

    /**
     * Maps 0 to Monday of the current week, 1 to Tuesday and so on, counted from today rather than
     * from the selected day. The result has a month without a leading zero and a two-digit day.
     */
    internal fun getCurrentWeekOfDay(x: Int): String {
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.MONDAY
        cal.time = Date()
        // DAY_OF_WEEK is set relative to firstDayOfWeek, which was set to MONDAY just before.
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + x)
        val date = cal.time
        return SystemTools.getFormat(date, "M/dd")
    }

    /**
     * 取指定位置的值，越界或为空时返回0
     */
    private fun getF(entries: List<InfluxData>, position: Int): Float {
        // Returns the value at position, or 0 when the position is past the end or the stored
        // value is null, so callers never deal with null.
        var f = 0f
        if (position < entries.size) {
            f =
                if (entries[position].value == null) 0f else entries[position].value!!
        }
        return f
    }

    /**
     * Registers a gesture listener on a chart with forced labels. The first pinch zoom switches
     * the X axis from exactly 10 forced labels to up to 10 unforced ones, so labels can follow the
     * zoomed range. All other gestures are ignored.
     */
    private fun dodo(lineChart: LineChart, xAxis: XAxis) {
        lineChart.onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            }

            override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            }

            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
            }

            override fun onChartSingleTapped(me: MotionEvent?) {
            }

            override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
            }

            // The count stays at 10 but forcing is turned off; it is not restored when the user
            // zooms back out.
            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                xAxis.setLabelCount(10, false)
            }

            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            }
        }
    }
}
