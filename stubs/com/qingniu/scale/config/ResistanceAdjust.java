package com.qingniu.scale.config;

/**
 * Stand-in for the scale SDK's impedance-adjustment hook (com.qingniu.scale.config): asks whether
 * eight-electrode data is offered for a scale.
 */
public interface ResistanceAdjust {

    boolean shouldOfferEightResData(String model, String protocol, String hardware, int battery);
}
