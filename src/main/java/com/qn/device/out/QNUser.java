package com.qn.device.out;

import com.qingniu.scale.model.BleUser;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

import java.util.Date;

/**
 * 测量用户: who stands on the scale. Gender is "male" or "female"; the clothes weight (kg) is taken
 * off the measured weight; index and secret are the user's slot and key on a user-management scale.
 */
public class QNUser {
    private String userId;
    private int height;
    private String gender;
    private Date birthday;
    private int athleteType;
    private UserShape userShape = UserShape.SHAPE_NONE;
    private UserGoal userGoal = UserGoal.GOAL_NONE;
    private double clothesWeight;
    private int index;
    private int secret;
    private QNIndicateConfig indicateConfig;
    private boolean visitorMode;
    private int selfhood;

    public QNUser build(String userId, int height, String gender, Date birthday, int athleteType,
                        UserShape userShape, UserGoal userGoal, double clothesWeight, int index,
                        int secret, QNIndicateConfig indicateConfig) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthday = birthday;
        this.athleteType = athleteType;
        this.userShape = userShape;
        this.userGoal = userGoal;
        this.clothesWeight = clothesWeight;
        this.index = index;
        this.secret = secret;
        this.indicateConfig = indicateConfig;
        return this;
    }

    /**
     * Takes the user the scale holds; shape and goal stay unset.
     */
    public void initWithBleUser(BleUser user) {
        height = user.getHeight();
        gender = user.getGender() == 1 ? "male" : "female";
        birthday = user.getBirthday();
        athleteType = user.getAthleteType();
        index = user.getUserIndex();
        secret = user.getUserKey();
        visitorMode = user.isVisitorMode();
    }

    /**
     * The user as sent to the scale, or null when the gender is neither "male" nor "female". Only a
     * user-management scale gets the slot and key.
     */
    public BleUser toBleUser(QNUser user, boolean isUserScale) {
        if (!"male".equals(user.gender) && !"female".equals(user.gender)) {
            return null;
        }
        BleUser bleUser = new BleUser();
        bleUser.setHeight(user.height);
        bleUser.setGender("male".equals(user.gender) ? 1 : 0);
        bleUser.setBirthday(user.birthday);
        bleUser.setAthleteType(user.athleteType);
        bleUser.setVisitorMode(user.visitorMode);
        if (isUserScale) {
            bleUser.setUserIndex(user.index);
            bleUser.setUserKey(user.secret);
        }
        return bleUser;
    }

    public String getUserId() { return userId; }
    public int getHeight() { return height; }
    public String getGender() { return gender; }
    public Date getBirthday() { return birthday; }
    public int getAthleteType() { return athleteType; }
    public UserShape getUserShape() { return userShape; }
    public UserGoal getUserGoal() { return userGoal; }
    public double getClothesWeight() { return clothesWeight; }
    public int getIndex() { return index; }
    public int getSecret() { return secret; }
    public boolean isVisitorMode() { return visitorMode; }

    /**
     * 手动设置的体型算法; none is set (0), so the algorithm follows shape, goal and the device.
     */
    public int getSelfhood() { return selfhood; }

    public boolean isSelfhoodValid() { return selfhood > 0; }

    /**
     * Body fat is measured unless the user has no height to compute it with.
     */
    public boolean isMeasureFat() { return height > 0; }

    /**
     * The scale shows indicators only for a user built with an indicator config.
     */
    public boolean isIndicateDis() { return indicateConfig != null; }

    @Override
    public String toString() {
        return "QNUser{userId=" + userId + ", height=" + height + ", gender=" + gender + ", birthday="
                + birthday + ", athleteType=" + athleteType + ", userShape=" + userShape + ", userGoal="
                + userGoal + ", clothesWeight=" + clothesWeight + ", index=" + index + "}";
    }
}
