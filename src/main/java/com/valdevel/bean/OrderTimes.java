/*
 * Stores the timestamps of an order's lifecycle steps (created, arrived, accepted, confirmed,
 * completed, dispatched and cancelled) as seven longs. Each has a plain getter and setter. The
 * Parcelable code writes all seven in one fixed order, and the protected constructor reads them
 * back in that order.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderTimes implements Parcelable {
    /**
     * createdTs : 1463297786000
     * arrivedTs : 1463304952000
     * acceptedTs : 0
     * confirmedTs : 0
     * completedTs : 0
     * dispatchedTs : 1463297848000
     */

    private long createdTs;
    /**
     * Every time field starts at 0 until set, and the sample above also shows 0 for steps with no
     * time, so 0 is what a missing step looks like in this record.
     */
    private long arrivedTs;
    private long acceptedTs;
    private long confirmedTs;
    private long completedTs;
    private long dispatchedTs;
    /**
     * Has no sample value above, but it is parceled like the others, in last place.
     */
    private long cancelledTs;

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public void setArrivedTs(long arrivedTs) {
        this.arrivedTs = arrivedTs;
    }

    public void setAcceptedTs(long acceptedTs) {
        this.acceptedTs = acceptedTs;
    }

    public void setConfirmedTs(long confirmedTs) {
        this.confirmedTs = confirmedTs;
    }

    public void setCompletedTs(long completedTs) {
        this.completedTs = completedTs;
    }

    public void setDispatchedTs(long dispatchedTs) {
        this.dispatchedTs = dispatchedTs;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public long getArrivedTs() {
        return arrivedTs;
    }

    public long getAcceptedTs() {
        return acceptedTs;
    }

    public long getConfirmedTs() {
        return confirmedTs;
    }

    public long getCompletedTs() {
        return completedTs;
    }

    public long getDispatchedTs() {
        return dispatchedTs;
    }

    public long getCancelledTs() {
        return cancelledTs;
    }

    public void setCancelledTs(long cancelledTs) {
        this.cancelledTs = cancelledTs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is arrived, accepted, confirmed, completed and dispatched after created,
        // not the lifecycle order. The constructor must follow this same sequence, and the seven
        // longs occupy 56 bytes in the parcel.
        dest.writeLong(this.createdTs);
        dest.writeLong(this.arrivedTs);
        dest.writeLong(this.acceptedTs);
        dest.writeLong(this.confirmedTs);
        dest.writeLong(this.completedTs);
        dest.writeLong(this.dispatchedTs);
        dest.writeLong(this.cancelledTs);
    }

    /**
     * Empty constructor; all seven timestamps start at 0.
     */
    public OrderTimes() {
    }

    /**
     * Reads the seven longs in the writer's order; any reordering would swap timestamps silently,
     * since every value has the same type.
     */
    protected OrderTimes(Parcel in) {
        this.createdTs = in.readLong();
        this.arrivedTs = in.readLong();
        this.acceptedTs = in.readLong();
        this.confirmedTs = in.readLong();
        this.completedTs = in.readLong();
        this.dispatchedTs = in.readLong();
        this.cancelledTs = in.readLong();
    }

    /**
     * Required static CREATOR that delegates to the protected constructor.
     */
    public static final Parcelable.Creator<OrderTimes> CREATOR = new Parcelable.Creator<OrderTimes>() {
        @Override
        public OrderTimes createFromParcel(Parcel source) {
            return new OrderTimes(source);
        }

        @Override
        public OrderTimes[] newArray(int size) {
            return new OrderTimes[size];
        }
    };
}
