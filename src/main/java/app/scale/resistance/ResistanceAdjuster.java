/*
 * Reference-based correction of scale resistance readings behind the ResistanceAdjust interface.
 * The constructor fixes two reference resistances and a tolerance, and adjustResistance pulls the
 * bean's resistance50 and resistance500 back to within that tolerance of the references, changing
 * the bean in place. For eight-electrode readings, the setters load ten per-limb resistances and a
 * weight into fields. eightElectrodesAdjustResistance then copies them into an EightResistanceData
 * and hands it to the bean's own eight-electrode calculations, so those setters must run before
 * it.
 */
package app.scale.resistance;

import app.scale.units.WeightFormatter;

import com.qingniu.scale.config.ResistanceAdjust;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.EightResistanceData;
import com.qingniu.scale.model.ScaleMeasuredBean;

public class ResistanceAdjuster implements ResistanceAdjust {
    private int refResistance50;
    private int refResistance500;

    private double resistanceRF100;
    private double resistanceLH20;
    private double resistanceLF100;
    private double resistanceT100;
    private double resistanceRH20;
    private double resistanceLH100;
    private double resistanceT20;
    private double resistanceRH100;
    private double resistanceRF20;
    private double resistanceLF20;
    private double weight;
    private long timestamp;


    /**
     * Boxed value that adjustResistance unboxes, so it must be non-null by then or a
     * NullPointerException is thrown.
     */
    private Double toleranceFactor;

    public ResistanceAdjuster(int resistance50, int resistance500, Double toleranceFactor) {
        this.refResistance50 = resistance50;
        this.refResistance500 = resistance500;
        this.toleranceFactor = toleranceFactor;
    }

    public void setResistanceLH100(double resistanceLH100) {
        this.resistanceLH100 = resistanceLH100;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    @Override
    public boolean shouldOfferEightResData(String model, String protocol, String hardware, int battery) {
        // Returns false for every combination of arguments.
        return false;
    }

    public ScaleMeasuredBean adjustResistance(ScaleMeasuredBean scaleData) {
        BleScaleData bleData = scaleData.getData();
        int res50 = bleData.getResistance50();
        int res500 = bleData.getResistance500();
        // A zero resistance50 returns the bean untouched, which also skips the resistance500
        // clamp.
        if (res50 == 0) {
            return scaleData;
        }

        // Example: toleranceFactor 1.5 gives threshold 30; with refResistance50 500, a reading of
        // 540 (delta 40) becomes 530, while 480 (delta -20) is left as it is.
        double threshold = toleranceFactor *20;
        int delta50 = res50 - refResistance50;
        int delta500 = res500 - refResistance500;

        // Clamp each resistance to the reference value +/- threshold
        if (Math.abs(delta50) > threshold) {
            // The bound is a double when toleranceFactor is fractional, so it is rounded back to
            // an int before storing.
            bleData.setResistance50(WeightFormatter.toRoundedInt(delta50 > 0 ? refResistance50 +threshold : refResistance50 -threshold));
        }
        if (Math.abs(delta500) > threshold) {
            bleData.setResistance500(WeightFormatter.toRoundedInt(delta500 > 0 ? refResistance500 +threshold : refResistance500 -threshold));
        }

        return scaleData;
    }

    public void setResistanceLF100(double resistanceLF100) {
        this.resistanceLF100 = resistanceLF100;
    }

    public void setResistanceRH100(double resistanceRH100) {
        this.resistanceRH100 = resistanceRH100;
    }

    public void setResistanceRF100(double resistanceRF100) {
        this.resistanceRF100 = resistanceRF100;
    }

    public void setResistanceT100(double resistanceT100) {
        this.resistanceT100 = resistanceT100;
    }

    public ScaleMeasuredBean eightElectrodesAdjustResistance(ScaleMeasuredBean scaleData, boolean isMainBle) {
        // Any setter not called leaves its field at 0.0, and that zero is copied as is.
        EightResistanceData data = new EightResistanceData();
        data.setWeight(this.weight);
        data.setResistanceRH20(this.resistanceRH20);
        data.setResistanceLH20(this.resistanceLH20);
        data.setResistanceT20(this.resistanceT20);
        data.setResistanceRF20(this.resistanceRF20);
        data.setResistanceLF20(this.resistanceLF20);
        data.setResistanceRH100(this.resistanceRH100);
        data.setResistanceLH100(this.resistanceLH100);
        data.setResistanceT100(this.resistanceT100);
        data.setResistanceRF100(this.resistanceRF100);
        data.setResistanceLF100(this.resistanceLF100);

        // isMainBle picks the category: true gives CATEGORY_SINGLE_BLE_EIGHT, false gives
        // CATEGORY_DOUBLE_EIGHT; this runs before calcEightDataNotChangeRes receives the stored
        // values.
        scaleData.getData().calcEightData(scaleData.getUser(), isMainBle ? BleScaleData.CATEGORY_SINGLE_BLE_EIGHT : BleScaleData.CATEGORY_DOUBLE_EIGHT);
        scaleData.getData().calcEightDataNotChangeRes(scaleData.getUser(), data);
        return scaleData;
    }

    public void setResistanceLH20(double resistanceLH20) {
        this.resistanceLH20 = resistanceLH20;
    }

    public void setResistanceLF20(double resistanceLF20) {
        this.resistanceLF20 = resistanceLF20;
    }

    public void setResistanceRH20(double resistanceRH20) {
        this.resistanceRH20 = resistanceRH20;
    }

    public void setResistanceRF20(double resistanceRF20) {
        this.resistanceRF20 = resistanceRF20;
    }

    public void setResistanceT20(double resistanceT20) {
        this.resistanceT20 = resistanceT20;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
