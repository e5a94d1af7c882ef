// Stand-in for the watch SDK's EAllSetType (com.evmero.protocol.model.enums): which timed function
// an AllSetSetting addresses.
package com.evmero.protocol.model.enums;

public enum EAllSetType {
    SPO2H_NIGHT_AUTO_DETECT
}
