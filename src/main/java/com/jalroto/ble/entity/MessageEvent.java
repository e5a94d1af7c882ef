/*
 * Single bus event: messageType names the kind, and only the payload fields the poster sets are
 * filled, while the others stay null or 0.
 */
package com.jalroto.ble.entity;

import com.jalroto.ble.constants.StatusConstants;

public class MessageEvent {
    public int singleValue;
    public int[] dataArray;
    public SynthesizeEntity Synthesize;
    public String msg;
    public StatusConstants.MsgEventType messageType;
    public String address;
    public BleDevice bleDevice;
    public OfflineDetailEntity offlineDetailEntity;
}
