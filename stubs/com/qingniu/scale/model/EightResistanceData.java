/*
 * Of the ten impedances only the right hand at 20 kHz and the left foot at 100 kHz can be read
 * back; the other eight are stored with no getter.
 */
package com.qingniu.scale.model;

import java.io.Serializable;

/**
 * Stand-in for the scale SDK's eight-electrode impedances (com.qingniu.scale.model): right and left
 * hand, trunk, right and left foot, at 20 and 100 kHz, with the weight.
 */
public class EightResistanceData implements Serializable {
    private double weight;
    private double resistanceRH20, resistanceLH20, resistanceT20, resistanceRF20, resistanceLF20;
    private double resistanceRH100, resistanceLH100, resistanceT100, resistanceRF100, resistanceLF100;

    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    public double getResistanceRH20() { return resistanceRH20; }
    public void setResistanceRH20(double value) { this.resistanceRH20 = value; }
    public void setResistanceLH20(double value) { this.resistanceLH20 = value; }
    public void setResistanceT20(double value) { this.resistanceT20 = value; }
    public void setResistanceRF20(double value) { this.resistanceRF20 = value; }
    public void setResistanceLF20(double value) { this.resistanceLF20 = value; }
    public void setResistanceRH100(double value) { this.resistanceRH100 = value; }
    public void setResistanceLH100(double value) { this.resistanceLH100 = value; }
    public void setResistanceT100(double value) { this.resistanceT100 = value; }
    public void setResistanceRF100(double value) { this.resistanceRF100 = value; }
    public double getResistanceLF100() { return resistanceLF100; }
    public void setResistanceLF100(double value) { this.resistanceLF100 = value; }
}
