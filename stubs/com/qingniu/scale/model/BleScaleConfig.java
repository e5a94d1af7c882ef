package com.qingniu.scale.model;

/**
 * Stand-in for the scale SDK's scale settings (com.qingniu.scale.model): the unit the scale shows.
 */
public class BleScaleConfig {
    private int scaleUnit;

    public int getScaleUnit() { return scaleUnit; }
    public void setScaleUnit(int scaleUnit) { this.scaleUnit = scaleUnit; }
}
