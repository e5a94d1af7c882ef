package app.scale.config;

import com.qn.device.constant.QNUnit;

/**
 * Turns the app's unit (QNUnit) into the scale's unit code, the one WeightFormatter formats: 1 kg,
 * 2 lb, 4 jin, 16 st, 8 st:lb. Anything else is kg.
 */
public class UnitConverter {

    public static int toBleUnit(int unit) {
        switch (unit) {
            case QNUnit.WEIGHT_UNIT_LB:
                return 2;
            case QNUnit.WEIGHT_UNIT_JIN:
                return 4;
            case QNUnit.WEIGHT_UNIT_ST:
                return 16;
            case QNUnit.WEIGHT_UNIT_ST_LB:
                return 8;
            default:
                return 1;
        }
    }
}
