/*
 * Shows a list of devices keyed by their mac address, where every mac comparison ignores case. The
 * list passed in is the same one the base adapter displays, so each method changes it directly and
 * then notifies the adapter. addDevice ignores a mac already present and calls
 * vm.devicesIsBinded() only after a real insert. removeDevice and findDevice act on the first
 * matching entry.
 */
package com.zt.sczs.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.MyBleDevice
import com.zt.sczs.mine.R
import com.zt.sczs.mine.databinding.ItemOtherDeviceBinding
import com.zt.sczs.mine.viewmodel.DeviceViewModel

class OtherDeviceAdapter(val datas: MutableList<MyBleDevice>, val vm: DeviceViewModel) : BaseQuickAdapter<MyBleDevice, BaseViewHolder>(R.layout.item_other_device, datas) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so that convert can fetch it. Without it getBinding
        // returns null and convert leaves the row unset.
        DataBindingUtil.bind<ItemOtherDeviceBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MyBleDevice) {
        val binding = DataBindingUtil.getBinding<ItemOtherDeviceBinding>(holder.itemView)
        binding?.device = item
    }

    /**
     * function:蓝牙扫描到新设备在本地添加
     **/
    public fun addDevice(bleDevice: MyBleDevice) {
        var isDeviceExsit = false
        for (device in datas) {
            // The match ignores case, so "AA:BB" equals "aa:bb" and the new device counts as a
            // duplicate.
            if (device.mac.equals(bleDevice.mac,true)) {
                isDeviceExsit = true
                break
            }
        }
        if (!isDeviceExsit) {
            datas.add(bleDevice)
            // The device goes at the end, so a list of 3 becomes 4 and position 3 is notified.
            notifyItemInserted(datas.size - 1)
            vm.devicesIsBinded()
        }
    }

    /**
     * function:删除蓝牙扫描到新设备
     **/
    public fun removeDevice(mac: String): MyBleDevice? {
        // index stays 0 until a match is found and is read only when device is non-null.
        var device : MyBleDevice? = null
        var index = 0
        for (index1 in 0 until datas.size) {
            val candidate = datas.get(index1)
            if (candidate.mac.equals(mac,true)) {
                device = candidate
                index = index1
                break
            }

        }
        if (device != null) {
            datas.removeAt(index)
            // Only the removed row is notified, so the rows around it keep their views.
            notifyItemRemoved(index)
        }
        // Returns the removed device, or null when no mac matched and the list is left as it was.
        return device
    }

    /**
     * function:寻找设备
     **/
    fun findDevice(mac: String): MyBleDevice? {
        for (device in datas) {
            if (device.mac.equals(mac,true)) {
                return device
            }
        }
        return null

    }

    fun clearAllDatas() {
        datas.clear()
        // Clearing removes every row at once, so the whole list is redrawn.
        notifyDataSetChanged()
    }
}
