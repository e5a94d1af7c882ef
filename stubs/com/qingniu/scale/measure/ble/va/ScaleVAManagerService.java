/*
 * Connects to the simulated scale by mac alone and ignores the user; each command method sends
 * nothing and ignores its arguments, returning only whether the simulated scale is connected.
 */
package com.qingniu.scale.measure.ble.va;

import android.content.Context;

import com.qingniu.scale.measure.ble.SimulatedScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

import java.util.List;

/**
 * Stand-in for the scale SDK's user-management scale connection (com.qingniu.scale.measure.ble.va):
 * connects to the simulated scale; a command to the scale is taken while it is connected.
 */
public class ScaleVAManagerService {
    private static ScaleVAManagerService instance;
    private final Context context;

    private ScaleVAManagerService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ScaleVAManagerService getInstance(Context context) {
        if (instance == null) {
            instance = new ScaleVAManagerService(context);
        }
        return instance;
    }

    public void startConnect(Context context, BleScale scale, BleUser user) {
        SimulatedScale.connect(context, scale.getMac(), true);
    }

    public void stopConnect() {
        SimulatedScale.disconnect(context);
    }

    public boolean setFatMeasurementSwitch(boolean isMeasureFat, boolean isMeasureFatFlag) {
        return SimulatedScale.isConnected();
    }

    public boolean switchUser(BleUser user) {
        return SimulatedScale.isConnected();
    }

    public boolean identifyWeight(double weight) {
        return SimulatedScale.isConnected();
    }

    public boolean deleteUser(List<Integer> users) {
        return SimulatedScale.isConnected();
    }
}
