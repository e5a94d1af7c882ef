package com.qn.device.out;

import com.qingniu.scale.model.BleScaleData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 测量结果: the indicators computed from one measurement, by item type: 1 weight (kg), 2 BMI, 3 body
 * fat (%), 4 subcutaneous fat (%), 5 visceral fat level, 6 body water (%), 7 skeletal muscle (%),
 * 8 bone mass (kg), 9 BMR (kcal), 10 body type (1 to 9), 11 protein (%), 12 lean body mass (kg),
 * 13 muscle mass (kg), 14 body age, 15 score, 17 heart index (L/min/m²), 21 fat mass (kg).
 * Without an impedance only weight, BMI and heart index are known; the others read 0.
 */
public class QNScaleData {
    private final Map<Integer, Double> items = new HashMap<>();
    private Date measureTime;

    public double getItemValue(int type) {
        Double value = items.get(type);
        return value == null ? 0D : value;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    /**
     * 根据体重进行体质推算: with no impedance, the body fat is estimated from BMI, age and sex
     * (Deurenberg 1991: 1.2·BMI + 0.23·age − 10.8·sex − 5.4, sex 1 for men), and skeletal muscle
     * is taken as half the lean mass.
     */
    public QNScaleData convertDataWithPhysiqueCalculation(BleScaleData data) {
        double weight = data.getWeight();
        boolean male = data.getGender() == 1;
        double bmi = bmi(weight, data.getHeight());
        double fatRate = 1.2 * bmi + 0.23 * data.getAge() - 10.8 * (male ? 1 : 0) - 5.4;
        double leanMass = clamp(weight * (1 - fatRate / 100), 0, weight);
        return calculate(weight, data.getHeight(), data.getAge(), male, leanMass, leanMass / 2, 0, data.getMeasureTime());
    }

    /**
     * Computes the indicators from a measurement with impedance (Ω, 50 kHz): lean body mass by Sun
     * et al. 2003 (men −10.68 + 0.65·H²/R + 0.26·W + 0.02·R, women −9.53 + 0.69·H²/R + 0.17·W +
     * 0.02·R), skeletal muscle by Janssen et al. 2000 (0.401·H²/R + 3.825·sex − 0.071·age + 5.102),
     * H in cm, W in kg.
     */
    static QNScaleData measured(double weight, int height, int age, boolean male, int resistance,
                                int heartRate, Date measureTime) {
        if (resistance <= 0 || height <= 0) {
            return calculate(weight, height, age, male, -1, 0, heartRate, measureTime);
        }
        double index = height * (double) height / resistance;
        double leanMass = male ? -10.68 + 0.65 * index + 0.26 * weight + 0.02 * resistance
                : -9.53 + 0.69 * index + 0.17 * weight + 0.02 * resistance;
        double skeletalMuscle = 0.401 * index + 3.825 * (male ? 1 : 0) - 0.071 * age + 5.102;
        return calculate(weight, height, age, male, clamp(leanMass, 0, weight), skeletalMuscle, heartRate, measureTime);
    }

    /**
     * From lean body mass (negative: unknown): fat = weight − lean; water 73 % of lean mass and
     * minerals (bone) 6.8 %, the rest of it protein; BMR by Katch-McArdle (370 + 21.6·lean);
     * visceral fat level half the fat mass in kg for men, 0.35 for women (1 to 30), the rest of the
     * fat subcutaneous; heart index heart rate × 70 ml stroke volume over the body surface
     * (Mosteller). Fat and skeletal muscle are graded low, standard or high against men 10–20 %
     * and 34–44 %, women 20–30 % and 26–36 %, which gives the body type, the body age (a year per
     * 2 % of fat off the middle of the standard) and the score (100 less 2 per BMI point off 22 and
     * 1 per % of fat off the middle).
     */
    private static QNScaleData calculate(double weight, int height, int age, boolean male, double leanMass,
                                         double skeletalMuscle, int heartRate, Date measureTime) {
        QNScaleData data = new QNScaleData();
        data.measureTime = measureTime;
        double bmi = bmi(weight, height);
        data.put(1, weight, 2);
        data.put(2, bmi, 1);
        if (heartRate > 0 && height > 0) {
            double surface = Math.sqrt(height * weight / 3600);
            data.put(17, heartRate * 0.07 / surface, 1);
        }
        if (leanMass < 0 || weight <= 0) {
            return data;
        }
        double fatMass = weight - leanMass;
        double fatRate = fatMass / weight * 100;
        double bone = leanMass * 0.068;
        double skeletalRate = skeletalMuscle / weight * 100;
        double fatMiddle = male ? 15 : 25;
        int fatGrade = grade(fatRate, fatMiddle - 5, fatMiddle + 5);
        int muscleGrade = grade(skeletalRate, male ? 34 : 26, male ? 44 : 36);
        // Rows by fat (high, standard, low), columns by muscle (low, standard, high).
        int[][] bodyTypes = {{1, 7, 6}, {2, 4, 8}, {3, 5, 9}};
        data.put(3, fatRate, 1);
        data.put(4, fatRate * (male ? 0.9 : 0.93), 1);
        data.put(5, clamp(Math.round(fatMass * (male ? 0.5 : 0.35)), 1, 30), 0);
        data.put(6, leanMass * 0.73 / weight * 100, 1);
        data.put(7, skeletalRate, 1);
        data.put(8, bone, 1);
        data.put(9, 370 + 21.6 * leanMass, 0);
        data.put(10, bodyTypes[1 - fatGrade][muscleGrade + 1], 0);
        data.put(11, (leanMass * (1 - 0.73) - bone) / weight * 100, 1);
        data.put(12, leanMass, 1);
        data.put(13, leanMass - bone, 1);
        data.put(14, clamp(age + Math.round((fatRate - fatMiddle) / 2), 18, 80), 0);
        data.put(15, clamp(100 - 2 * Math.abs(bmi - 22) - Math.abs(fatRate - fatMiddle), 0, 100), 0);
        data.put(21, fatMass, 1);
        return data;
    }

    private void put(int type, double value, int digits) {
        items.put(type, new BigDecimal(String.valueOf(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    private static double bmi(double weight, int height) {
        return height <= 0 ? 0 : weight / Math.pow(height / 100.0, 2);
    }

    /**
     * −1 below the range, 0 within it, 1 above it.
     */
    private static int grade(double value, double low, double high) {
        return value < low ? -1 : value > high ? 1 : 0;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
