// Stand-in for the watch SDK's EHeartWaringStatus (com.evmero.protocol.model.enums): result of
// reading or setting the heart-rate alarm.
package com.evmero.protocol.model.enums;

public enum EHeartWaringStatus {
    READ_SUCCESS, OPEN_SUCCESS, CLOSE_SUCCESS, UNKONW, UNSUPPORT
}
