/*
 * Scans for Bluetooth watches, lists each new address once, and asks the server which of the found
 * addresses are already bound, so the list can mark them. A pull-to-refresh or the first data load
 * starts a scan; when it stops, the collected addresses are sent to selectByDeviceId, which
 * refills serverBindMacList and redraws the list. Tapping an allowed row runs a chain of
 * callbacks: connectDevice, then confirmDevicePwd, then syncPersonInfo, and finally a repository
 * bind call. After a successful bind it stores the watch MAC, sends a broadcast and finishes the
 * activity with result 200. A WaitDialog is shown at the scan and connect steps and dismissed when
 * each chain completes or fails.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.datas.PersonInfoData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ESex
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.MacParams
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.MacTool
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.activity.SearchBraceletActivity
import com.zt.sczs.mine.databinding.ActivitySearchBraceletBinding
import com.zt.sczs.mine.databinding.ItemBraceletBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SearchBraceletViewModel : BaseViewModel<CommonRepository, ActivitySearchBraceletBinding>() {
    private var mIsOadModel: Boolean =false
    /**
     * Lazily casts mLifecycleOwner on first use, so the owner must be a SearchBraceletActivity or
     * that first access throws ClassCastException.
     */
    private val mActivity by lazy { mLifecycleOwner as SearchBraceletActivity }
    private val mVpoperateManager by lazy { VPOperateManager.getInstance() }
    /**
     * Addresses seen in the current scan. It keeps rows unique and is the list sent to the server
     * once the scan stops.
     */
    private val mListAddress = mutableListOf<String>()
    val adapter = Adapter()


    /**
     * Handed to confirmDevicePwd as its social-message listener.
     */
    private var socialMsgDataListener: ISocialMsgDataListener =
        object : ISocialMsgDataListener {
            override fun onSocialMsgSupportDataChange(socailMsgData: FunctionSocailMsgData) {
                val socail = "FunctionSocailMsgData:\n$socailMsgData"
            }

            override fun onSocialMsgSupportDataChange2(socailMsgData: FunctionSocailMsgData) {
                val socail = "FunctionSocailMsgData2:\n$socailMsgData"
            }
        }

    override fun initView() {
        mTitle = "连接手表"
        mBinding.include.title = mTitle
        mBinding.include.background = mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_16ccd9)
        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,false)
        mBinding.recycleview.addItemDecoration(ListItemDivider(mActivity, 0, SystemTools.dp2px(1f, mActivity),mActivity.resources.getColor(com.obvolin.common.R.color.color_main_background)))
        mBinding.recycleview.adapter = adapter
        adapter.setOnItemClickListener { a, v, p ->
            val data: SearchResult = a.getItem(p) as SearchResult
            // A tap is refused only when the server lists the address and it is not this user's
            // saved watchMac. So re-tapping one's own bound watch still reaches the connect
            // dialog.
            if (serverBindMacList.contains(data.address) && UserUtils.watchMac != data.address) {
                ToastUtils.showShort("已被他人绑定", mActivity)
            } else {
                MessageDialog.show(data.name, "连接${data.address}", "连接", "取消").setOkButton { _, _ ->
                     WaitDialog.show("连接中...")
                    connectDevice(data.address, data.name)
                    false
                }
            }
        }
        // Pull-to-refresh reruns the whole scan; refreshStop ends the indicator when the scan
        // stops or is cancelled.
        mBinding.smartrefreshlayout.setOnRefreshListener {
            scanDevice()
        }
    }
    override fun initData() {
        scanDevice()
    }
    private fun scanDevice() {
        // Both the address list and the adapter rows are cleared, so a rescan starts from an empty
        // list rather than adding to the old one.
        if (mListAddress.isNotEmpty()) mListAddress.clear()
        if (adapter.data.isNotEmpty()){
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
        if (!BluetoothUtils.isBluetoothEnabled()) {
            ToastUtils.showShort("请打开蓝牙", mActivity)
            return
        }

        mVpoperateManager.startScanDevice(object : SearchResponse {
            override fun onSearchStarted() {
                // This wait dialog is dismissed in selectByDeviceId's onCompletion, or when the scan is cancelled.
                WaitDialog.show("搜索中...")
                LoggerUtil.v("开始搜索蓝牙手表...")
            }

            override fun onDeviceFounded(result: SearchResult?) {
                if(result!=null) {
                    // Posts to the UI thread so the address list and adapter are changed there.
                    mActivity.runOnUiThread {
                        LoggerUtil.v("Hband搜索到设备： " + result.name + " " + result.address)
                        // Devices whose name contains "AMSU" are never listed.
                        if (result.name.contains("AMSU")) return@runOnUiThread
                        // A device reported several times during one scan is added only once. For
                        // example, two reports for the same address give one row.
                        if (!mListAddress.contains(result.address)) {
                            mListAddress.add(result.address)
                            adapter.addData(result)
                        }
                    }
                }
            }
            override fun onSearchStopped() {
                LoggerUtil.v("蓝牙手表搜索停止！！")
                refreshStop()
                // Passes the live mListAddress, so the server query covers every address found in
                // this scan.
                selectByDeviceId(mListAddress)
            }
            override fun onSearchCanceled() {
                LoggerUtil.v("蓝牙手表搜索取消！！")
                refreshStop()
                WaitDialog.dismiss()
            }
        })
    }

    /**
     * Finishes the refresh only when one is running, so scans started from initData leave the
     * layout untouched.
     */
    private fun refreshStop(){
        if (mBinding.smartrefreshlayout.isRefreshing) mBinding.smartrefreshlayout.finishRefresh()
    }

    /**
     * Registers the watch listener for this MAC before connecting. In the second callback, code 0
     * continues to password confirmation; any other code dismisses the wait dialog and shows a
     * failure toast.
     */
    private fun connectDevice(mac: String, name: String) {
        CommonviewApp.registerWatchListener(mac)
        mVpoperateManager.connectDevice(mac, name, { _, _, isoadModel ->
            mIsOadModel =isoadModel
        }, { i ->
            if (i == 0) confirmDevicePwd(name , mac) else {
                WaitDialog.dismiss()
                ToastUtils.showShort("连接失败", mActivity)
            }
        })
    }

    /**
     * Stops any running scan when the ViewModel is destroyed, so scan callbacks do not keep
     * arriving after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        mVpoperateManager.stopScanDevice()
    }
    private val password :String = "0000"
    private val is24Hourmodel :Boolean =true
    /**
     * Of the three callbacks, only the second moves the chain on. A null password result ends it
     * there, with the wait dialog still showing. A non-null result passes the device number,
     * version and test version on. The third callback saves the feature flags, each true only when
     * its status is SUPPORT.
     */
    private fun confirmDevicePwd(name: String, mac: String) {
        mVpoperateManager.confirmDevicePwd({}, { pwd ->
            if (pwd == null) return@confirmDevicePwd
            //绑定成功后设置详细参数
            syncPersonInfo(mac, name,pwd.deviceNumber.toString(), pwd.deviceVersion,pwd.deviceTestVersion)
        }, { support ->
            if(support!=null){
                UserUtils.originPosition = 1
                UserUtils.tempturePosition = 1
                UserUtils.bloodGlucose=support.bloodGlucose == EFunctionStatus.SUPPORT
                UserUtils.bloodGlucoseAdjusting=support.bloodGlucoseAdjusting == EFunctionStatus.SUPPORT
                UserUtils.saveWatchDay(support.wathcDay)
                UserUtils.saveOriginProtcolVersion(support.originProtcolVersion)
            }
            LoggerUtil.v("手环数据存储天数：${support?.wathcDay} 手环协议版本：${support?.originProtcolVersion}")
        }, socialMsgDataListener, password,is24Hourmodel)
    }


    private fun syncPersonInfo(mac: String, name: String,deviceNumber:String,deviceVersion:String,deviceTestVersion:String) {
        var sex = ESex.MAN
        // Sex defaults to MAN and becomes WOMEN only for the value "1"; any other value stays MAN.
        sex = if (UserUtils.currentUserSex == "1") ESex.WOMEN else sex
        val age = UserUtils.currentUserAge
        val height = UserUtils.currentUserHeight.toDouble().toInt()
        val weight = UserUtils.currentUserWeight.toDouble().toInt()
        // The sleep target is multiplied by 60 and truncated, so 7.5 gives 450.
        val sleepCount=(UserUtils.targetSleepTime * 60).toInt()
        val strideLength =UserUtils.targetFooter
        // The first callback only logs. The second builds the bind parameters from the scanned MAC
        // and name, this phone's MAC and the device numbers from confirmDevicePwd.
        mVpoperateManager.syncPersonInfo({
            LoggerUtil.v("$it")
        }, {
            val params = DeviceParams()
            params.deviceId=mac
            params.deviceName=name
            params.phoneMac= MacTool.getMac(mActivity)
            params.deviceNumber=deviceNumber
            params.deviceVersion=deviceVersion
            params.deviceTestVersion=deviceTestVersion
            params.deviceType="HBAND"
            // Errors go to CommonExceptionHandler and onCompletion dismisses the dialog either
            // way. The activity is finished only when a value reaches collectLatest.
            viewModelScope.launch {
              mRepository.bind(params)
                  .onStart { }
                  .transform { emit(CommonTransformHandler(it)) }
                  .catch { e -> CommonExceptionHandler.handler(e, loadState, mActivity) { } }
                  .onCompletion { WaitDialog.dismiss() }
                  .collectLatest { d ->
                      UserUtils.watchMac=mac
                      mActivity.sendBroadcast(Intent("action_watch_active_conn_success"))
                      mActivity.setResult(200)
                      mActivity.finish()
                  }
            }
        }, PersonInfoData(sex,  height, weight, age, strideLength, sleepCount))
    }
    /**
     * Public, because the click handler and the adapter's convert both read it to decide whether
     * an address is bound by someone else.
     */
    val serverBindMacList = mutableListOf<String>()
    private fun selectByDeviceId(macs:List<String> ){
        val params = MacParams(macs,"HBAND")
        viewModelScope.launch {
            // onStart clears the previous answer, so each query replaces the list instead of
            // adding to it. onCompletion redraws every row, on success or failure, so the labels
            // match the new list.
            mRepository.selectByDeviceId(params)
                .onStart { serverBindMacList.clear() }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { e -> CommonExceptionHandler.handler(e, loadState, mActivity) { } }
                .onCompletion { adapter.notifyDataSetChanged() ;WaitDialog.dismiss()}
                .collectLatest { result ->
                    if(result!=null&& result.isNotEmpty()) {
                        for (s in result){
                            serverBindMacList.add(s)
                        }
                    }
                }
        }

    }





    /**
     * An inner class, so convert can read serverBindMacList and show the bound label.
     */
    inner class Adapter : BaseQuickAdapter<SearchResult,BaseViewHolder>(com.zt.sczs.mine.R.layout.item_bracelet) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            // Creates the data binding when each holder is made, so getBinding in convert finds
            // it; without it every ?. call in convert would be skipped.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
        override fun convert(holder: BaseViewHolder, item: SearchResult)  {
              val binding = DataBindingUtil.getBinding<ItemBraceletBinding>(holder.itemView)
              binding?.tvName?.text = item.name
            // An address gets the "bound by others" suffix only when the server lists it and it
            // differs from the saved watchMac. Unlisted addresses and the user's own watch show
            // just the MAC.
            if(serverBindMacList.contains(item.address)){
                if(UserUtils.watchMac==item.address){
                    binding?.tvMac?.text = "Mac-" + item.address
                }else{
                    binding?.tvMac?.text = "Mac-" + item.address+"(已被他人绑定)"
                }
            }else{
                binding?.tvMac?.text = "Mac-" + item.address
            }

              // Shows the signal strength as the scan reported it, with no conversion.
              binding?.tvRssi?.text = "信号=" + item.rssi

        }

    }

}
