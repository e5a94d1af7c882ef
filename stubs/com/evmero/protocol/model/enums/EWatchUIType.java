// Stand-in for the watch SDK's EWatchUIType (com.evmero.protocol.model.enums): the screen shapes of
// custom watch faces.
package com.evmero.protocol.model.enums;

public enum EWatchUIType {
    RECT_135_240_QFN, RECT_167_240_QFN, RECT_172_320_QFN, RECT_240_240, RECT_240_280, RECT_240_284_QFN
}
