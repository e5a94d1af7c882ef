// Stand-in for the watch SDK's EBPStatus (com.evmero.protocol.model.enums): support and result of
// the blood-pressure private mode.
package com.evmero.protocol.model.enums;

public enum EBPStatus {
    SUPPORT, UNSUPPORT, READ_PRIVATE_SUCCESS, SETTING_PRIVATE_SUCCESS, SETTING_NORMAL_SUCCESS
}
