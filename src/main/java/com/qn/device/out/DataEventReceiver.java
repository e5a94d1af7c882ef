/*
 * onReceive filters broadcasts by mac, then picks one of four listener calls by action.
 * Measurements go through toStoreData, which fills a QNScaleStoreData from the current user and
 * device. setDevice and setUser change which device later broadcasts are matched against and which
 * user their results are computed for, without registering again.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qingniu.scale.model.BleScaleData;
import com.qn.device.listener.QNScaleDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 秤数据广播接收: hands the current device's live weights, measurements (computed for the current
 * user), stored measurements and battery to the app's data listener. Broadcasts for another mac
 * are not passed on.
 */
public class DataEventReceiver extends BroadcastReceiver {
    private QNBleDevice device;
    private QNUser user;
    private final QNScaleDataListener listener;

    public DataEventReceiver(QNBleDevice device, QNUser user, QNScaleDataListener listener) {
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
        // A null device drops every broadcast. The comparison starts from the device's mac, so a
        // missing extra_mac simply fails to match.
        if (device == null || !device.getMac().equals(intent.getStringExtra("extra_mac"))) {
            return;
        }
        String action = intent.getAction();
        if ("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT".equals(action)) {
            // A broadcast without extra_weight reports a weight of 0.
            listener.onGetUnsteadyWeight(device, intent.getDoubleExtra("extra_weight", 0));
        } else if ("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA".equals(action)) {
            BleScaleData data = (BleScaleData) intent.getSerializableExtra("extra_data");
            // A single measurement goes through the same copy as stored data, and the listener
            // receives the computed QNScaleData instead of the raw one.
            listener.onGetScaleData(device, toStoreData(data).generateScaleData());
        } else if ("com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA".equals(action)) {
            List<QNScaleStoreData> list = new ArrayList<>();
            for (Object data : (List<?>) intent.getSerializableExtra("extra_data")) {
                list.add(toStoreData((BleScaleData) data));
            }
            // An empty stored list still reaches the listener, as an empty list.
            listener.onGetStoredScale(device, list);
        } else if ("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA".equals(action)) {
            // A missing extra_battery reports 0; any action not checked above is ignored.
            listener.onGetElectric(device, intent.getIntExtra("extra_battery", 0));
        }
    }

    /**
     * Reads user and device when the broadcast arrives, so a setUser call before a measurement
     * changes whose body the result is computed for. Weight, both resistances, heart rate and time
     * come from the scale; the category comes from the device.
     */
    private QNScaleStoreData toStoreData(BleScaleData data) {
        QNScaleStoreData storeData = new QNScaleStoreData();
        storeData.setUser(user);
        storeData.setBleDevice(device);
        storeData.setWeight(data.getWeight());
        storeData.setResistance50(data.getResistance50());
        storeData.setResistance500(data.getResistance500());
        storeData.setHeartRate(data.getHeartRate());
        storeData.setMeasureTime(data.getMeasureTime());
        storeData.setScaleCategory(device.getScaleCategory());
        return storeData;
    }
}
