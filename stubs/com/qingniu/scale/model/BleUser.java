/*
 * Stores the user as given; the fat grade, sync flag, fat and heart-rate switches, indicator and
 * weight hiding and the custom config have setters only, so nothing here reads them back.
 */
package com.qingniu.scale.model;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the scale SDK's user as sent to the scale (com.qingniu.scale.model). Gender is 1 for
 * male and 0 for female.
 */
public class BleUser {
    private int height;
    private int gender;
    private Date birthday;
    private int athleteType;
    private int algorithm;
    private int userIndex;
    private int userKey;
    private int fatGrade;
    private boolean visitorMode;
    private boolean needSyncUserInfo;
    private boolean closeMeasureBodyFat;
    private boolean closeHeartRate;
    private boolean hideIndicator;
    private boolean hideWeight;
    private VaCustomConfig vaCustomConfig;

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getGender() { return gender; }
    public void setGender(int gender) { this.gender = gender; }
    public Date getBirthday() { return birthday; }
    public void setBirthday(Date birthday) { this.birthday = birthday; }
    public int getAthleteType() { return athleteType; }
    public void setAthleteType(int athleteType) { this.athleteType = athleteType; }
    public int getAlgorithm() { return algorithm; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
    public int getUserIndex() { return userIndex; }
    public void setUserIndex(int userIndex) { this.userIndex = userIndex; }
    public int getUserKey() { return userKey; }
    public void setUserKey(int userKey) { this.userKey = userKey; }
    public void setFatGrade(int fatGrade) { this.fatGrade = fatGrade; }
    public boolean isVisitorMode() { return visitorMode; }
    public void setVisitorMode(boolean visitorMode) { this.visitorMode = visitorMode; }
    public void setNeedSyncUserInfo(boolean needSyncUserInfo) { this.needSyncUserInfo = needSyncUserInfo; }
    public void setCloseMeasureBodyFat(boolean close) { this.closeMeasureBodyFat = close; }
    public void setCloseHeartRate(boolean closeHeartRate) { this.closeHeartRate = closeHeartRate; }
    public void setHideIndicator(boolean hideIndicator) { this.hideIndicator = hideIndicator; }
    public void setHideWeight(boolean hideWeight) { this.hideWeight = hideWeight; }
    public void setVaCustomConfig(VaCustomConfig vaCustomConfig) { this.vaCustomConfig = vaCustomConfig; }

    /**
     * Whole years from the birthday to today.
     */
    public int calcAge() {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH)
                < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }
}
