package com.qn.device.constant;

/**
 * 重量单位 as the app sets them in QNConfig (UnitConverter turns them into the scale's codes).
 */
public interface QNUnit {
    int WEIGHT_UNIT_KG = 0;
    int WEIGHT_UNIT_LB = 1;
    int WEIGHT_UNIT_JIN = 2;
    int WEIGHT_UNIT_ST = 3;
    int WEIGHT_UNIT_ST_LB = 4;
}
