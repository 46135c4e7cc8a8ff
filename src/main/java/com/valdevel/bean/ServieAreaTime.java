/*
 * Describes one region's service window: integer start and end day values, start and end times as
 * strings, a display string for the end day, the region name and a highlight flag. Accessors are
 * plain. The Parcelable code writes two ints, four strings and one byte, in that order, and the
 * constructor reads them back the same way. ClothingProduct rebuilds its sysRegionConfigs list
 * through CREATOR.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServieAreaTime implements Parcelable{

    /**
     * startDate : 1
     * endDate : 6
     * startTime : 08:00:00
     * endTime : 18:00:00
     * endDateStr : 周五
     * regionName : 海淀区
     * isHighlight : 1
     */

    private int startDate;
    /**
     * startDate and endDate are plain ints with no range check, and endDateStr is stored
     * separately, so nothing here keeps that string in line with endDate.
     */
    private int endDate;
    /**
     * Times are unparsed strings. The sample above shows values such as 08:00:00, while
     * ClothingProduct's sample shows 08:00, and this class accepts either.
     */
    private String startTime;
    private String endTime;
    private String endDateStr;
    private String regionName;
    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean highLight;

    public int getStartDate() {
        return startDate;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public boolean isHighLight() {
        return highLight;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }


    @Override
    public int describeContents() {
        // Returns 0 as the class holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed order of two ints, four strings, then the flag byte; the constructor reads in the
        // same order.
        dest.writeInt(this.startDate);
        dest.writeInt(this.endDate);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.endDateStr);
        dest.writeString(this.regionName);
        // Reads back as true for any nonzero byte.
        dest.writeByte(this.highLight ? (byte) 1 : (byte) 0);
    }

    public ServieAreaTime() {
    }

    /**
     * Must mirror writeToParcel step for step; because the four strings share a type, a swap here
     * would go unnoticed and mislabel times or names.
     */
    protected ServieAreaTime(Parcel in) {
        this.startDate = in.readInt();
        this.endDate = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.endDateStr = in.readString();
        this.regionName = in.readString();
        this.highLight = in.readByte() != 0;
    }

    /**
     * Used by ClothingProduct's createTypedArrayList to rebuild each sysRegionConfigs element.
     */
    public static final Parcelable.Creator<ServieAreaTime> CREATOR = new Parcelable.Creator<ServieAreaTime>() {
        @Override
        public ServieAreaTime createFromParcel(Parcel source) {
            return new ServieAreaTime(source);
        }

        @Override
        public ServieAreaTime[] newArray(int size) {
            return new ServieAreaTime[size];
        }
    };
}
