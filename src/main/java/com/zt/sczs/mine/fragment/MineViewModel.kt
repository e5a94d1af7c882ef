/*
 * Backs the "mine" fragment: it loads the user profile and the last bound watch from the
 * repository, stores the results locally and in the views, and opens other screens when menu items
 * are tapped. Each repository flow passes through CommonTransformHandler, sends errors to
 * CommonExceptionHandler with loadState and the fragment context, and is collected in
 * viewModelScope. initView wires the binding and listeners, and initData runs on load and again on
 * every pull-to-refresh. State leaves this class through UserUtils, liveDataUser and
 * BleMainProxy.bleConfiguration.
 */
package com.zt.sczs.mine.fragment

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jalroto.ble.BleMainProxy
import com.jalroto.ble.entity.BleConfiguration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.BraceletDetailActivity
import com.zt.sczs.mine.activity.CollectActivity
import com.zt.sczs.mine.activity.DeviceActivity
import com.zt.sczs.mine.activity.FeedbackActivity
import com.zt.sczs.mine.activity.HealthRecordsActivity
import com.zt.sczs.mine.activity.HrReportActivity
import com.zt.sczs.mine.activity.MyOrderActivity
import com.zt.sczs.mine.activity.PhotoFileActivity
import com.zt.sczs.mine.activity.ReceiveAddressActivity
import com.zt.sczs.mine.activity.SearchBraceletActivity
import com.zt.sczs.mine.activity.SetupActivity
import com.zt.sczs.mine.activity.UserInfoActivity
import com.zt.sczs.mine.databinding.FragmentMineBinding
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class MineViewModel : BaseViewModel<MineRepository, FragmentMineBinding>() {
    /**
     * Filled with postValue from the profile collector, so observers get the latest profile even
     * if the update comes off the main thread.
     */
    val liveDataUser = MutableLiveData<User>()
    /**
     * Needs the lifecycle owner to be a MineFragment, or the first access throws a
     * ClassCastException; requireContext on it throws once the fragment is detached.
     */
    private val mFragment by lazy { mLifecycleOwner as MineFragment }

    override fun initView() {
        // Giving the layout this view model lets it call the public click methods below, such as
        // archivesClick and setupClick, which have no listener set in this class.
        mBinding.viewmodel = this
        initListener()
    }

    override fun initData() {
       // Runs in a separate coroutine, so the watch lookup runs alongside the profile request.
       getBindWatchDevice()
        viewModelScope.launch {
            // collectLatest suspends until this flow finishes, so userActive below starts only
            // after the profile request has completed or failed.
            mRepository.getUserInfo()
                .onStart {
                }.transform { emit(CommonTransformHandler(it)) }
                .catch { e ->
                    CommonExceptionHandler.handler(
                        e,
                        loadState,
                        mFragment.requireContext()
                    ) {}
                }.onCompletion {
                    // onCompletion runs after success and after a caught error, so the refresh
                    // spinner stops either way.
                    if (mBinding.smartrefreshlayout.isRefreshing) mBinding.smartrefreshlayout.finishRefresh()
                }.collectLatest { user ->
                    UserUtils.updateUser(user)
                    liveDataUser.postValue(user)
                    user.phonenumber?.let {
                        // The view shows the masked number, while the unmasked number is saved
                        // locally.
                        mBinding.tvPhone.text = SystemTools.desensitization(it)
                        //更新至本地
                        UserUtils.setUserPhoneNumber(it)
                    }
                    //处理首次完善信息弹窗
                    if (user.firstTime == true){
                        // A user with firstTime true is marked as having incomplete info, and the
                        // prompt's confirm button routes to the health records page.
                        UserUtils.setCurrentUserIsCompleteInfo(false)
                        MessageDialog.show("提示","您还未完善身高，体重等个人信息，完善后才能使用此功能！","去完善","取消")
                            .apply {
                                setOkButton { baseDialog, v ->
                                    ARouter.getInstance().build("/mine/healthrecords").navigation();
                                    false
                                }
                            }
                    }else{
                        UserUtils.setCurrentUserIsCompleteInfo(true)
                        //更新蓝牙配置
                        user.weight?.takeIf { SystemTools.isNumberOrDecimal(it) }?.let { weight ->
                            user.height?.takeIf { SystemTools.isNumberOrDecimal(it) }?.let { height ->
                                user.age?.let {
                                    // Set only when weight and height both pass isNumberOrDecimal
                                    // and age is non-null; for example, weight "60.5" and height
                                    // "170" give 60.5f and 170f. If any of these checks fails, the
                                    // previous configuration is kept.
                                    BleMainProxy.bleConfiguration = BleConfiguration(it, weight.toFloat(), height.toFloat(), UserUtils.getCurrentUserId().toString())
                                }
                            }
                        }
                    }

                }
            // Emitted values are ignored; only errors are handled.
            mRepository.userActive()
                .onStart {
                }.transform { emit(CommonTransformHandler(it)) }
                .catch { e ->
                    CommonExceptionHandler.handler(
                        e,
                        loadState,
                        mFragment.requireContext()
                    ) {}
                }.onCompletion {

                }.collectLatest {
                }
        }
    }

    fun getBindWatchDevice() {
        viewModelScope.launch {
            // A null response or a null deviceId leaves the stored watch MAC unchanged.
            mRepository.lastBindDevice("HBAND")
                .onStart {
                }.transform { emit(CommonTransformHandler(it)) }
                .catch { e ->
                    CommonExceptionHandler.handler(
                        e,
                        loadState,
                        mFragment.requireContext()
                    ) {}
                }.onCompletion {

                }.collectLatest {
                    it?.deviceId?.let { UserUtils.setWatchMac(deviceId = it) }

                }
        }
    }

    private fun initListener() {

        mBinding.llInfo.singleClick {
            val context = mFragment.requireContext()
            context.startActivity(Intent().apply { setClass(context, UserInfoActivity::class.java) })
        }
        mBinding.smartrefreshlayout.setOnRefreshListener {
            initData()
        }
        mBinding.llWatchDevice.singleClick {
            braceletClick()
        }
    }
    fun archivesClick() {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply { setClass(context, HealthRecordsActivity::class.java) })
    }
    fun deviceClick() {
        // The BLE proxy is initialised and DeviceActivity opens only after the Bluetooth check and
        // the location permission callback both go through.
        SystemTools.checkBluetooth(mFragment.requireContext()){
            SystemTools.checkLocationPesmission(mFragment.requireContext(),false,"请授予位置权限，才能查找到附近设备",null){
               //初始化蓝牙
                BleMainProxy.getInstance().init(mFragment.requireContext())
                val context = mFragment.requireContext()
                context.startActivity(Intent().apply { setClass(context, DeviceActivity::class.java) })
            }
        }
    }
    /**
     * 手环
     */
     private fun braceletClick() {
        // Asks the server again rather than reading the stored MAC, so the choice below follows
        // the current binding.
        viewModelScope.launch {
            mRepository.lastBindDevice("HBAND")
                .onStart {
                }.transform { emit(CommonTransformHandler(it)) }
                .catch { e ->
                    CommonExceptionHandler.handler(
                        e,
                        loadState,
                        mFragment.requireContext()
                    ) {}
                }.onCompletion {

                }.collectLatest {
                    it?.deviceId?.let { UserUtils.setWatchMac(deviceId = it) }
                    if (!it?.deviceId.isNullOrEmpty()) {
                        val activity = mFragment.requireActivity() as AppCompatActivity
                        // Both branches use request code 100, so the activity result handler
                        // cannot tell the detail screen from the search screen by code alone.
                        activity.startActivityForResult(Intent().apply { setClass(activity,BraceletDetailActivity::class.java) },100)
                    } else {

                        // Unlike deviceClick, this path does not call BleMainProxy init before
                        // opening the search screen.
                        SystemTools.checkBluetooth(mFragment.requireContext()) {
                            SystemTools.checkLocationPesmission(
                                mFragment.requireContext(),
                                false,
                                "请授予位置权限，才能查找到附近设备",
                                null
                            ) {
                                val activity = mFragment.requireActivity() as AppCompatActivity
                                activity.startActivityForResult(
                                    Intent().apply {
                                        setClass(
                                            activity,
                                            SearchBraceletActivity::class.java
                                        )
                                    }, 100
                                )
                            }
                        }


                    }

                }
        }


    }
    fun collectClick() {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply { setClass(context, CollectActivity::class.java) })
    }
    fun feedbackClick() {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply { setClass(context, FeedbackActivity::class.java) })
    }
    fun myorderClick() {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply { setClass(context, MyOrderActivity::class.java) })
    }
    /**
     * 收货地址
     */
    fun receiveaddressClick()
    {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply {
            setClass(context, ReceiveAddressActivity::class.java)
            // The address screen receives type 1 when opened from this page.
            putExtra("type",1)
        })
    }
    /**
     * 紧急联系人
     */
    fun contactsClick()
    {
        // The "from" extra tells the contacts page that it was opened from this screen.
        ARouter.getInstance().build("/mine/urgentcontacts").withString("from",  "from_mine").navigation()
    }
    /**
     * 我的报告
     */
    fun myReportClick()
    {
        // The report page takes its title from this extra.
        ARouter.getInstance().build("/mine/report").withString("title", "我的报告").navigation()
    }
    /**
     * 心率报告
     */
    fun heartrateClick()
    {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply { setClass(context, HrReportActivity::class.java) })
    }
    /**
     * 体测上传
     */
    fun physicalCheckClick()
    {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply {
            setClass(context, PhotoFileActivity::class.java)
            // PhotoFileActivity serves two entries here: type 1 for body test upload and type 3
            // for checkup photos.
            putExtra("type", 1)
        })
    }

    /**
     * 体检照片
     */
    fun myPhotoClick() {
        val context = mFragment.requireContext()
        context.startActivity(Intent().apply {
            setClass(context, PhotoFileActivity::class.java)
            // Type 3 selects the checkup photo mode of the same activity used by
            // physicalCheckClick.
            putExtra("type", 3)
        })
    }

    /**
     * 设置
     */
    fun setupClick()
    {
        val context = mFragment.requireContext()
        // Opens settings with an explicit intent from the fragment context, like the other plain
        // menu entries.
        context.startActivity(Intent().apply { setClass(context, SetupActivity::class.java) })
    }


}
