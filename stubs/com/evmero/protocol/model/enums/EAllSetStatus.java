// Stand-in for the watch SDK's EAllSetStatus (com.evmero.protocol.model.enums): result of reading
// or setting a timed function (SpO2 night detection).
package com.evmero.protocol.model.enums;

public enum EAllSetStatus {
    READ_SUCCESS, SETTING_SUCCESS, UNSUPPORT
}
