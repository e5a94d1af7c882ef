/*
 * Carries one combined measurement record, with hr, step, breathe, sdnn, pnn50, rmssd, singal,
 * temp, stride, time, four RR_ counters, allPackage, arrest and vt, all held as ints. It can be
 * passed between Android components as a Parcelable, and getTotal adds up the four RR_ counters.
 */
package com.jalroto.ble.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SynthesizeEntity implements Parcelable {
    public int hr;//心率
    public int step;//步数
    public int breathe;//呼吸
    public int sdnn;
    public int pnn50;
    public int rmssd;
    public int singal;//信号
    public int temp;//体温
    public int stride;//步幅
    public int time;//时间

    /**
     * These four counters, and only these, make up getTotal; arrest and vt below are not counted.
     */
    public int RR_Tachycardia;
    public int RR_Bradycardia;
    public int RR_Apb;
    public int RR_Pvc;

    public int allPackage;
    public int arrest;
    public int vt;

    /**
     * Reads 17 ints in the exact order writeToParcel writes them; any field added, removed or
     * moved must change both methods the same way, or every later value shifts.
     */
    protected SynthesizeEntity(Parcel in) {
        hr = in.readInt();
        step = in.readInt();
        breathe = in.readInt();
        sdnn = in.readInt();
        pnn50 = in.readInt();
        rmssd = in.readInt();
        singal = in.readInt();
        temp = in.readInt();
        stride = in.readInt();
        time = in.readInt();
        RR_Tachycardia = in.readInt();
        RR_Bradycardia = in.readInt();
        RR_Apb = in.readInt();
        RR_Pvc = in.readInt();
        allPackage = in.readInt();
        arrest = in.readInt();
        vt = in.readInt();
    }

    public static final Creator<SynthesizeEntity> CREATOR = new Creator<SynthesizeEntity>() {
        @Override
        public SynthesizeEntity createFromParcel(Parcel in) {
            return new SynthesizeEntity(in);
        }

        @Override
        public SynthesizeEntity[] newArray(int size) {
            return new SynthesizeEntity[size];
        }
    };

    /**
     * This write order defines the Parcel layout that the protected constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(hr);
        dest.writeInt(step);
        dest.writeInt(breathe);
        dest.writeInt(sdnn);
        dest.writeInt(pnn50);
        dest.writeInt(rmssd);
        dest.writeInt(singal);
        dest.writeInt(temp);
        dest.writeInt(stride);
        dest.writeInt(time);
        dest.writeInt(RR_Tachycardia);
        dest.writeInt(RR_Bradycardia);
        dest.writeInt(RR_Apb);
        dest.writeInt(RR_Pvc);
        dest.writeInt(allPackage);
        dest.writeInt(arrest);
        dest.writeInt(vt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field at 0 so the record can be filled one field at a time.
     */
    public SynthesizeEntity(){

    }
    @Override
    public String toString() {
        // Lists allPackage last, unlike the parcel order; this has no effect on parcelling.
        return "SynthesizeEntity{" +
                "hr=" + hr +
                ", step=" + step +
                ", breathe=" + breathe +
                ", sdnn=" + sdnn +
                ", pnn50=" + pnn50 +
                ", rmssd=" + rmssd +
                ", singal=" + singal +
                ", temp=" + temp +
                ", stride=" + stride +
                ", time=" + time +
                ", RR_Tachycardia=" + RR_Tachycardia +
                ", RR_Bradycardia=" + RR_Bradycardia +
                ", RR_Apb=" + RR_Apb +
                ", RR_Pvc=" + RR_Pvc +
                ", arrest=" + arrest +
                ", vt=" + vt +
                ", allPackage=" + allPackage +
                '}';
    }

    /**
     * Sum of the four RR_ counts; for example, 2 + 1 + 0 + 3 gives 6.
     */
    public int getTotal() {
        int total = RR_Tachycardia + RR_Bradycardia + RR_Apb + RR_Pvc;
        return total;
    }

}
