package com.qn.device.out;

import app.scale.units.DateUtils;

import java.util.Date;

/**
 * 存储数据: a measurement as the scale stored or sent it, turned into indicators for its user by
 * generateScaleData.
 */
public class QNScaleStoreData {
    private QNUser user;
    private QNBleDevice bleDevice;
    private double weight;
    private int resistance50;
    private int resistance500;
    private int heartRate;
    private int scaleCategory;
    private int userScaleFlag;
    private Date measureTime;

    public void setUser(QNUser user) { this.user = user; }
    public void setBleDevice(QNBleDevice bleDevice) { this.bleDevice = bleDevice; }
    public void setWeight(double weight) { this.weight = weight; }
    public void setResistance50(int resistance50) { this.resistance50 = resistance50; }
    public void setResistance500(int resistance500) { this.resistance500 = resistance500; }
    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }
    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }
    public void setUserScaleFlag(int userScaleFlag) { this.userScaleFlag = userScaleFlag; }
    public void setMeasureTime(Date measureTime) { this.measureTime = measureTime; }

    /**
     * The user's clothes weight comes off the weight first (unless it is not below it); without a
     * user only weight and heart index are computed.
     */
    public QNScaleData generateScaleData() {
        if (user == null) {
            return QNScaleData.measured(weight, 0, 0, true, 0, heartRate, measureTime);
        }
        double bodyWeight = user.getClothesWeight() > 0 && user.getClothesWeight() < weight
                ? weight - user.getClothesWeight() : weight;
        int age = user.getBirthday() == null ? 0 : DateUtils.getAge(user.getBirthday());
        return QNScaleData.measured(bodyWeight, user.getHeight(), age, "male".equals(user.getGender()),
                resistance50, heartRate, measureTime);
    }
}
