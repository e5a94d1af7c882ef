/*
 * Only the mac is read back; other settings go unused.
 */
package com.qingniu.tape.model;

/**
 * Stand-in for the scale SDK's tape-measure connection settings (com.qingniu.tape.model).
 */
public class TapeUser {
    private String userId;
    private String mac;
    private String internalModel;
    private String bluetoothName;

    public void setUserId(String userId) { this.userId = userId; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public void setInternalModel(String internalModel) { this.internalModel = internalModel; }
    public void setBluetoothName(String bluetoothName) { this.bluetoothName = bluetoothName; }
}
