/*
 * Holds one order-time check result (start and end integers, a type, an error flag and a message)
 * and lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, and the framework rebuilds instances through
 * CREATOR.
 */
package com.valdevel.bean.AddressInfo;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderTimeError implements Parcelable {
    private int end_date;
    private String type;
    private boolean error;
    private int start_date;
    private String msg;

    public void setEnd_date(int end_date) {
        this.end_date = end_date;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setStart_date(int start_date) {
        this.start_date = start_date;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getEnd_date() {
        return end_date;
    }

    public String getType() {
        return type;
    }

    public boolean isError() {
        return error;
    }

    public int getStart_date() {
        return start_date;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the fixed order end_date, type, error, start_date, msg; adding or
        // reordering a field means changing the Parcel constructor the same way.
        dest.writeInt(this.end_date);
        dest.writeString(this.type);
        // The flag is stored as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.error ? (byte) 1 : (byte) 0);
        dest.writeInt(this.start_date);
        dest.writeString(this.msg);
    }

    public OrderTimeError() {
    }

    protected OrderTimeError(Parcel in) {
        this.end_date = in.readInt();
        this.type = in.readString();
        // Any nonzero byte reads back as true, which matches the 1/0 encoding used when writing.
        this.error = in.readByte() != 0;
        this.start_date = in.readInt();
        this.msg = in.readString();
    }

    /**
     * Used by Parcel and Intent extras to recreate objects; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<OrderTimeError> CREATOR = new Parcelable.Creator<OrderTimeError>() {
        @Override
        public OrderTimeError createFromParcel(Parcel source) {
            return new OrderTimeError(source);
        }

        @Override
        public OrderTimeError[] newArray(int size) {
            return new OrderTimeError[size];
        }
    };
}
