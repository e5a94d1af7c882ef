/*
 * Describes one offline data file and can cross Android component boundaries as a Parcelable; its
 * natural order puts the largest createTime first, so sorting a list runs newest to oldest.
 */
package com.jalroto.ble.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OfflineEvent implements Parcelable,Comparable<OfflineEvent>{
    public OfflineEvent() {
    }

    /**
     * Android rebuilds instances from a Parcel through this static field, which the Parcelable
     * contract requires to be named CREATOR.
     */
    public static final Creator<OfflineEvent> CREATOR = new Creator<OfflineEvent>() {
        @Override
        public OfflineEvent createFromParcel(Parcel in) {
            return new OfflineEvent(in);
        }

        @Override
        public OfflineEvent[] newArray(int size) {
            return new OfflineEvent[size];
        }
    };

    public int type;
    public String fileName;
    public int packageLength;
    public long fileSize;
    public long createTime;
    public String fileRealName;

    /**
     * Fields must be read in exactly the order writeToParcel writes them; a new field has to be
     * added at the same position in both.
     */
    protected OfflineEvent(Parcel in) {
        type = in.readInt();
        fileName = in.readString();
        packageLength = in.readInt();
        fileSize = in.readLong();
        createTime = in.readLong();
        fileRealName = in.readString();
    }

    // 按创建时间倒序排列
    @Override
    public int compareTo(OfflineEvent o) {
        // Compares instead of subtracting, so widely spaced long times cannot overflow an int
        // result; 200 against 100 gives -1, which places 200 first.
        if(this.createTime > o.createTime){
            return -1;
        }else if(this.createTime < o.createTime){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(fileName);
        dest.writeInt(packageLength);
        dest.writeLong(fileSize);
        dest.writeLong(createTime);
        dest.writeString(fileRealName);
    }
}
