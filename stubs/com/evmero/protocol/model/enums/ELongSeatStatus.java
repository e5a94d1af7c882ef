// Stand-in for the watch SDK's ELongSeatStatus (com.evmero.protocol.model.enums): result of reading
// or setting the long-sit reminder.
package com.evmero.protocol.model.enums;

public enum ELongSeatStatus {
    READ_SUCCESS, OPEN_SUCCESS, CLOSE_SUCCESS, UNKONW, UNSUPPORT
}
