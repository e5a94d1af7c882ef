/*
 * Groups the callbacks through which readings and scale status reach the app. DataEventReceiver
 * calls four of them from broadcasts: unsteady weight, finished measurement, stored measurements
 * and battery. The state, event and serial-number callbacks are not called from the receiver.
 */
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleStoreData;

import java.util.List;

/**
 * 秤数据监听: live weights, the measurement, stored measurements, battery, state and events.
 */
public interface QNScaleDataListener {

    void onGetUnsteadyWeight(QNBleDevice device, double weight);

    void onGetScaleData(QNBleDevice device, QNScaleData data);

    void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> storedDataList);

    void onGetElectric(QNBleDevice device, int electric);

    void onScaleStateChange(QNBleDevice device, int status);

    void onScaleEventChange(QNBleDevice device, int scaleEvent);

    void readSnComplete(QNBleDevice device, String sn);
}
