package com.qn.device.constant;

/**
 * 自定义体型: none, or the ordinary build.
 */
public enum UserShape {
    SHAPE_NONE(0),
    SHAPE_NORMAL(1);

    private final int code;

    UserShape(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
