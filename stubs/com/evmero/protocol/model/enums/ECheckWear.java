// Stand-in for the watch SDK's ECheckWear (com.evmero.protocol.model.enums): result of a sport-mode
// read, start or stop.
package com.evmero.protocol.model.enums;

public enum ECheckWear {
    READ_SUCCESS, OPEN_SUCCESS, OPEN_FAIL, CLOSE_SUCCESS
}
