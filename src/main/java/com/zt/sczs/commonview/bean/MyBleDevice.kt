/*
 * Extends BleDevice with a mutable bind state; toString defers to BleDevice.
 */
package com.zt.sczs.commonview.bean

import com.jalroto.ble.entity.BleDevice

data class MyBleDevice(
        var mBindState: BleBindState
) : BleDevice() {

    override fun toString(): String {
        return super.toString()
    }
}
