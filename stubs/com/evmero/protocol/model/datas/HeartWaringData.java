// Stand-in for the watch SDK's HeartWaringData (com.evmero.protocol.model.datas): the heart-rate
// alarm as read or set.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EHeartWaringStatus;

public class HeartWaringData {
    public EHeartWaringStatus status;
    public int heartHigh;
    public int heartLow;
    public boolean isOpen;
}
