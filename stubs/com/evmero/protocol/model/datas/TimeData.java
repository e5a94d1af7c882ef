// Stand-in for the watch SDK's TimeData (com.evmero.protocol.model.datas): a date and time of day
// as the watch keeps it (month from 1). Parcelable, as the app passes it between screens.
package com.evmero.protocol.model.datas;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeData implements Parcelable {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public int second;

    public TimeData() {
    }

    /** Two digits, with a leading zero below 10: 5 gives "05". */
    public static String getTwoStr(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    @Override
    public String toString() {
        return year + "-" + getTwoStr(month) + "-" + getTwoStr(day) + " " + getTwoStr(hour) + ":"
                + getTwoStr(minute) + ":" + getTwoStr(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(new int[]{year, month, day, hour, minute, second});
    }

    public static final Creator<TimeData> CREATOR = new Creator<TimeData>() {
        @Override
        public TimeData createFromParcel(Parcel in) {
            int[] v = in.createIntArray();
            TimeData t = new TimeData();
            t.year = v[0];
            t.month = v[1];
            t.day = v[2];
            t.hour = v[3];
            t.minute = v[4];
            t.second = v[5];
            return t;
        }

        @Override
        public TimeData[] newArray(int size) {
            return new TimeData[size];
        }
    };
}
