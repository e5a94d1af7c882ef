/*
 * Wraps one payload in a new MessageEvent and posts it on EventBus's default instance for
 * MessageEvent subscribers. Each of the seven overloads sets messageType and one payload field,
 * except the three-argument one, which sets both singleValue and address.
 */
package com.jalroto.ble.utils;

import com.jalroto.ble.constants.StatusConstants;
import com.jalroto.ble.entity.BleDevice;
import com.jalroto.ble.entity.MessageEvent;
import com.jalroto.ble.entity.OfflineDetailEntity;
import com.jalroto.ble.entity.SynthesizeEntity;

import org.greenrobot.eventbus.EventBus;

public class BleBusPostUtil {

    /**
     * Only singleValue is set, so address and every other payload field keep their defaults.
     */
    public static void postBleDataOnBus(StatusConstants.MsgEventType eventType, int singleValue){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.messageType = eventType;
        messageEvent.singleValue = singleValue;
        EventBus.getDefault().post(messageEvent);
    }

    public static void postBleDataOnBus(StatusConstants.MsgEventType eventType, SynthesizeEntity entity){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.messageType = eventType;
        messageEvent.Synthesize = entity;
        EventBus.getDefault().post(messageEvent);
    }

    public static void postBleDataOnBus(StatusConstants.MsgEventType eventType, int[] datas){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.messageType = eventType;
        messageEvent.dataArray = datas;
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * A bare null argument matches this and the other reference-typed two-argument overloads
     * equally, so Java rejects it as ambiguous; cast null to the intended type.
     */
    public static void postBleDataOnBus(StatusConstants.MsgEventType eventType, String msg){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.messageType = eventType;
        messageEvent.msg = msg;
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Unlike the two-argument int overload, this also records the device address, so subscribers
     * can tell which device the code belongs to.
     */
    public static void postBleDataOnBus(StatusConstants.MsgEventType connect, int connect_state, String deviceAddress) {
        MessageEvent msg = new MessageEvent();
        msg.messageType = connect;
        msg.singleValue = connect_state;
        msg.address = deviceAddress;
        EventBus.getDefault().post(msg);
    }

    public static void postBleDataOnBus(StatusConstants.MsgEventType connect, BleDevice bleDeviceMapVlues) {
        MessageEvent msg = new MessageEvent();
        msg.messageType = connect;
        msg.bleDevice = bleDeviceMapVlues;
        EventBus.getDefault().post(msg);
    }

    public static void postBleDataOnBus(StatusConstants.MsgEventType msgType_offline_detail,
                                        OfflineDetailEntity offlineDetailEntity) {
        MessageEvent msg = new MessageEvent();
        msg.messageType = msgType_offline_detail;
        msg.offlineDetailEntity = offlineDetailEntity;
        EventBus.getDefault().post(msg);
    }
}
