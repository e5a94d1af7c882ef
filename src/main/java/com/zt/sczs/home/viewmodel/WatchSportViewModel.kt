/*
 * Drives the watch sport screen: it starts and stops a sport session on the connected watch
 * through VPOperateManager, mirrors the watch's session state into isSportingLiveData (which swaps
 * the play and pause icon), and loads the saved sport list from the repository. A tap on the icon
 * either opens a mode picker that leads to startSport, or asks for confirmation and calls
 * stopSport. When a session stops, readSportData pulls the raw records off the watch, saves the
 * header and the item batches through the repository, and then reloads the list with getData. The
 * state LiveData, the cached picker and the headSave job are shared across these callbacks.
 */
package com.zt.sczs.home.viewmodel

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.orhanobut.logger.Logger
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ISportModelOriginListener
import com.evmero.protocol.listener.data.ISportModelStateListener
import com.evmero.protocol.model.datas.SportModelOriginHeadData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.evmero.protocol.model.datas.SportModelStateData
import com.evmero.protocol.model.enums.ECheckWear
import com.evmero.protocol.model.enums.ESportModelStateStauts
import com.evmero.protocol.model.enums.ESportType
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.R
import com.zt.sczs.home.adapter.StickyListViewAdapter
import com.zt.sczs.home.databinding.FragmentWatchSportBinding
import com.zt.sczs.home.fragment.WatchSportFragment
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WatchSportViewModel : BaseViewModel<CommonRepository, FragmentWatchSportBinding>() {

    /**
     * The cast requires the lifecycle owner to be a WatchSportFragment; any other owner throws
     * ClassCastException on first access.
     */
    val mFragment by lazy { mLifecycleOwner as WatchSportFragment }

    private val vpoperateManager by lazy { VPOperateManager.getInstance() }

    /**
     * Stays null until the watch reports a state. It is only written with postValue, because the
     * watch listeners may call back off the main thread.
     */
    val isSportingLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Pairs the label shown in the picker with the device enum that is sent to the watch.
     */
    data class SportModelBean(val name: String, val model: ESportType)

    /**
     * The list order is significant: the picker's selected index is used directly as an index into
     * this list.
     */
    private val sportModels = mutableListOf<SportModelBean>()

    /**
     * Built on the first call to showPopSportModelDialog and reused after that, so the options are
     * built only once.
     */
    private var sportModelCustomOptions: OptionsPickerView<String>? = null
    /**
     * Holds the latest header-save coroutine so that the item save can wait for it before
     * reloading. Each new header callback overwrites it, so only the most recent header save is
     * awaited.
     */
    private var headSave: Job? = null

    override fun initView() {
        // 初始化运动类型
        sportModels.add(SportModelBean("户外跑步", ESportType.OUTDOOR_RUNNING))
        sportModels.add(SportModelBean("户外步行", ESportType.OUTDOOR_WALK))
        sportModels.add(SportModelBean("室内跑步", ESportType.INDOOR_RUNNING))
        sportModels.add(SportModelBean("室内步行", ESportType.INDOOR_WALK))
        sportModels.add(SportModelBean("徒步", ESportType.HIKE))
        sportModels.add(SportModelBean("踏步机", ESportType.TREADMILLS))
        sportModels.add(SportModelBean("户外骑行", ESportType.OUTDOOR_RIDING))
        sportModels.add(SportModelBean("室内骑行", ESportType.INDOOR_RIDING))
        sportModels.add(SportModelBean("椭圆机", ESportType.ELLIPTICAL))
        sportModels.add(SportModelBean("划船机", ESportType.ROWING_MACHINE))

        // 运动状态监听
        isSportingLiveData.observe(mFragment) { isSporting ->
            if (isSporting) {
                // While a session is running the icon offers pause (stop); when idle it offers
                // play (start).
                mBinding.iv.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_pause)
            } else {
                mBinding.iv.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_play)
            }
        }

        mBinding.iv.singleClick {
            // The connection flag is a nullable Boolean, and null is treated the same as not
            // connected.
            if (CommonviewApp.watchIsConnect == null || CommonviewApp.watchIsConnect == false) {
                ToastUtils.showShort("请先连接手表", mFragment.requireContext())
                return@singleClick
            }

            // A null state (not yet read from the watch) falls into the empty else branch, so taps
            // before the first state report do nothing.
            when (isSportingLiveData.value) {
                true -> {
                    // Stopping happens only from the OK button; cancel just closes the dialog.
                    MessageDialog.show("提示", "确定要结束运动吗?", "确定", "取消")
                        .setOkButtonClickListener { _, _ ->
                            // 停止运动
                            stopSport()
                            false
                        }
                }

                false -> {
                    showPopSportModelDialog()

                }

                else -> {}
            }
        }
    }

    override fun initData() {
        // 读取运动状态
        readSportState()
        getData()
    }

    private fun getData() {
        // The fetch runs in viewModelScope and is cancelled with the ViewModel. Errors go to the
        // shared handler with a throwaway LiveData, so nothing observes that error state.
        viewModelScope.launch {
            mRepository
                .getSportList()
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { e ->
                    CommonExceptionHandler.handler(
                        e,
                        MutableLiveData(),
                        mFragment.requireContext()
                    ) {}
                }
                .onCompletion { }
                .collectLatest {
                    // A null or empty result leaves the previous adapter and calorie text
                    // unchanged.
                    if (!it.isNullOrEmpty()) {
                        val adapter = StickyListViewAdapter(it)
                        mBinding.stickHeadListview.setAdapter(adapter)
                        // The total is taken from the first entry's sumValue; for example, a
                        // sumValue of 350 shows "350千卡".
                        mBinding.tvKcals.text = "${it[0].sumValue}千卡"
                    }
                }
        }
    }


    /**
     * 显示运动模式选择弹窗
     */
    fun showPopSportModelDialog() {
        // Reuse the existing picker, which keeps the last scrolled position.
        if (sportModelCustomOptions != null) {
            sportModelCustomOptions?.show()
            return
        }

        val sportTypes = mutableListOf<String>()
        sportModels.forEach {
            sportTypes.add(it.name)
        }
        // The selection lambda runs only when returnData is called, which here is from the custom
        // OK button.
        sportModelCustomOptions = OptionsPickerBuilder(
            mFragment.requireContext()
        ) { options1, _, _, _ ->
            val sprotType = sportModels[options1]
            // options1 is the wheel index, and it matches sportModels because sportTypes was
            // filled in the same order; for example, index 2 gives INDOOR_RUNNING.
            startSport(sprotType.model)
        }
            .setLayoutRes(R.layout.layout_customer_pop_view) { view ->
                val ok = view.findViewById<TextView>(R.id.ok)
                val title = view.findViewById<TextView>(R.id.title)
                title.text = "请选择运动模式"
                val cancel = view.findViewById<TextView>(R.id.cancel)
                ok.setOnClickListener {
                    // returnData fires the selection lambda, which starts the session, and then
                    // the picker is dismissed. The field is already assigned by the time these
                    // buttons can be tapped.
                    sportModelCustomOptions!!.returnData()
                    sportModelCustomOptions!!.dismiss()
                }
                cancel.setOnClickListener {
                    sportModelCustomOptions!!.dismiss()
                }
            }
            .isDialog(false)//是否显示为对话框样式
            .setOutSideCancelable(true)//点击外部dismiss
            .setDividerColor(mFragment.resources.getColor(R.color.black))
            .setTextColorCenter(mFragment.resources.getColor(R.color.black))
            .setSubCalSize(15)
            .setContentTextSize(17)
            .build()
        // The wheel shows only the names; the enum is looked up again by index when a choice is
        // made.
        sportModelCustomOptions?.setPicker(sportTypes)
        sportModelCustomOptions?.show()
    }

    /**
     * 读取运动状态
     */
    private fun readSportState() {
        // The first lambda is left empty, so only the state listener updates the UI.
        vpoperateManager.readSportModelState({
        }, object : ISportModelStateListener {

            override fun onSportModelStateChange(sportModelStateData: SportModelStateData?) {
                Logger.t("hband").i(sportModelStateData.toString())
                if (sportModelStateData != null) {
                    // Only a successful read changes the state: a session already started means
                    // sporting, and a free device means idle. Any other device status leaves the
                    // value as it was.
                    if (sportModelStateData.oprateStauts == ECheckWear.READ_SUCCESS) {
                        if (sportModelStateData.deviceStauts == ESportModelStateStauts.DEVICE_HAD_START_BEFORE) {
                            isSportingLiveData.postValue(true)
                        } else if (sportModelStateData.deviceStauts == ESportModelStateStauts.DEVICE_FREE) {
                            isSportingLiveData.postValue(false)

                        }
                    }
                }
            }

            // Unlike the start and stop listeners, this one only logs and does not pull sport
            // data.
            override fun onSportStopped() {
                Logger.t("hband").i("读取状态--onSportStopped()")
            }
        })
    }

    /**
     * 开启运动模式
     */
    private fun startSport(sportType: ESportType) {
        // Starts a session of the chosen type. The listener keeps reporting afterwards, including
        // when the session later ends.
        vpoperateManager.startMultSportModel({
        }, object : ISportModelStateListener {
            override fun onSportModelStateChange(sportModelStateData: SportModelStateData?) {
                Logger.t("hband").i(sportModelStateData.toString())
                if (sportModelStateData != null) {
                    // A successful open while the device was free is the normal start path.
                    if (sportModelStateData.oprateStauts == ECheckWear.OPEN_SUCCESS) {
                        if (sportModelStateData.deviceStauts == ESportModelStateStauts.DEVICE_FREE) {
                            ToastUtils.showShort("运动模式已开启!", mFragment.requireContext())
                            isSportingLiveData.postValue(true)
                        }
                    } else if (sportModelStateData.oprateStauts == ECheckWear.OPEN_FAIL) { //开启运动模式可能不成功
                        // A failed open while the device reports a session already running shows
                        // a toast and marks the UI as sporting.
                        if (sportModelStateData.deviceStauts == ESportModelStateStauts.DEVICE_HAD_START_BEFORE) {
                            ToastUtils.showShort("设备运动已开启", mFragment.requireContext())
                            isSportingLiveData.postValue(true)
                        }
                    }
                }
            }

            // Fires when the session ends, including one ended on the watch itself, so the UI is
            // reset here and the records are fetched.
            override fun onSportStopped() {
                Logger.t("hband").i("开始运动--onSportStopped()")
                // 更新UI
                isSportingLiveData.postValue(false)
                // 读取运动数据
                readSportData()
            }
        }, sportType)
    }


    /**
     * 停止运动模式
     */
    fun stopSport() {
        vpoperateManager.stopSportModel({
        }, object : ISportModelStateListener {
            override fun onSportModelStateChange(sportModelStateData: SportModelStateData?) {
                Logger.t("hband").i(sportModelStateData.toString())
                if (sportModelStateData != null) {
                    // Both conditions must hold; a close that succeeds while the device is still
                    // busy leaves the icon unchanged.
                    if (sportModelStateData.oprateStauts == ECheckWear.CLOSE_SUCCESS && sportModelStateData.deviceStauts == ESportModelStateStauts.DEVICE_FREE) {
                        isSportingLiveData.postValue(false)
                    }
                }
            }

            // The UI flag is not cleared here; that relies on the CLOSE_SUCCESS state change
            // above.
            override fun onSportStopped() {
                Logger.t("hband").i("停止运动--onSportStopped()")
                // 读取运动数据
                readSportData()
            }
        })
    }


    /**
     * 读取运动数据
     */
    private fun readSportData() {
        // Progress callbacks only log. Headers and item batches are each saved as they arrive, and
        // the list is reloaded after every non-empty item batch.
        vpoperateManager.readSportModelOrigin(
            { }, object : ISportModelOriginListener {
                override fun onReadOriginProgress(progress: Float) {
                    Logger.t("hband").i("运动模式数据[读取进度]:${progress}")
                }

                override fun onReadOriginProgressDetail(
                    day: Int,
                    date: String?,
                    allPackage: Int,
                    currentPackage: Int,
                ) {
                    Logger.t("hband")
                        .i("运动模式数据[读取进度]:${day},allPackage=$allPackage,currentPackage=$currentPackage")
                }

                override fun onHeadChangeListListener(sportModelOriginHeadData: SportModelOriginHeadData?) {
                    Logger.t("hband").i("运动模式数据[头部]:${sportModelOriginHeadData}")
                    sportModelOriginHeadData?.let {
                        // Stored so that the item handler can join this save before reloading.
                        headSave = viewModelScope.launch {
                            mRepository
                                .addWatchSportHeadData(it)
                                .onStart { }
                                .transform { emit(CommonTransformHandler(it)) }
                                .catch { e ->
                                    CommonExceptionHandler.handler(
                                        e,
                                        MutableLiveData(),
                                        mFragment.requireContext()
                                    ) {}
                                }
                                .onCompletion { }
                                .collectLatest { }
                        }
                    }
                }

                override fun onItemChangeListListener(sportModelOriginItemDatas: MutableList<SportModelOriginItemData>?) {
                    Logger.t("hband").i("运动模式数据[item详细数据]:${sportModelOriginItemDatas}")
                    // getData() is started after the header's and the items' saves finish. An empty or
                    // null batch triggers neither the save nor the reload.
                    if (!sportModelOriginItemDatas.isNullOrEmpty()) {
                        viewModelScope.launch {
                            mRepository
                                .addWatchSportItemData(sportModelOriginItemDatas)
                                .onStart { }
                                .transform { emit(CommonTransformHandler(it)) }
                                .catch { e ->
                                    CommonExceptionHandler.handler(
                                        e,
                                        MutableLiveData(),
                                        mFragment.requireContext()
                                    ) {}
                                }
                                .onCompletion { }
                                .collectLatest { }
                            // join returns at once if the header save has already finished, and it
                            // is skipped when no header has arrived (headSave is null).
                            headSave?.join()
                            // 重新获取
                            getData()
                        }
                    }
                }

                override fun onReadOriginComplete() {
                    // Completion only logs; the reload is driven by the item callback instead.
                    Logger.t("habnd").i("运动模式数据[读取结束]")
                }

            })
    }
}
