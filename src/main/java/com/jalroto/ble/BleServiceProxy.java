package com.jalroto.ble;

import android.os.IBinder;

import com.jalroto.ble.constants.BleConstants;
import com.jalroto.ble.constants.StatusConstants;
import com.jalroto.ble.entity.BleDevice;
import com.jalroto.ble.entity.SynthesizeEntity;
import com.jalroto.ble.utils.BaseDataUtil;
import com.jalroto.ble.utils.BleBusPostUtil;
import com.ble.api.DataUtil;
import com.ble.ble.BleService;

import java.util.UUID;

/**
 * Ble服务代理类
 *
 * Talks to the device through BleService and turns what the device sends into callbacks and bus
 * events. Everything goes through the service UUID DEVICE_CHAR_UUID_1: commands are written to
 * DEVICE_CHAR_UUID_2, and the device sends on
 * - DEVICE_CHAR_UUID_3: replies, the two header bytes of the command followed by a result byte
 *   (release "A:" posts msgType_RELEASE with the result);
 * - DEVICE_CHAR_UUID_4: channel 4 frames, handed to the Channel4Callback;
 * - DEVICE_CHAR_UUID_5: raw ECG samples, handed to the OriginalDataCallback;
 * - DEVICE_CHAR_UUID_6: the combined values, 16-bit little-endian unsigned numbers in the field
 *   order of SynthesizeEntity (hr first), posted as msgType_Synthesize;
 * - DEVICE_CHAR_UUID_7: offline file data, handed to the OfflineCallback.
 * On connect the battery level (one byte, percent) and the model number (ASCII) are read into the
 * current device.
 */
public class BleServiceProxy {
    private static BleServiceProxy mInstance;
    private BleService bleService;
    private BleCallbackImp bleCallbackImp;
    private OfflineCallback offlineCallback;
    private Channel4Callback channel4Callback;
    private OriginalDataCallback originalDataCallback;

    public interface OfflineCallback {
        void onOfflineData(byte[] data);
    }

    public interface Channel4Callback {
        void onChannel4Data(byte[] data);
    }

    public interface OriginalDataCallback {
        void onOriginalData(byte[] ecgValue);
    }

    public static BleServiceProxy getInstance() {
        if (mInstance == null)
            mInstance = new BleServiceProxy();
        return mInstance;
    }

    /**
     * Modules whose name starts with "BLE" speak the same frames, so hasBleName changes nothing
     * here. A binder that is not the BleService one leaves the proxy without a service.
     */
    void setBleService(IBinder service, boolean hasBleName, BleCallbackImp callback) {
        bleCallbackImp = callback;
        if (service instanceof BleService.LocalBinder) {
            bleService = ((BleService.LocalBinder) service).getService();
            bleService.setCallback(serviceCallback);
        }
    }

    /** isCurrent tells whether mac is the remembered device; the connection is made either way. */
    void connect(String mac, boolean isCurrent) {
        if (bleService != null && mac != null)
            bleService.connect(mac);
    }

    void disconnect(String mac) {
        if (bleService != null)
            bleService.disconnect(mac);
    }

    /** noResponse asks for a write without response; the result is whether the write went out. */
    public boolean send(String mac, UUID serviceUuid, UUID charUuid, byte[] data, boolean noResponse) {
        return bleService != null && bleService.send(mac, serviceUuid, charUuid, data);
    }

    public boolean send(String mac, UUID serviceUuid, UUID charUuid, String hex, boolean noResponse) {
        return send(mac, serviceUuid, charUuid, DataUtil.hexToByteArray(hex), noResponse);
    }

    public void setOffCallback(OfflineCallback callback) {
        offlineCallback = callback;
    }

    public void setChannel4Callback(Channel4Callback callback) {
        channel4Callback = callback;
    }

    public void setOriginalDataCallback(OriginalDataCallback callback) {
        originalDataCallback = callback;
    }

    /** The current device when mac is its address, else null. */
    private BleDevice current(String mac) {
        BleDevice device = BleMainProxy.BLE_CUR_CONNECT;
        return device != null && mac.equalsIgnoreCase(device.getMac()) ? device : null;
    }

    private final BleService.Callback serviceCallback = new BleService.Callback() {
        @Override
        public void onConnected(String mac) {
            if (bleCallbackImp != null)
                bleCallbackImp.connectSuccess(mac);
            bleService.read(mac, BleConstants.READ_BATTERY_SER_UUID, BleConstants.READ_BATTERY_CHAR_UUID);
            bleService.read(mac, BleConstants.READ_INFO_SER_UUID, BleConstants.READ_MODELINFO_CHAR_UUID);
        }

        /** BleMainProxy posts no event for a timeout, so the waiting screens get it from here. */
        @Override
        public void onConnectTimeout(String mac) {
            if (bleCallbackImp != null)
                bleCallbackImp.connectTimeout(mac);
            BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_Connect,
                    StatusConstants.CONNECT_TYPE_TIMEOUT, mac);
        }

        @Override
        public void onDisconnected(String mac) {
            if (bleCallbackImp != null)
                bleCallbackImp.disconnect(mac);
        }

        @Override
        public void onCharacteristicRead(String mac, UUID characteristic, byte[] value) {
            BleDevice device = current(mac);
            if (device == null || value.length == 0)
                return;
            if (characteristic.equals(BleConstants.READ_BATTERY_CHAR_UUID)) {
                device.setBattery(value[0] & 0xFF);
                BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_BatteryPercent,
                        device.getBattery());
            } else if (characteristic.equals(BleConstants.READ_MODELINFO_CHAR_UUID)) {
                device.setModelNumber(BaseDataUtil.getStringByAsciiBytes(value));
                BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_DEVICE_INFO,
                        device.getModelNumber());
            }
        }

        @Override
        public void onCharacteristicChanged(String mac, UUID characteristic, byte[] value) {
            if (characteristic.equals(BleConstants.DEVICE_CHAR_UUID_3)) {
                // 0x41 0x3A is the release command "A:".
                if (value.length >= 3 && value[0] == 0x41 && value[1] == 0x3A)
                    BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_RELEASE,
                            value[2] & 0xFF);
            } else if (characteristic.equals(BleConstants.DEVICE_CHAR_UUID_4)) {
                if (channel4Callback != null)
                    channel4Callback.onChannel4Data(value);
            } else if (characteristic.equals(BleConstants.DEVICE_CHAR_UUID_5)) {
                if (originalDataCallback != null)
                    originalDataCallback.onOriginalData(value);
            } else if (characteristic.equals(BleConstants.DEVICE_CHAR_UUID_6)) {
                BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_Synthesize,
                        synthesize(value));
            } else if (characteristic.equals(BleConstants.DEVICE_CHAR_UUID_7)) {
                if (offlineCallback != null)
                    offlineCallback.onOfflineData(value);
            }
        }
    };

    /** Fields the frame is too short for stay 0. */
    private static SynthesizeEntity synthesize(byte[] frame) {
        int[] v = new int[17];
        for (int i = 0; i < v.length && 2 * i + 1 < frame.length; i++)
            v[i] = BaseDataUtil.getChar(frame, 2 * i);
        SynthesizeEntity entity = new SynthesizeEntity();
        entity.hr = v[0];
        entity.step = v[1];
        entity.breathe = v[2];
        entity.sdnn = v[3];
        entity.pnn50 = v[4];
        entity.rmssd = v[5];
        entity.singal = v[6];
        entity.temp = v[7];
        entity.stride = v[8];
        entity.time = v[9];
        entity.RR_Tachycardia = v[10];
        entity.RR_Bradycardia = v[11];
        entity.RR_Apb = v[12];
        entity.RR_Pvc = v[13];
        entity.allPackage = v[14];
        entity.arrest = v[15];
        entity.vt = v[16];
        return entity;
    }
}
