// Stand-in for the watch SDK's EWatchUIElementPosition (com.evmero.protocol.model.enums): the slots
// of a custom watch face.
package com.evmero.protocol.model.enums;

public enum EWatchUIElementPosition {
    CENTER_TOP, CENTER_CENTER, CENTER_BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
}
