package com.qingniu.scale.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the scale SDK's raw measurement (com.qingniu.scale.model): the weight in kg, the
 * impedances at 50 and 500 kHz, the heart rate and the time, as the scale reports them; for an
 * estimate from weight alone, the person it is for (initWithSecAthlete); for eight electrodes, the
 * category and the segment impedances handed in.
 */
public class BleScaleData implements Serializable {
    public static final int CATEGORY_SINGLE_BLE_EIGHT = 1;
    public static final int CATEGORY_DOUBLE_EIGHT = 2;
    public static String NOW_APP_ID;
    private static boolean adjustProtein;

    private double weight;
    private int resistance50;
    private int resistance500;
    private int heartRate;
    private Date measureTime;
    private int calcArea;
    private int height;
    private int age;
    private int gender;
    private int athleteType;
    private int eightCategory;
    private EightResistanceData eightResistanceData;

    public static boolean getAdjustProtein() { return adjustProtein; }

    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public int getResistance50() { return resistance50; }
    public void setResistance50(int resistance50) { this.resistance50 = resistance50; }
    public int getResistance500() { return resistance500; }
    public void setResistance500(int resistance500) { this.resistance500 = resistance500; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public Date getMeasureTime() { return measureTime; }
    public void setMeasureTime(Date measureTime) { this.measureTime = measureTime; }
    public int getHeight() { return height; }
    public int getAge() { return age; }
    public int getGender() { return gender; }
    public int getEightCategory() { return eightCategory; }
    public EightResistanceData getEightResistanceData() { return eightResistanceData; }

    public void initWithSecAthlete(int calcArea, int height, int age, int gender, int athleteType, boolean adjustProtein) {
        this.calcArea = calcArea;
        this.height = height;
        this.age = age;
        this.gender = gender;
        this.athleteType = athleteType;
    }

    public void calcEightData(BleUser user, int category) {
        this.eightCategory = category;
    }

    public void calcEightDataNotChangeRes(BleUser user, EightResistanceData data) {
        this.eightResistanceData = data;
    }
}
