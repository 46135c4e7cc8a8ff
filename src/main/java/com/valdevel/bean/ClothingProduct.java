/*
 * Holds one payload made of two lists of Product entries, a list of ServieAreaTime region
 * schedules, a list of Gift entries and a free-text description, each with a plain getter and
 * setter. Parcelable support lets the object be written to and rebuilt from a Parcel.
 * writeToParcel and the protected Parcel constructor must stay in step: the four lists go first in
 * a fixed order and descSrc goes last. CREATOR drives that constructor when the object is
 * unmarshalled.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClothingProduct implements Parcelable{
    /**
     * clothingShoesProducts : [{"productCategory":1,"productId":1,"prodcutRecycle":6,"productName":"上装","userType":2},{"productCategory":1,"productId":4,"prodcutRecycle":7,"productName":"下装","userType":2},{"productCategory":1,"productId":2,"prodcutRecycle":3,"productName":"被子\r\n(180*200,断码) ","userType":2},{"productCategory":1,"productId":7,"prodcutRecycle":4,"productName":"床单","userType":2},{"productCategory":1,"productId":6,"prodcutRecycle":1,"productName":"鞋","userType":2},{"productCategory":1,"productId":3,"prodcutRecycle":5,"productName":"床上用品\r\n(被套\r\n枕巾\r\n枕套\r\n床上简单用品)","userType":2},{"productCategory":1,"productId":5,"prodcutRecycle":2,"productName":"枕头","userType":2},{"productCategory":1,"productId":29,"prodcutRecycle":8,"productName":"毛绒玩具","userType":2}]
     * electricProducts : [{"productCategory":0,"productId":15,"prodcutRecycle":9,"productName":"空调","userType":2},{"productCategory":0,"productId":17,"prodcutRecycle":11,"productName":"冰箱","userType":2},{"productCategory":0,"productId":19,"prodcutRecycle":12,"productName":"其他家用电器","userType":2},{"productCategory":0,"productId":16,"prodcutRecycle":10,"productName":"洗衣机","userType":2},{"productCategory":0,"productId":18,"prodcutRecycle":15,"productName":"其他家具","userType":2},{"productCategory":0,"productId":21,"prodcutRecycle":14,"productName":"电脑","userType":2},{"productCategory":0,"productId":20,"prodcutRecycle":13,"productName":"\r\n桌椅","userType":2}]
     * sysRegionConfigs : [{"startDate":0,"endDate":1,"startTime":"08:00","endTime":"20:00","endDateStr":"周二","regionName":"东城区"},{"startDate":0,"endDate":1,"startTime":"08:00","endTime":"20:00","endDateStr":"周二","regionName":"西城区"},{"startDate":0,"endDate":1,"startTime":"08:00","endTime":"20:00","endDateStr":"周二","regionName":"朝阳区"}]
     * coupon : [{"couponId":1,"description":"一年无地震","userId":24}]
     * descSrc : 1.所有衣物鞋袜需洗净或干洗,烫平装袋。
     2.我们会根据称重及市场价对您的废旧衣物和鞋袜按照知名二手货品服饰和鞋袜的十至五折进行估价,并在支付时按照实际称重、分拣进行支付。
     3.我们推荐有纺织机、缝纫机等相关回收需求和技术, 或有二手货品服饰和鞋袜需求的加盟体加盟体加盟体加入我们, 如有意向,可联系当地区域管理员加入。。
     */

    private List<Product> clothingShoesProducts;
    /**
     * Both product lists hold Product and are rebuilt with Product.CREATOR, so each element must
     * round-trip through Product's own parcel layout; changing that layout changes this one too.
     */
    private List<Product> electricProducts;
    private List<ServieAreaTime> sysRegionConfigs;
    private String descSrc;
    private List<Gift> coupon;

    /**
     * No-argument constructor that leaves every list and descSrc null until the setters fill them.
     */
    public ClothingProduct(){

    }

    public List<Product> getClothingShoesProducts() {
        return clothingShoesProducts;
    }

    public void setClothingShoesProducts(List<Product> clothingShoesProducts) {
        this.clothingShoesProducts = clothingShoesProducts;
    }

    public List<Product> getElectricProducts() {
        return electricProducts;
    }

    public void setElectricProducts(List<Product> electricProducts) {
        this.electricProducts = electricProducts;
    }

    public List<ServieAreaTime> getSysRegionConfigs() {
        return sysRegionConfigs;
    }

    public void setSysRegionConfigs(List<ServieAreaTime> sysRegionConfigs) {
        this.sysRegionConfigs = sysRegionConfigs;
    }

    public List<Gift> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<Gift> coupon) {
        this.coupon = coupon;
    }

    public String getDescSrc() {
        return descSrc;
    }

    public void setDescSrc(String descSrc) {
        this.descSrc = descSrc;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1, which createTypedArrayList reads back as null,
        // so an unset list stays null after the round trip instead of becoming empty.
        dest.writeTypedList(this.clothingShoesProducts);
        dest.writeTypedList(this.electricProducts);
        dest.writeTypedList(this.sysRegionConfigs);
        dest.writeTypedList(this.coupon);
        // descSrc is declared before coupon but written after it, and the constructor also reads
        // it last; the wire order, not the declaration order, is what must match.
        dest.writeString(this.descSrc);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; swapping any two reads would
     * shift every later value onto the wrong field.
     */
    protected ClothingProduct(Parcel in) {
        this.clothingShoesProducts = in.createTypedArrayList(Product.CREATOR);
        this.electricProducts = in.createTypedArrayList(Product.CREATOR);
        this.sysRegionConfigs = in.createTypedArrayList(ServieAreaTime.CREATOR);
        this.coupon = in.createTypedArrayList(Gift.CREATOR);
        this.descSrc = in.readString();
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up by name. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of the given
     * size with null slots.
     */
    public static final Parcelable.Creator<ClothingProduct> CREATOR = new Parcelable.Creator<ClothingProduct>() {
        @Override
        public ClothingProduct createFromParcel(Parcel source) {
            return new ClothingProduct(source);
        }

        @Override
        public ClothingProduct[] newArray(int size) {
            return new ClothingProduct[size];
        }
    };
}
