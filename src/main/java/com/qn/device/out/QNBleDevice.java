package com.qn.device.out;

import android.bluetooth.BluetoothDevice;

import app.scale.units.ScaleScanUtils;

import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;

import java.nio.charset.StandardCharsets;

/**
 * 蓝牙设备: a scale found by the scan, or known by model and mac. Its category, advertised by the
 * scale, decides the device type and so how QNBleApi connects to it.
 */
public class QNBleDevice {
    protected String mac;
    protected String bluetoothName;
    protected String modeId;
    protected int rssi;
    protected int scaleCategory;
    protected int deviceType;
    protected int defaultAlgorithm;
    protected boolean oneToOne;
    protected boolean supportWifi;
    protected boolean userScale;
    protected boolean vaScale;
    protected boolean wspBroadcast;
    protected boolean lefuScale;
    protected boolean supportBow;
    protected boolean supportEightElectrodes;
    protected boolean supportReadDeviceInfo;
    protected boolean supportReadSN;
    protected boolean supportResistanceAdjust;

    /**
     * 由扫描数据构建. Returns null when the advertisement is not that of a supported scale.
     */
    public QNBleDevice buildFromScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(scanRecord), rssi);
        if (!ScaleBleUtils.isQNScale(result) || !ScaleScanUtils.isSupportedScale(result)) {
            return null;
        }
        fromScan(result);
        return this;
    }

    /**
     * 由型号和mac构建: without an advertisement the device is taken as an ordinary connecting scale.
     */
    public QNBleDevice buildFromModel(String modeId, String mac) {
        this.modeId = modeId;
        this.mac = mac;
        setCategory(100);
        return this;
    }

    /**
     * Reads the scale's manufacturer data (company 0xFFFF): four ASCII characters of model id, the
     * category, the default algorithm and, when present, a byte of feature bits (1 bow, 2 eight
     * electrodes, 4 device info, 8 serial number, 16 impedance adjustment).
     */
    void fromScan(ScanResult result) {
        byte[] data = result.getScanRecord().getManufacturerSpecificData(0xFFFF);
        mac = result.getDevice().getAddress();
        bluetoothName = result.getScanRecord().getDeviceName();
        rssi = result.getRssi();
        modeId = new String(data, 0, 4, StandardCharsets.US_ASCII);
        defaultAlgorithm = data[5] & 0xFF;
        int features = data.length > 6 ? data[6] : 0;
        supportBow = (features & 1) != 0;
        supportEightElectrodes = (features & 2) != 0;
        supportReadDeviceInfo = (features & 4) != 0;
        supportReadSN = (features & 8) != 0;
        supportResistanceAdjust = (features & 16) != 0;
        setCategory(ScaleBleUtils.checkScaleType(result));
    }

    /**
     * Device types: 120 broadcast (121 also for Wi-Fi broadcast), 124 one-to-one broadcast, 123
     * kitchen, 160 height station (category 126), 140 user-management scales (128, 129, 134 managed
     * on the scale, 131 and 132 Wi-Fi), 100 connecting scales (130 also Wi-Fi, 127 pregnancy).
     */
    private void setCategory(int category) {
        scaleCategory = category;
        switch (category) {
            case 120:
            case 121:
                deviceType = 120;
                wspBroadcast = category == 121;
                break;
            case 124:
                deviceType = 124;
                oneToOne = true;
                break;
            case 101:
            case 123:
                deviceType = 123;
                break;
            case 126:
                deviceType = 160;
                break;
            case 128:
            case 129:
            case 134:
                deviceType = 140;
                userScale = true;
                vaScale = true;
                break;
            case 131:
            case 132:
                deviceType = 140;
                userScale = true;
                supportWifi = true;
                break;
            default:
                deviceType = 100;
                supportWifi = category == 130;
        }
    }

    public String getMac() { return mac; }
    public String getBluetoothName() { return bluetoothName; }
    public String getModeId() { return modeId; }
    public int getRssi() { return rssi; }
    public int getScaleCategory() { return scaleCategory; }
    public int getDeviceType() { return deviceType; }
    public int getDefaultAlgorithm() { return defaultAlgorithm; }
    public boolean getOneToOne() { return oneToOne; }
    public boolean isSupportWifi() { return supportWifi; }
    public boolean isUserScale() { return userScale; }
    public boolean isVaScale() { return vaScale; }
    public boolean isWspBroadcast() { return wspBroadcast; }
    public boolean isLefuScale() { return lefuScale; }
    public boolean isSupportBow() { return supportBow; }
    public boolean isSupportEightElectrodes() { return supportEightElectrodes; }
    public boolean isSupportReadDeviceInfo() { return supportReadDeviceInfo; }
    public boolean isSupportReadSN() { return supportReadSN; }
    public boolean isSupportResistanceAdjust() { return supportResistanceAdjust; }
}
