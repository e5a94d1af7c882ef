// Stand-in for the watch SDK's PwdData (com.evmero.protocol.model.datas): what the watch tells
// after its password is confirmed: its device number and firmware versions.
package com.evmero.protocol.model.datas;

public class PwdData {
    public int deviceNumber;
    public String deviceVersion;
    public String deviceTestVersion;
}
