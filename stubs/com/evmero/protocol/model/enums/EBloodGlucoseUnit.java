// Stand-in for the watch SDK's EBloodGlucoseUnit (com.evmero.protocol.model.enums): the unit the
// watch shows glucose in.
package com.evmero.protocol.model.enums;

public enum EBloodGlucoseUnit {
    mmol_L
}
