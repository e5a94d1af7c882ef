// Stands in for the glucose sensor and its transmitter behind the glucose-sensor SDK
// (com.meiqi.app.mqlibrary): the state the SDK calls read and change. A test or the start places
// the sensor and feeds it readings. Result codes of the calls: 200 done; 2007 transmitter linked;
// 300 no monitoring cycle, 301 the cycle belongs to another sensor, 302 still warming up, 303 no
// reference value set; 400 bad argument or unknown sensor code; 401 SDK not initialised; 5001
// transmitter not in range. Broadcast codes ("MqDataChannel_1", extra "dispatchorders"): 2000
// linked, 2004 readings ("dispatchdata"), 2005 stored readings all sent, 5001 link failed or
// dropped, 5004 the transmitter already runs a cycle.
package com.meiqi.app.mqlibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MQSimulatedSensor {
    static final String ACTION = "MqDataChannel_1";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    static Context context;
    static MQSimulatedSensor sensor;
    static int codesAccepted;

    final String bleId;
    final String mac;
    final String sensorCode;
    final int usableDays;
    final int warmUpMinutes;
    /** When the transmitter was clipped onto the sensor: the cycle's clock counts from then. */
    final long clippedAt;
    boolean inRange = true;
    boolean codeChecked;
    long startTime;
    boolean cycle;
    boolean linked;
    int nextPackage = 1;
    /** Readings measured while not linked, sent when the link comes up. */
    final List<int[]> stored = new ArrayList<>();
    /**
     * Readings sent and not yet confirmed, by package number: fed on the test's or start's thread,
     * read and confirmed on the app's collector thread.
     */
    final Map<Integer, Integer> unconfirmed = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Reference values set, as {time, value}. */
    final List<Object[]> calibrations = new ArrayList<>();

    private MQSimulatedSensor(String bleId, String mac, String sensorCode, int usableDays, int warmUpMinutes, int minutesWorn) {
        this.bleId = bleId;
        this.mac = mac;
        this.sensorCode = sensorCode;
        this.usableDays = usableDays;
        this.warmUpMinutes = warmUpMinutes;
        this.clippedAt = System.currentTimeMillis() - minutesWorn * 60 * 1000L;
    }

    /** Places a new sensor with its transmitter clipped on now and in range, replacing any earlier one. */
    public static MQSimulatedSensor place(String bleId, String mac, String sensorCode, int usableDays, int warmUpMinutes) {
        return place(bleId, mac, sensorCode, usableDays, warmUpMinutes, 0);
    }

    /** The same, with the transmitter clipped on [minutesWorn] minutes ago. */
    public static MQSimulatedSensor place(String bleId, String mac, String sensorCode, int usableDays, int warmUpMinutes, int minutesWorn) {
        sensor = new MQSimulatedSensor(bleId, mac, sensorCode, usableDays, warmUpMinutes, minutesWorn);
        return sensor;
    }

    /**
     * The next reading, in tenths of mmol/L; package n is the one measured n three-minute slots
     * after the cycle's start. It goes out at once when linked.
     */
    public void feed(int glucoseTenths) {
        int[] reading = {nextPackage++, glucoseTenths};
        if (linked)
            send(reading);
        else
            stored.add(reading);
    }

    /** The transmitter goes out of range; a running link drops. */
    public void leave() {
        inRange = false;
        if (linked) {
            linked = false;
            broadcast(5001, new Bundle());
        }
    }

    static boolean ready() {
        return context != null && sensor != null;
    }

    boolean warmedUp() {
        return System.currentTimeMillis() - startTime >= warmUpMinutes * 60 * 1000L;
    }

    boolean expired() {
        return System.currentTimeMillis() - startTime >= usableDays * DAY;
    }

    /** Brings the link up: 2000, then the readings stored meanwhile and 2005. */
    void link() {
        linked = true;
        Bundle extras = new Bundle();
        extras.putString("starttime", String.valueOf(startTime));
        extras.putString("polartimeneed", String.valueOf(warmUpMinutes));
        extras.putString("identnumber", bleId);
        extras.putString("identmac", mac);
        extras.putString("sensorbatchnumber", sensorCode);
        extras.putString("sensortime", String.valueOf(usableDays));
        extras.putString("sensitivity", "0");
        extras.putString("deviation", "0");
        broadcast(2000, extras);
        if (!stored.isEmpty()) {
            List<int[]> readings = new ArrayList<>(stored);
            stored.clear();
            send(readings.toArray(new int[0][]));
            broadcast(2005, new Bundle());
        }
    }

    private void send(int[]... readings) {
        for (int[] reading : readings)
            unconfirmed.put(reading[0], reading[1]);
        Bundle extras = new Bundle();
        extras.putString("dispatchdata", result(readings));
        broadcast(2004, extras);
    }

    static String result(int[]... readings) {
        try {
            JSONArray array = new JSONArray();
            for (int[] reading : readings)
                array.put(new JSONObject().put("PackageNumber", reading[0]).put("BloodBlucose", reading[1]));
            return new JSONObject().put("code", 200).put("result", array).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sent later on the main thread, as radio events arrive after the call that caused them. */
    static void broadcast(int code, Bundle extras) {
        Context target = context;
        Intent intent = new Intent(ACTION).setPackage(target.getPackageName());
        intent.putExtras(extras);
        intent.putExtra("dispatchorders", code);
        new Handler(Looper.getMainLooper()).post(() -> target.sendBroadcast(intent));
    }
}
