package com.qn.device.constant;

/**
 * 区域类型: the region whose body-fat standards apply.
 */
public enum QNAreaType {
    AreaTypeOther(0),
    AreaTypeAsia(1);

    private final int code;

    QNAreaType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
