/*
 * Carries one specification record: an id, display text, an image reference, integer amounts, a
 * sort value and an active flag. It has plain setters and getters plus Parcelable support, so it
 * can be placed in Intents or Bundles. writeToParcel writes all twelve fields in declaration
 * order, and the protected Parcel constructor reads them back in that same order. The public
 * no-arg constructor leaves strings null, numbers at zero and the flag false until the setters
 * run.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Spec implements Parcelable {
    private String id;
    private String name;
    private String image;
    private int integral;
    private int price;
    private int ticket;
    private int requiredReceiptQuantity;
    private String requiredReceiptDesc;
    private String explanation;
    private String otherGift;
    private int sort;
    private boolean isActive;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public void setRequiredReceiptQuantity(int requiredReceiptQuantity) {
        this.requiredReceiptQuantity = requiredReceiptQuantity;
    }

    public void setRequiredReceiptDesc(String requiredReceiptDesc) {
        this.requiredReceiptDesc = requiredReceiptDesc;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setOtherGift(String otherGift) {
        this.otherGift = otherGift;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The declared return type is Object even though the field is a String. Callers get the same
     * String instance typed as Object and must cast it to use String methods.
     */
    public Object getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getIntegral() {
        return integral;
    }

    public int getPrice() {
        return price;
    }

    public int getTicket() {
        return ticket;
    }

    public int getRequiredReceiptQuantity() {
        return requiredReceiptQuantity;
    }

    public String getRequiredReceiptDesc() {
        return requiredReceiptDesc;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getOtherGift() {
        return otherGift;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Reads the flag written by setIsActive.
     */
    public boolean isIsActive() {
        return isActive;
    }

    /**
     * Needed alongside the Parcel constructor so instances can be created empty and filled through
     * setters.
     */
    public Spec() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings, ints and a byte are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with the Parcel constructor below: three strings, four
        // ints, three strings, one int, then the flag byte. Adding a field means writing and
        // reading it at the same position in both places.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeInt(this.integral);
        dest.writeInt(this.price);
        dest.writeInt(this.ticket);
        dest.writeInt(this.requiredReceiptQuantity);
        dest.writeString(this.requiredReceiptDesc);
        dest.writeString(this.explanation);
        dest.writeString(this.otherGift);
        dest.writeInt(this.sort);
        // The boolean is encoded as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; a mismatch would shift
     * every later field.
     */
    protected Spec(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.integral = in.readInt();
        this.price = in.readInt();
        this.ticket = in.readInt();
        this.requiredReceiptQuantity = in.readInt();
        this.requiredReceiptDesc = in.readString();
        this.explanation = in.readString();
        this.otherGift = in.readString();
        this.sort = in.readInt();
        // Any nonzero byte is treated as true.
        this.isActive = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild Spec objects from a Parcel; newArray allocates an array of nulls.
     */
    public static final Creator<Spec> CREATOR = new Creator<Spec>() {
        @Override
        public Spec createFromParcel(Parcel source) {
            return new Spec(source);
        }

        @Override
        public Spec[] newArray(int size) {
            return new Spec[size];
        }
    };
}
