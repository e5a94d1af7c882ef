// Stand-in for the watch SDK's PersonInfoData (com.evmero.protocol.model.datas): the wearer's data
// the watch counts with: sex, height cm, weight kg, age, step target and sleep target in minutes.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ESex;

public class PersonInfoData {
    public ESex sex;
    public int height;
    public int weight;
    public int age;
    public int stepAim;
    public int sleepAim;

    public PersonInfoData(ESex sex, int height, int weight, int age, int stepAim, int sleepAim) {
        this.sex = sex;
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.stepAim = stepAim;
        this.sleepAim = sleepAim;
    }
}
