package com.jalroto.ble.entity;

/**
 * A wearable found by a scan or remembered by the app. The battery and model number are filled in
 * once it is connected; userId and userType come from its advertising record.
 */
public class BleDevice {
    private String mac;
    private String LEName;
    private int rssi;
    private int type;
    private String userId;
    private String userType;
    private int battery;
    private String modelNumber;

    public BleDevice() {
    }

    public BleDevice(String mac, String LEName, int rssi, int type) {
        this.mac = mac;
        this.LEName = LEName;
        this.rssi = rssi;
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getLEName() {
        return LEName;
    }

    public void setLEName(String LEName) {
        this.LEName = LEName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /** Percent, 0 until the connected device has been read. */
    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    /** Null until the connected device has been read. */
    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    @Override
    public String toString() {
        return "BleDevice{" +
                "mac='" + mac + '\'' +
                ", LEName='" + LEName + '\'' +
                ", rssi=" + rssi +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                ", userType='" + userType + '\'' +
                ", battery=" + battery +
                ", modelNumber='" + modelNumber + '\'' +
                '}';
    }
}
