/*
 * Drives the ECG device screen. It loads the user's server-bound devices, scans for nearby BLE
 * devices and connects to a device the user picks. It also binds a newly connected device to the
 * server. initData fetches the bound list, and when that fetch completes it re-adds the live
 * connection and starts a scan behind a location-permission check. A tap on a row goes through
 * connect(), which stores curDevice and canToBind before asking BleMainProxy to connect. The
 * activity's IDeviceListener.connect callback later reads that state to decide whether to call
 * bindDevice. Both list clicks and the refresh button share the global lastClickTime throttle.
 */
package com.zt.sczs.mine.viewmodel

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroto.ble.BleMainProxy
import com.jalroto.ble.entity.BleDevice
import com.jalroto.ble.utils.DeviceCmdUtil
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.AmsuDeviceParams
import com.zt.sczs.commonview.bean.AmusParamsBean
import com.zt.sczs.commonview.bean.BleBindState
import com.zt.sczs.commonview.bean.MyBleDevice
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.MacTool
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.mine.MineApp
import com.zt.sczs.mine.activity.DeviceActivity
import com.zt.sczs.mine.activity.DeviceInfoActivity
import com.zt.sczs.mine.adapter.MyDeviceAdapter
import com.zt.sczs.mine.adapter.OtherDeviceAdapter
import com.zt.sczs.mine.databinding.ActivityDevieBinding
import com.zt.sczs.mine.repository.DeviceRepository
import com.obvolin.common.R
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.json.JSONObject

class DeviceViewModel : BaseViewModel<DeviceRepository, ActivityDevieBinding>() {

    /**
     * Stays null when BluetoothManager reports no adapter; checkBluetooth treats that the same as
     * Bluetooth being off.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Set to true only after the user confirms a connection in connect(); nothing in this class
     * resets it.
     */
    var connectAction = false

    //当前扫描点击的设备
    var curDevice: BleDevice? = null

    //是否需要绑定
    var canToBind: Boolean = true

    /**
     * //获取所有服务器绑定设备数据
     */
    val serverBindingDatas: MutableList<MyBleDevice> = mutableListOf()

    //可连接的设备适配器
    val otherDeviceAdapter: OtherDeviceAdapter = OtherDeviceAdapter(mutableListOf(), this)

    //已绑定的设备的适配器
    val myDeviceAdapter: MyDeviceAdapter = MyDeviceAdapter(mutableListOf())

    /**
     * The cast runs on first access, so it fails with ClassCastException if the lifecycle owner is
     * not a DeviceActivity.
     */
    internal val mActivity by lazy {
        mLifecycleOwner as DeviceActivity
    }

    override fun initView() {
        mTitle = "心电设备"
        mBinding.include.title = "心电设备"
        //初始化蓝牙
        initBluetooth()
        //可连接的设备列表
        mBinding.otherRecycle.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.otherRecycle.addItemDecoration(
            ListItemDivider(mActivity, Color.TRANSPARENT, SystemTools.dp2px(1f, mActivity),
                mActivity.resources.getColor(R.color.color_main_background)))
        mBinding.otherRecycle.adapter = otherDeviceAdapter
        // A device flagged OTHERBINDED by devicesIsBinded is refused. Any other device is
        // connected with canBind = true, so a successful connection triggers a server bind.
        otherDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position)
            run {
                item as MyBleDevice
                if (item.mBindState == BleBindState.OTHERBINDED) {
                    ToastUtils.showShort("该设备已被其他人绑定", mActivity)
                } else {
                    connect(item as BleDevice, true)
                }
            }
        }

        //已经连接,绑定的设备列表
        mBinding.myRecycle.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mBinding.myRecycle.addItemDecoration(
            ListItemDivider(
                mActivity,
                Color.TRANSPARENT,
                SystemTools.dp2px(1f, mActivity),
                mActivity.resources.getColor(R.color.color_main_background)
            ))
        mBinding.myRecycle.adapter = myDeviceAdapter

        myDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            var currentTime = System.currentTimeMillis()
            // The global lastClickTime is shared with the refresh button. For example, taps at 0
            // ms and 600 ms run only the first; a tap at 1200 ms runs again.
            if (currentTime - lastClickTime > 1000) {
                lastClickTime = currentTime
                val item = adapter.getItem(position) as MyBleDevice
                run {
                    /**当前选中设备 */
                    if (BleMainProxy.BLE_CUR_CONNECT != null) {
                        val proxyMac = BleMainProxy.BLE_CUR_CONNECT.mac
                        val mac = item.mac
                        // Opening the info screen needs a case-insensitive MAC match with the live
                        // connection and MineApp reporting connected. Otherwise the tap falls
                        // through to connect().
                        if (proxyMac.equals(mac, ignoreCase = true) && MineApp.app?.isConnect == true
                        ) {
                            (mActivity as AppCompatActivity).startActivityForResult(Intent().apply {
                                setClass(mActivity as AppCompatActivity, DeviceInfoActivity::class.java)
                                putExtra("mac", item.mac)
                                putExtra("name", item.leName)
                            }, 100)
                            return@setOnItemClickListener
                        }
                    }
                        // canBind is false because rows in this list are already bound on the
                        // server, so the connect callback skips bindDevice.
                        connect(item as BleDevice, false)

                }
            }
        }
        //设置activity回调
        mActivity.setIDeviceListener(object : DeviceActivity.IDeviceListener {
            // The MAC comes from the callback, but the name comes from curDevice as set by
            // connect(). A bind happens only when canToBind is true and curDevice has a non-null
            // leName.
            override fun connect(mac: String) {
                myDeviceAdapter.change(true)
                UserUtils.setDeviceMac(mac)
                //如果需要和服务器绑定,则跟服务器绑定
                if (canToBind) {
                    if (curDevice != null) {
                        //当前设备信息
                        val leName = curDevice!!.leName
                        if (leName != null) {
                            bindDevice(MyBleDevice(BleBindState.BINDED).apply {
                                this.mac = mac
                                this.setLEName(leName)
                            })
                        }
                    }
                }
            }

            override fun disconnect(mac: String) {
                myDeviceAdapter.change(false)
            }
        })

        val textView = mBinding.tvRefresh
        mBinding.tvRefresh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //两次点击的时间间隔大于1秒
                var currentTime = System.currentTimeMillis()
                // The one-second throttle applies only when tvRefresh is not Checkable; if it is
                // Checkable, every tap scans.
                if (currentTime - lastClickTime > 1000 || textView is Checkable) {
                    lastClickTime = currentTime
                    scanDevice()
                }
            }
        })
    }

    private fun connect(item: BleDevice, canBind: Boolean) {

        // While a heart-rate measurement is running, the connection is refused before the confirm
        // dialog is shown.
        if(UserUtils.getHrisMeasureing()){
            MessageDialog.show("提示",
                "心率正在测量中,请先结束测量","知道了")
            return
        }
            MessageDialog.show(
                "提示", "确定要连接${item.leName}设备吗?", "确定", "取消"
            ).setOkButtonClickListener { _, _ ->
                WaitDialog.show("连接设备中...")
                // These fields change only on confirmation, so a cancelled dialog leaves the
                // previous curDevice and canToBind in place for the connect callback.
                connectAction = true
                canToBind = canBind
                curDevice = item
                // BleMainProxy.connect is issued only when releaseBle() returns false.
                if (!DeviceCmdUtil.releaseBle()) {
                    BleMainProxy.getInstance().connect(item)
                }
                false
            }
    }


    private fun initBluetooth() {
        val bluetoothManager =
            mActivity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter
    }

    /**检查蓝牙开启 */
    private fun checkBluetooth() {
        // A missing adapter and a disabled adapter give the same toast, and neither starts a scan.
        if (bluetoothAdapter == null) {
            ToastUtils.showShort("请开启蓝牙", mActivity)
        } else if (bluetoothAdapter != null) {
            if (bluetoothAdapter!!.isEnabled) {
                WaitDialog.show("查找设备中...")
                // Old results are cleared before the new scan. The wait dialog closes after a
                // fixed 500 ms, however many devices have been found by then.
                otherDeviceAdapter.clearAllDatas()
                BleMainProxy.getInstance().startScanBle()
                Handler().postDelayed({
                    WaitDialog.dismiss()
                }, 500)
            } else {
                ToastUtils.showShort("请开启蓝牙", mActivity)
            }
        }
    }

    /**
     * 扫描蓝牙设备
     */
    internal fun scanDevice() {
        // checkBluetooth runs only from the callback that this permission check invokes.
        SystemTools.checkLocationPesmission(
            mActivity, true, "请授予位置权限，才能查找到附近设备",
            null
        ) { checkBluetooth() }
    }

    override fun initData() {
        getMyDevices()
    }

    /**
     * 获取我绑定的设备
     */
    private fun getMyDevices() {
        viewModelScope.launch {
            // onCompletion runs after both success and failure, so the scan still starts when the
            // bound-device fetch fails.
            mRepository.myDevices("AMSU").onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) { }
            }.onCompletion {
                //扫描设备
                addCurrDevice()
                scanDevice()
            }.collectLatest {
                // An empty reply clears the list. A non-empty reply appends one BINDED entry per
                // record, using deviceId as the MAC and without clearing first.
                if (it.isEmpty()) {
                    myDeviceAdapter.clearAllData().apply {
                        myDeviceAdapter.data.clear()
                    }
                } else {
                    it.forEach { amsuDeviceParam ->
                        myDeviceAdapter.addDevice(MyBleDevice(BleBindState.BINDED).apply {
                            setMac(amsuDeviceParam.deviceId)
                            setLEName(amsuDeviceParam.deviceName)
                        })
                    }
                }
            }
        }
    }

    /**如果设备已链接(不论绑没绑定) */
    internal fun addCurrDevice(){
        // The Boolean returned by isBindedDevice is ignored here; the call is made for its effect
        // of re-adding the matching entry.
        if(BleMainProxy.BLE_CUR_CONNECT != null){
            val curMac=BleMainProxy.BLE_CUR_CONNECT.mac
            isBindedDevice(curMac)
        }
    }

    /**
     * 设备是否绑定(是为已绑定,返回true ,不是为返回false)
     */
    fun isBindedDevice(mac: String): Boolean {
        // forEach is inline, so the return at the first case-insensitive match exits
        // isBindedDevice itself. That same list item is passed to addDevice.
        myDeviceAdapter.data.forEach{
            if(it.mac.equals(mac,true)){
                myDeviceAdapter.addDevice(it)
                return true
            }
        }
        return false
    }

    /**
     * 绑定设备
     */
    private fun bindDevice(item: MyBleDevice) {
        // The request carries the device MAC and name, the phone MAC from MacTool and the fixed
        // type "AMSU".
        viewModelScope.launch {
            mRepository.bindDevice(
                AmsuDeviceParams(
                    item.mac, item.leName,
                    MacTool.getMac(mActivity), "AMSU"
                )
            ).onStart {
                WaitDialog.show("绑定中...")
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) { }
            }.onCompletion {
                // The wait dialog is dismissed whether the bind succeeds or fails.
                WaitDialog.dismiss()
            }.collectLatest {
                TipDialog.show("绑定成功", WaitDialog.TYPE.SUCCESS)
                // On success the device moves from the scan list to the bound list, and a
                // broadcast tells other components an ECG device is connected.
                otherDeviceAdapter.removeDevice(item.mac)
                myDeviceAdapter.addDevice(item)
                mActivity.sendBroadcast(Intent("action_msg_connect_ecg_device"))
            }
        }
    }

    /**
     * Sends the MAC of every scanned device to the server. The reply is read as a JSON object
     * keyed by MAC with Boolean values. For example, {"AA:BB":true,"CC:DD":false} marks only a
     * scanned device with MAC aa:bb (matched case-insensitively) as OTHERBINDED.
     */
    fun devicesIsBinded() {
        var params = mutableListOf<String>()
        otherDeviceAdapter.datas.forEach {
            params.add(it.mac)
        }
        var amusParamsBean = AmusParamsBean(params, "AMSU")
        viewModelScope.launch {
            mRepository.devicesIsBinded(amusParamsBean).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) { }
            }.collectLatest {
                var json = JSONObject(it.toString())
                var it = json.keys()
                while (it.hasNext()) {
                    var key = it.next()
                    var bindet = json.getBoolean(key)
                    otherDeviceAdapter.datas.forEach { bleDevice ->
                        if (bleDevice.mac.equals(key, true) && bindet) {
                            bleDevice.mBindState = BleBindState.OTHERBINDED
                        }
                    }
                }
                // Every row is refreshed because the loop does not track which entries changed.
                otherDeviceAdapter.notifyItemRangeChanged(0,otherDeviceAdapter.datas.size)
           }
        }
    }
}
