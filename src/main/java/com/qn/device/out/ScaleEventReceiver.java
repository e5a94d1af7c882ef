/*
 * Filters Android broadcasts down to the one scale this receiver was built for, then forwards each
 * one to a QNScaleDataListener as a state, serial-number or event callback. setDevice lets the
 * same registered receiver follow another device.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.listener.QNScaleDataListener;

/**
 * 秤事件广播接收: hands the current device's connection state ("extra_state"), serial number
 * ("extra_sn") and other scale events ("extra_event") to the app's data listener. Broadcasts for
 * another mac are not passed on.
 */
public class ScaleEventReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    public ScaleEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
        this.device = device;
        this.user = user;
        this.listener = listener;
    }

    public void setDevice(QNBleDevice device) {
        this.device = device;
    }

    public void setUser(QNUser user) {
        this.user = user;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no device, every broadcast is dropped; a broadcast without extra_mac never equals a
        // device mac, so it is dropped too.
        if (device == null || !device.getMac().equals(intent.getStringExtra("extra_mac"))) {
            return;
        }
        String action = intent.getAction();
        if ("com.qingniu.ble.BROADCAST_CONNECTION_STATE".equals(action)) {
            listener.onScaleStateChange(device, intent.getIntExtra("extra_state", 0));
        } else if ("com.qingniu.scale.constant.BROADCAST_GET_SN".equals(action)) {
            listener.readSnComplete(device, intent.getStringExtra("extra_sn"));
        } else {
            // Any action other than the two above lands here; a missing extra_event or extra_state
            // reads as 0.
            listener.onScaleEventChange(device, intent.getIntExtra("extra_event", 0));
        }
    }
}
