package com.qingniu.scale.measure.broadcast;

import android.content.Context;

import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.decoder.AdvertiseStatusCallback;

/**
 * Stand-in for the scale SDK's phone-side advertiser (com.qingniu.scale.measure.broadcast), which
 * tells broadcast scales nearby the unit to show: it starts when Bluetooth is on and reports so; nothing here listens to it.
 */
public class QNAdvertiseManager {
    private final AdvertiseStatusCallback callback;

    private QNAdvertiseManager(AdvertiseStatusCallback callback) {
        this.callback = callback;
    }

    public static QNAdvertiseManager getInstance(AdvertiseStatusCallback callback) {
        return new QNAdvertiseManager(callback);
    }

    public void advertise(Context context, String mac, String modelId, int unit) {
        if (BleUtils.isEnable(context)) {
            callback.onStartSuccess();
        } else {
            callback.onStartFailure();
        }
    }

    public void stop(Context context) {
    }
}
