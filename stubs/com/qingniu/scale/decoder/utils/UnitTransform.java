package com.qingniu.scale.decoder.utils;

/**
 * Stand-in for the scale SDK's unit mapping (com.qingniu.scale.decoder.utils): the Bluetooth unit
 * codes (1 kg, 2 lb, 4 jin, 8 st:lb, 16 st) as the advertised unit index (0 to 4; kg otherwise).
 */
public class UnitTransform {

    public static int bleToBroadcast(int unit) {
        switch (unit) {
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            default:
                return 0;
        }
    }
}
