// Stand-in for the watch SDK's EWatchUIElementType (com.evmero.protocol.model.enums): what a custom
// watch-face slot shows.
package com.evmero.protocol.model.enums;

public enum EWatchUIElementType {
    BLUETOOTH_BATTERY, DATE_STYLE_1, DATE_STYLE_2, STEP, SLEEP, KCAL, HEART, DISTANCE, TIME
}
