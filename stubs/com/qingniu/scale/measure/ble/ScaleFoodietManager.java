package com.qingniu.scale.measure.ble;

import android.content.Context;

import com.qingniu.scale.model.BleScale;

/**
 * Stand-in for the scale SDK's kitchen-scale connection (com.qingniu.scale.measure.ble): connects to
 * the simulated scale with the scale's mac.
 */
public class ScaleFoodietManager {
    private static ScaleFoodietManager instance;
    private final Context context;

    private ScaleFoodietManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScaleFoodietManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleFoodietManager(context);
        }
        return instance;
    }

    public void startConnect(BleScale scale) {
        SimulatedScale.connect(context, scale.getMac(), true);
    }

    public void stopConnect() {
        SimulatedScale.disconnect(context);
    }
}
