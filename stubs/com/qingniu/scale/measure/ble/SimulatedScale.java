package com.qingniu.scale.measure.ble;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.utils.ScaleBleUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the body-fat scale itself, the device under the scale SDK: a simulated scale that a
 * test or the start places in range with a weight and an impedance. The scanner finds it by its
 * advertisement; when a connection service starts on its mac it connects, the weight settles in
 * steps, and it hands over one measurement. Everything reaches the app as the SDK's local
 * broadcasts (extra "extra_mac" on each): connection state ("extra_state", BluetoothProfile
 * values), services discovered, start interacting, battery ("extra_battery"), unsteady weight
 * ("extra_weight") and the measurement ("extra_data", a BleScaleData).
 */
public class SimulatedScale {
    public static final int ERROR_NOT_IN_RANGE = 1;
    private static final Map<String, SimulatedScale> inRange = new LinkedHashMap<>();
    private static SimulatedScale connected;
    private static Handler handler;

    private final String mac;
    private final String name;
    private final double weight;
    private final int resistance50;
    private final String modelId = "0001";
    private final int category = 100;
    private final int defaultAlgorithm = 1;
    private final int battery = 100;
    private final int rssi = -60;
    private int heartRate;

    /**
     * A connecting body-fat scale (category 100). The impedance is the 50 kHz one; 0 gives weight
     * only. The 500 kHz impedance reads the same.
     */
    public SimulatedScale(String mac, String name, double weight, int impedance) {
        this.mac = mac;
        this.name = name;
        this.weight = weight;
        this.resistance50 = impedance;
    }

    public SimulatedScale setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        return this;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public static void place(SimulatedScale scale) {
        inRange.put(scale.mac, scale);
    }

    /**
     * Takes every scale out of range and drops a connection without reporting it.
     */
    public static void clear() {
        inRange.clear();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        connected = null;
    }

    public static Collection<SimulatedScale> inRange() {
        return new ArrayList<>(inRange.values());
    }

    public static boolean isConnected() {
        return connected != null;
    }

    /**
     * The advertisement: flags, the complete local name and the manufacturer data ScaleBleUtils
     * reads (model id, category, default algorithm).
     */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        byte[] model = modelId.getBytes(StandardCharsets.US_ASCII);
        out.write(3 + model.length + 2);
        out.write(0xFF);
        out.write(ScaleBleUtils.COMPANY_ID & 0xFF);
        out.write(ScaleBleUtils.COMPANY_ID >> 8);
        out.write(model, 0, model.length);
        out.write(category);
        out.write(defaultAlgorithm);
        return out.toByteArray();
    }

    /**
     * Connects to the scale with this mac and runs one weighing. withConnection false is a
     * broadcast scale: no connection states, only weights and the measurement. A scale not in range
     * times out ("com.qingniu.ble.BROADCAST_CONNECT_OUTTIME", extra "extra_error_code").
     */
    public static void connect(Context context, String mac, boolean withConnection) {
        Context appContext = context.getApplicationContext();
        disconnect(appContext);
        handler = new Handler(Looper.getMainLooper());
        SimulatedScale scale = inRange.get(mac);
        if (withConnection) {
            step(appContext, mac, state(BluetoothProfile.STATE_CONNECTING));
        }
        if (scale == null) {
            step(appContext, mac, new Intent("com.qingniu.ble.BROADCAST_CONNECT_OUTTIME")
                    .putExtra("extra_error_code", ERROR_NOT_IN_RANGE));
            return;
        }
        connected = scale;
        if (withConnection) {
            step(appContext, mac, state(BluetoothProfile.STATE_CONNECTED));
            step(appContext, mac, new Intent("com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED"));
            step(appContext, mac, new Intent("com.qingniu.ble.BROADCAST_ON_START_INTERACTING"));
            step(appContext, mac, new Intent("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA")
                    .putExtra("extra_battery", scale.battery));
        }
        // The reading climbs to the weight as the person steps on: half, nine tenths, then all.
        for (double share : new double[]{0.5, 0.9, 1.0}) {
            step(appContext, mac, new Intent("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT")
                    .putExtra("extra_weight", Math.round(scale.weight * share * 100) / 100.0));
        }
        BleScaleData data = new BleScaleData();
        data.setWeight(scale.weight);
        data.setResistance50(scale.resistance50);
        data.setResistance500(scale.resistance50);
        data.setHeartRate(scale.heartRate);
        data.setMeasureTime(new Date());
        step(appContext, mac, new Intent("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA")
                .putExtra("extra_data", data));
    }

    /**
     * Ends the connection: what was still to come is dropped, and a connected scale reports
     * disconnecting and disconnected.
     */
    public static void disconnect(Context context) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (connected != null) {
            String mac = connected.mac;
            connected = null;
            send(context, mac, state(BluetoothProfile.STATE_DISCONNECTING));
            send(context, mac, state(BluetoothProfile.STATE_DISCONNECTED));
        }
    }

    private static Intent state(int state) {
        return new Intent("com.qingniu.ble.BROADCAST_CONNECTION_STATE").putExtra("extra_state", state);
    }

    private static void step(Context context, String mac, Intent intent) {
        handler.post(() -> send(context, mac, intent));
    }

    private static void send(Context context, String mac, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent.putExtra("extra_mac", mac));
    }
}
