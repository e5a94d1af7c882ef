// Stands in for the ECG wearable's BLE service (com.ble.ble.BleService). There is no radio here:
// the service links to simulated wearables that a test or the start puts in range, writes reach
// the wearable's log and the frames fed to a wearable reach the bound client.
package com.ble.ble;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BleService extends Service {

    /** What the service reports to its client, always on the main thread. */
    public interface Callback {
        void onConnected(String mac);

        void onConnectTimeout(String mac);

        void onDisconnected(String mac);

        void onCharacteristicRead(String mac, UUID characteristic, byte[] value);

        void onCharacteristicChanged(String mac, UUID characteristic, byte[] value);
    }

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /** The wearables in range, by upper-case MAC. */
    private static final Map<String, Wearable> inRange = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBinder binder = new LocalBinder();
    private Callback callback;

    /** A simulated wearable: what a client reads from it, what it sends and what it was sent. */
    public static final class Wearable {
        private final String mac;
        private final Map<UUID, byte[]> values = new HashMap<>();
        private final List<byte[]> written = new ArrayList<>();
        private BleService link;

        private Wearable(String mac) {
            this.mac = mac;
        }

        /** The value a read of this characteristic returns (battery level, model number). */
        public void setValue(UUID characteristic, byte[] value) {
            values.put(characteristic, value.clone());
        }

        /** Sends a frame on a notifying characteristic; false when no phone is linked. */
        public boolean sendFrame(UUID characteristic, byte[] frame) {
            BleService service = link;
            if (service == null)
                return false;
            byte[] copy = frame.clone();
            service.report(c -> c.onCharacteristicChanged(mac, characteristic, copy));
            return true;
        }

        /** The frames the phone wrote, oldest first. */
        public List<byte[]> written() {
            return new ArrayList<>(written);
        }

        /** Goes out of range; a linked phone sees the link drop. */
        public void leave() {
            inRange.remove(key(mac));
            if (link != null)
                link.drop(this);
        }
    }

    /** Puts a wearable in range (the one already there under that MAC, if any). */
    public static Wearable putInRange(String mac) {
        Wearable wearable = inRange.get(key(mac));
        if (wearable == null) {
            wearable = new Wearable(mac);
            inRange.put(key(mac), wearable);
        }
        return wearable;
    }

    private static String key(String mac) {
        return mac.toUpperCase(Locale.ROOT);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        for (Wearable wearable : new ArrayList<>(inRange.values()))
            if (wearable.link == this)
                drop(wearable);
        super.onDestroy();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Links to the wearable when it is in range and not linked to another phone; otherwise the
     * attempt times out. Asking again for a wearable already linked here reports it connected.
     */
    public void connect(String mac) {
        Wearable wearable = inRange.get(key(mac));
        if (wearable != null && (wearable.link == null || wearable.link == this)) {
            wearable.link = this;
            report(c -> c.onConnected(mac));
        } else {
            report(c -> c.onConnectTimeout(mac));
        }
    }

    /** Drops the link to the wearable, if this service holds it. */
    public void disconnect(String mac) {
        Wearable wearable = inRange.get(key(mac));
        if (wearable != null && wearable.link == this)
            drop(wearable);
    }

    /** Writes to the linked wearable; false when it is not linked here. */
    public boolean send(String mac, UUID service, UUID characteristic, byte[] data) {
        Wearable wearable = inRange.get(key(mac));
        if (wearable == null || wearable.link != this)
            return false;
        wearable.written.add(data.clone());
        return true;
    }

    /** Reads a characteristic of the linked wearable; the value comes to the callback. */
    public boolean read(String mac, UUID service, UUID characteristic) {
        Wearable wearable = inRange.get(key(mac));
        if (wearable == null || wearable.link != this || !wearable.values.containsKey(characteristic))
            return false;
        byte[] value = wearable.values.get(characteristic).clone();
        report(c -> c.onCharacteristicRead(mac, characteristic, value));
        return true;
    }

    private void drop(Wearable wearable) {
        wearable.link = null;
        report(c -> c.onDisconnected(wearable.mac));
    }

    private interface Report {
        void to(Callback callback);
    }

    private void report(Report report) {
        handler.post(() -> {
            if (callback != null)
                report.to(callback);
        });
    }
}
