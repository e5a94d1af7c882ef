package com.qingniu.scale.decoder;

/**
 * Stand-in for the scale SDK's advertise result callback (com.qingniu.scale.decoder).
 */
public interface AdvertiseStatusCallback {

    void onStartSuccess();

    void onStartFailure();
}
