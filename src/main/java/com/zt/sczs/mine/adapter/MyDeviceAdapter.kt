/*
 * Lists saved Bluetooth devices and marks the connected one. It compares each row's mac, ignoring
 * case, with BleMainProxy.BLE_CUR_CONNECT and also checks MineApp.app?.isConnect. change sets that
 * flag and rebinds every row. addDevice skips a mac already present, findDevice and removeDevice
 * look up by mac, and refreshDatas and clearAllData replace or empty the list.
 */
package com.zt.sczs.mine.adapter

import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalroto.ble.BleMainProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.MyBleDevice
import com.zt.sczs.mine.MineApp
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemMyDeviceBinding

class MyDeviceAdapter (
        val datas : MutableList<MyBleDevice>
    ): BaseQuickAdapter<MyBleDevice, BaseViewHolder>(layoutResId = R.layout.item_my_device,data = datas) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MyBleDevice) {
        DataBindingUtil.getBinding<ItemMyDeviceBinding>(holder.itemView)?.let {
            it.device = item
        }
        // A row counts as connected only when three things hold: a current connection exists, its
        // mac matches this item ignoring case, and isConnect is true. Otherwise the row gets the
        // other label in grey, and the battery is hidden.
        if(BleMainProxy.BLE_CUR_CONNECT != null && BleMainProxy.BLE_CUR_CONNECT.mac.equals(item.mac, true)
            && MineApp.app?.isConnect == true){
            DataBindingUtil.getBinding<ItemMyDeviceBinding>(holder.itemView)?.let {
                it.tvConnect.text = "已连接"

                it.tvConnect.setTextColor(Color.parseColor("#22AEAD"))

                it.tvBattery.visibility = View.VISIBLE

                // A battery of 0 or below counts as not reported yet. For example, 85 shows 85% at
                // once, while 0 leaves the text as it is and schedules one re-read after 7000 ms.
                if(BleMainProxy.BLE_CUR_CONNECT.battery > 0){
                    it.tvBattery.text = "剩余电量: ${BleMainProxy.BLE_CUR_CONNECT.battery}%"
                }else{
                    // Battery level not reported yet; show it again after a delay
                    Handler().postDelayed({
                        // The row may be rebound or the connection gone when this runs 7000 ms
                        // later.
                        val cur = BleMainProxy.BLE_CUR_CONNECT
                        if (it.device === item && cur != null && cur.mac.equals(item.mac, true)
                            && MineApp.app?.isConnect == true) {
                            it.tvBattery.text = "剩余电量: ${cur.battery}%"
                        }

                    },7000)
                }

            }
        } else{
            DataBindingUtil.getBinding<ItemMyDeviceBinding>(holder.itemView)?.let {
                it.tvConnect.text = "未连接"

                it.tvConnect.setTextColor(Color.parseColor("#666666"))

                it.tvBattery.visibility = View.GONE

                // Clearing the text means a recycled row that once showed a battery value keeps no
                // stale number.
                it.tvBattery.text = ""

            }
        }

    }

    fun change(connect: Boolean){
        MineApp.app?.isConnect = connect
        // The range covers every row, so convert runs again for each one and reads the new
        // isConnect value.
        notifyItemRangeChanged(0,datas.size)
    }

    fun addDevice(bleDevice: MyBleDevice){
        var flag = false
        // return@forEach only ends the current lambda call. Once flag is set it stays true, so a
        // match anywhere in the list skips the add.
        datas.forEach {
            if(it.mac.equals(bleDevice.mac, true)){
                flag = true
                return@forEach
            }
        }
        if(!flag){
            datas.add(bleDevice)
            notifyItemInserted(datas.size - 1)
        }
    }

    fun refreshDatas(newDatas: MutableList<MyBleDevice>){
        datas.clear()
        datas.addAll(newDatas)
        notifyDataSetChanged()
    }

    fun clearAllData(){
        datas.clear()
        notifyDataSetChanged()
    }


    fun findDevice(mac: String): MyBleDevice? {
        for(device in datas){
            if(device.mac.equals(mac, true)){
                return device
            }
        }
        return null
    }

    /**
     * Searches the base adapter's data list and removes through its removeAt rather than editing
     * datas directly. Only the first mac match, ignoring case, is removed, and an unknown mac
     * changes nothing.
     */
    fun removeDevice(mac: String){
        var needRemovePos= -1
        for ((index, bleDevice) in data.withIndex()){
            if(bleDevice.mac.equals(mac, true)){
                needRemovePos = index
                break
            }
        }
        if(needRemovePos >= 0){
            removeAt(needRemovePos)
        }
    }
}
