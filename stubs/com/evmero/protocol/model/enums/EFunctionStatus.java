// Stand-in for the watch SDK's EFunctionStatus (com.evmero.protocol.model.enums): whether the watch
// has a function and whether it is on.
package com.evmero.protocol.model.enums;

public enum EFunctionStatus {
    SUPPORT, SUPPORT_OPEN, SUPPORT_CLOSE, UNSUPPORT
}
