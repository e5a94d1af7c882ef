/*
 * Lists Bluetooth devices and reacts to BLE events that EventBus delivers on the main thread. Scan
 * results fill the view model's unbound list, and connection results drive toasts and the
 * IDeviceListener. A release event may reconnect the current device.
 */
package com.zt.sczs.mine.activity

import android.content.Intent

import com.jalroto.ble.BleMainProxy
import com.jalroto.ble.constants.StatusConstants
import com.jalroto.ble.entity.MessageEvent
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.BleBindState
import com.zt.sczs.commonview.bean.MyBleDevice
import com.zt.sczs.mine.databinding.ActivityDevieBinding
import com.zt.sczs.mine.viewmodel.DeviceViewModel
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.view.BaseActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceActivity : BaseActivity<DeviceViewModel, ActivityDevieBinding>() {

    /**
     * Gets connect and disconnect callbacks with the event's address; while null, those callbacks
     * are skipped.
     */
    private var iDeviceListener: IDeviceListener? = null

    /**
     * Pairs with onDestroy. The open flag and the EventBus registration hold only between these
     * two calls, and onDestroy also stops BLE scanning.
     */
    override fun initView() {
        super.initView()
        open = true
        EventBus.getDefault().register(this)
    }

    /**
     * 设备事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val singleValue = event.singleValue
        if (event.messageType == StatusConstants.MsgEventType.msgType_Device) {
            LoggerUtil.v("扫描到未连接的心电设备：${event.bleDevice.leName}")
            // Scan results are ignored while the view model disallows binding; onActivityResult
            // turns binding back on.
            if (this.mViewModel.canToBind) {
                val device = MyBleDevice(BleBindState.UNBIND)
                device.setMac(event.bleDevice.mac)
                device.setLEName(event.bleDevice.leName)
                device.setType(event.bleDevice.type)
                // A device that is already bound, or the one now connected (MAC compared ignoring
                // case), is left out of the unbound list.
                if (mViewModel.isBindedDevice(device.mac)) return
                if (BleMainProxy.BLE_CUR_CONNECT != null &&
                    BleMainProxy.BLE_CUR_CONNECT?.mac.equals(device.mac, true)) {
                    return
                }
                mViewModel.otherDeviceAdapter.addDevice(device)
            }
        } else if (event.messageType == StatusConstants.MsgEventType.msgType_Connect) {
            WaitDialog.dismiss()
            // The wait dialog closes for every value. Then 0 means disconnected, 1 connected and 2
            // timed out, and any other value is reported as a failure.
            when (singleValue) {
                0->{
                    iDeviceListener?.disconnect(event.address)
                }
                1->{
                    ToastUtils.showShort("已连接", this)
                    // Clearing connectAction here stops a later release event from reconnecting
                    // the device.
                    mViewModel.connectAction = false
                    iDeviceListener?.connect(event.address)
                }
                2->{
                    ToastUtils.showShort("设备连接超时", this)
                }
                else->{
                    ToastUtils.showShort("设备连接失败", this)
                }
            }
        } else if (event.messageType == StatusConstants.MsgEventType.msgType_RELEASE) {
            // Reconnects the view model's current device only while a connect attempt is still
            // pending.
            if(mViewModel.curDevice != null && mViewModel.connectAction)
                BleMainProxy.getInstance().connect(mViewModel.curDevice)
        } else if (event.messageType == StatusConstants.MsgEventType.msgType_BatteryPercent) {
            LoggerUtil.v("剩余电量EventButs: " + BleMainProxy.BLE_CUR_CONNECT.battery + "%")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        open = false
        EventBus.getDefault().unregister(this)
        BleMainProxy.getInstance().stopScanBle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 with result 101 turns binding back on and drops the device with the returned
        // mac from the bound list.
        if (requestCode == 100 && resultCode == 101) {
            mViewModel.canToBind = true
            (data?.getStringExtra("mac"))?.let { mViewModel.myDeviceAdapter.removeDevice(it) }
        }
    }

    fun getIDeviceListener(): IDeviceListener? {
        return iDeviceListener
    }

    fun setIDeviceListener(iDeviceListener: IDeviceListener?) {
        this.iDeviceListener = iDeviceListener
    }

    /**
     * Other code can read this flag to learn whether this screen is between initView and
     * onDestroy.
     */
    companion object Status {
        var open = false
    }

    interface IDeviceListener {
        fun connect(mac: String)
        fun disconnect(mac: String)
    }
}
