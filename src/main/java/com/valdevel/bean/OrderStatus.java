/*
 * Records one status transition of an order: numeric old and new status codes, their display
 * strings, and the change time as text. It is parceled as two ints followed by three strings.
 * OrderDealResult relies on CREATOR to rebuild each entry of its customerOrderLogs list.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderStatus implements Parcelable{
        /**
         * newStatus and oldStatus are raw codes that this class never checks against newStatusStr
         * and oldStatusStr, so keeping each code and its string in agreement is up to the caller.
         */
        private int newStatus;
        private int oldStatus;
        private String newStatusStr;
        private String oldStatusStr;
        /**
         * Kept as preformatted text and never parsed here.
         */
        private String changeTime;

        public void setNewStatus(int newStatus) {
            this.newStatus = newStatus;
        }

        public void setOldStatus(int oldStatus) {
            this.oldStatus = oldStatus;
        }

        public void setNewStatusStr(String newStatusStr) {
            this.newStatusStr = newStatusStr;
        }

        public void setOldStatusStr(String oldStatusStr) {
            this.oldStatusStr = oldStatusStr;
        }

        public void setChangeTime(String changeTime) {
            this.changeTime = changeTime;
        }

        public int getNewStatus() {
            return newStatus;
        }

        public int getOldStatus() {
            return oldStatus;
        }

        public String getNewStatusStr() {
            return newStatusStr;
        }

        public String getOldStatusStr() {
            return oldStatusStr;
        }

        public String getChangeTime() {
            return changeTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ints go before strings, and the constructor reads in this same order; a null string
            // is written so that readString returns null.
            dest.writeInt(this.newStatus);
            dest.writeInt(this.oldStatus);
            dest.writeString(this.newStatusStr);
            dest.writeString(this.oldStatusStr);
            dest.writeString(this.changeTime);
        }

        public OrderStatus() {
        }

        /**
         * Mirrors writeToParcel exactly: two readInt calls, then three readString calls.
         */
        protected OrderStatus(Parcel in) {
            this.newStatus = in.readInt();
            this.oldStatus = in.readInt();
            this.newStatusStr = in.readString();
            this.oldStatusStr = in.readString();
            this.changeTime = in.readString();
        }

        /**
         * Also used by OrderDealResult through createTypedArrayList, so every element of that list
         * passes through createFromParcel here.
         */
        public static final Parcelable.Creator<OrderStatus> CREATOR = new Parcelable.Creator<OrderStatus>() {
            @Override
            public OrderStatus createFromParcel(Parcel source) {
                return new OrderStatus(source);
            }

            @Override
            public OrderStatus[] newArray(int size) {
                return new OrderStatus[size];
            }
        };
}
