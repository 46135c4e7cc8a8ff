/*
 * Bundles two flags, isBusy and createRestricted, a default Address, a default phone string and a
 * list of tip strings, with plain accessors and Parcelable support. The Address is nested through
 * writeParcelable, so Address must itself be Parcelable, and its class loader is used when reading
 * it back.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderEdit implements Parcelable{
    /**
     * isBusy : false
     * createRestricted : false
     * tips : ["整洁封装更易回收合作","为保证服务质量,专人上门回收!"]
     */

    private boolean isBusy;
    /**
     * Parceled as a nested object; when it is null, writeParcelable writes a null marker and
     * readParcelable returns null.
     */
    private Address defaultAddress;
    private boolean createRestricted;
    private String defaultPhone;
    private List<String> tips;

    public boolean isBusy() {
        return isBusy;
    }

    public void setIsBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public String getDefaultPhone() {
        return defaultPhone;
    }

    public void setDefaultPhone(String defaultPhone) {
        this.defaultPhone = defaultPhone;
    }

    public Address getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(Address defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public boolean isCreateRestricted() {
        return createRestricted;
    }

    public void setCreateRestricted(boolean createRestricted) {
        this.createRestricted = createRestricted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is stored as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isBusy ? (byte) 1 : (byte) 0);
        // Writes the Address class name before its contents so the reader can find Address's
        // CREATOR; a flags value of 0 requests no special write behaviour.
        dest.writeParcelable(this.defaultAddress, 0);
        dest.writeByte(this.createRestricted ? (byte) 1 : (byte) 0);
        dest.writeString(this.defaultPhone);
        dest.writeStringList(this.tips);
    }

    public OrderEdit() {
    }

    protected OrderEdit(Parcel in) {
        this.isBusy = in.readByte() != 0;
        // Passing Address's class loader lets the unmarshaller load the app's own Address class.
        this.defaultAddress = in.readParcelable(Address.class.getClassLoader());
        this.createRestricted = in.readByte() != 0;
        this.defaultPhone = in.readString();
        this.tips = in.createStringArrayList();
    }

    public static final Parcelable.Creator<OrderEdit> CREATOR = new Parcelable.Creator<OrderEdit>() {
        @Override
        public OrderEdit createFromParcel(Parcel source) {
            return new OrderEdit(source);
        }

        @Override
        public OrderEdit[] newArray(int size) {
            return new OrderEdit[size];
        }
    };
}
