// Stand-in for the watch SDK's ETemperatureUnit (com.evmero.protocol.model.enums): the unit the
// watch shows temperature in; NONE leaves it as it is.
package com.evmero.protocol.model.enums;

public enum ETemperatureUnit {
    CELSIUS, NONE
}
