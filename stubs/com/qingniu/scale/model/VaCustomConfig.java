package com.qingniu.scale.model;

/**
 * Stand-in for the scale SDK's user-management scale options (com.qingniu.scale.model).
 */
public class VaCustomConfig {
    private boolean closeMeasureFat;
    private boolean effectDurable;

    public void setCloseMeasureFat(boolean closeMeasureFat) { this.closeMeasureFat = closeMeasureFat; }
    public void setEffectDurable(boolean effectDurable) { this.effectDurable = effectDurable; }
}
