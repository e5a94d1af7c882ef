/*
 * Filters the SDK's connection broadcasts down to the one device given to setDevice, and turns
 * each known action into a call on the connection listener. Both setListener and setDevice must be
 * called before anything is passed on. The Wi-Fi config is only stored and returned by this class.
 */
package app.scale.receiver;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNWiFiConfig;

/**
 * 连接状态广播: tells the listener how the connection to the current device goes (connection state
 * in "extra_state", error code in "extra_error_code"). Broadcasts for another mac are not passed
 * on. Also keeps the Wi-Fi config to send with the next connection.
 */
public class QNBleConnectionReceiver extends BroadcastReceiver {
    private QNBleConnectionChangeListener listener;
    private QNBleDevice device;
    private QNWiFiConfig wiFiConfig;

    public void setListener(QNBleConnectionChangeListener listener) {
        this.listener = listener;
    }

    public void setDevice(QNBleDevice device) {
        this.device = device;
    }

    public QNWiFiConfig getWiFiConfig() {
        return wiFiConfig;
    }

    public void setWiFiConfig(QNWiFiConfig wiFiConfig) {
        this.wiFiConfig = wiFiConfig;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // device.getMac() is the receiver of equals, so a broadcast without extra_mac just fails
        // the match and is dropped.
        if (listener == null || device == null || !device.getMac().equals(intent.getStringExtra("extra_mac"))) {
            return;
        }
        // Actions other than the five checked below are ignored.
        String action = intent.getAction();
        if ("com.qingniu.ble.BROADCAST_CONNECTION_STATE".equals(action)) {
            // A missing extra_state counts as disconnected, and through the default branch so does
            // any value other than connecting, connected or disconnecting.
            switch (intent.getIntExtra("extra_state", BluetoothProfile.STATE_DISCONNECTED)) {
                case BluetoothProfile.STATE_CONNECTING:
                    listener.onConnecting(device);
                    break;
                case BluetoothProfile.STATE_CONNECTED:
                    listener.onConnected(device);
                    break;
                case BluetoothProfile.STATE_DISCONNECTING:
                    listener.onDisconnecting(device);
                    break;
                default:
                    listener.onDisconnected(device);
            }
        } else if ("com.qingniu.ble.BROADCAST_ERROR".equals(action)
                || "com.qingniu.ble.BROADCAST_CONNECT_OUTTIME".equals(action)) {
            // Error and connect-timeout broadcasts both reach onConnectError; a missing
            // extra_error_code arrives as 0.
            listener.onConnectError(device, intent.getIntExtra("extra_error_code", 0));
        } else if ("com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED".equals(action)) {
            listener.onServiceSearchComplete(device);
        } else if ("com.qingniu.ble.BROADCAST_ON_START_INTERACTING".equals(action)) {
            listener.onStartInteracting(device);
        }
    }
}
