/*
 * Mutable holder for a user's profile (age, ID, name, sex, height, weight), with a toString that
 * prints every field.
 */
package com.jalroto.ble.entity;

public class BleConfiguration {
    public int userAge;
    public String userid;
    public String userName;
    public int sex;//性别 0 男 1 女
    public float height;
    public float weight;

    /**
     * Takes weight before height, unlike the field order; userName stays null and sex stays 0
     * unless set afterwards.
     */
    public BleConfiguration(int userAge, float weight, float height, String userid) {
        this.userAge = userAge;
        this.height = height; //cm
        this.weight = weight;   //kg
        this.userid = userid;
    }

    @Override
    public String toString() {
        return "BleConfiguration{" +
                "userAge=" + userAge +
                ", userid='" + userid + '\'' +
                ", userName='" + userName + '\'' +
                ", sex=" + sex +
                ", height=" + height +
                ", weight=" + weight +
                '}';
    }
}
