// Stand-in for the watch SDK's ESex (com.evmero.protocol.model.enums): the wearer's sex in the
// person info.
package com.evmero.protocol.model.enums;

public enum ESex {
    MAN, WOMEN
}
