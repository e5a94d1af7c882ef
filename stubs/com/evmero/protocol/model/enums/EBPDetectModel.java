// Stand-in for the watch SDK's EBPDetectModel (com.evmero.protocol.model.enums): the watch's blood-
// pressure detection mode.
package com.evmero.protocol.model.enums;

public enum EBPDetectModel {
    DETECT_MODEL_PUBLIC, DETECT_MODEL_PRIVATE
}
