// Stand-in for the watch SDK's ESportModelStateStauts (com.evmero.protocol.model.enums): whether a
// sport mode is running on the watch.
package com.evmero.protocol.model.enums;

public enum ESportModelStateStauts {
    DEVICE_FREE, DEVICE_HAD_START_BEFORE
}
