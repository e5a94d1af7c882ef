/*
 * Maps the system Bluetooth adapter broadcast onto QNBLEState values for one settable listener. It
 * must be registered for ACTION_STATE_CHANGED and given a listener before anything is passed on.
 */
package app.scale.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.constant.QNBLEState;
import com.qn.device.listener.QNBleStateListener;

/**
 * 系统蓝牙开关广播: tells the listener when Bluetooth has been switched on or off; the turning states
 * are not passed on.
 */
public class QNBleBluetoothStateReceiver extends BroadcastReceiver {
    private QNBleStateListener listener;

    public void setListener(QNBleStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set yet, or with any other action, the broadcast is dropped instead of
        // calling through a null listener.
        if (listener == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing EXTRA_STATE falls back to ERROR, so it is reported as Unknown rather than
        // ignored.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            listener.onBleSystemState(QNBLEState.PoweredOn);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            listener.onBleSystemState(QNBLEState.PoweredOff);
        } else if (state == BluetoothAdapter.ERROR) {
            listener.onBleSystemState(QNBLEState.Unknown);
        }
    }
}
