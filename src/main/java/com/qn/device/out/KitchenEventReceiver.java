package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.listener.QNBleKitchenDataListener;

/**
 * 厨房秤广播接收. The kitchen listener declares no callbacks (the app weighs no food), so nothing is
 * passed on.
 */
public class KitchenEventReceiver extends BroadcastReceiver {
    private final QNBleKitchenDataListener listener;
    private QNBleKitchenDevice device;

    public KitchenEventReceiver(QNBleKitchenDataListener listener) {
        this.listener = listener;
    }

    public void setDevice(QNBleKitchenDevice device) {
        this.device = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
