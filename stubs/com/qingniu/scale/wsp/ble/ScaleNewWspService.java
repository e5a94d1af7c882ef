package com.qingniu.scale.wsp.ble;

import android.content.Context;

import com.qingniu.scale.measure.ble.SimulatedScale;

import java.util.List;

/**
 * Stand-in for the scale SDK's newer Wi-Fi scale service (com.qingniu.scale.wsp.ble): a command to
 * the scale is taken while it is connected.
 */
public class ScaleNewWspService {

    public static boolean deleteUser(Context context, List<Integer> users) {
        return SimulatedScale.isConnected();
    }
}
