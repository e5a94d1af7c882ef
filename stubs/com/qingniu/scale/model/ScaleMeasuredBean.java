package com.qingniu.scale.model;

/**
 * Stand-in for the scale SDK's measurement with the user it was taken for (com.qingniu.scale.model).
 */
public class ScaleMeasuredBean {
    private final BleScaleData data;
    private final BleUser user;

    public ScaleMeasuredBean(BleScaleData data, BleUser user) {
        this.data = data;
        this.user = user;
    }

    public BleScaleData getData() { return data; }
    public BleUser getUser() { return user; }
}
