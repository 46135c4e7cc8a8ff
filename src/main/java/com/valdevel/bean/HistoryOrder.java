/*
 * Carries one past order as a flat record: string labels for category, status, region, address and
 * creation time; integer ids for status, street, region and work order type; a long timestamp; a
 * list of log strings; and realRecycle text. Every field has a plain getter and setter with no
 * checks. Parcelable support writes all nineteen fields in one fixed sequence, and the protected
 * constructor that CREATOR calls reads them back in that same sequence.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryOrder implements Parcelable{
    /**
     * recycleCategoryDesc : 3, 1, 2
     * createOrderTime : 2015年03月05日 10:47
     * sourceType : 5
     * createdTs : 1425533447000
     * recycleCategory : 2
     * regionName : 密云县
     * orderStatusId : 106
     * customerServiceNum : 0
     * orderStatus : 成功
     * id : 103
     * streetId : 4
     * workOrderType : 纸类电器
     * workOrderTypeId : 1
     * regionId : 50
     */

    private String recycleCategoryDesc;
    /**
     * Kept as preformatted text alongside the numeric createdTs; nothing in this class derives one
     * from the other, so only the caller keeps them consistent.
     */
    private String createOrderTime;
    private int sourceType;
    private String phone;
    private long createdTs;
    private int recycleCategory;
    private String regionName;
    /**
     * addr and rawAddr are separate strings, and neither is computed from the other here.
     */
    private String addr;
    private int orderStatusId;
    private String rawAddr;
    private int customerServiceNum;
    private String orderStatus;
    private int id;
    private int streetId;
    private String workOrderType;
    private int workOrderTypeId;
    private int regionId;
    /**
     * Logs are plain strings here, whereas OrderDealResult keeps a list of OrderStatus under the
     * same name, so the two records do not share a parcel layout.
     */
    private List<String> customerOrderLogs;
    /**
     * Sits last in the parcel, after the log list, in both the writer and the reader.
     */
    private String realRecycle;

    public void setRecycleCategoryDesc(String recycleCategoryDesc) {
        this.recycleCategoryDesc = recycleCategoryDesc;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public void setRecycleCategory(int recycleCategory) {
        this.recycleCategory = recycleCategory;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public void setRawAddr(String rawAddr) {
        this.rawAddr = rawAddr;
    }

    public void setCustomerServiceNum(int customerServiceNum) {
        this.customerServiceNum = customerServiceNum;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setWorkOrderType(String workOrderType) {
        this.workOrderType = workOrderType;
    }

    public void setWorkOrderTypeId(int workOrderTypeId) {
        this.workOrderTypeId = workOrderTypeId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setCustomerOrderLogs(List<String> customerOrderLogs) {
        this.customerOrderLogs = customerOrderLogs;
    }

    public String getRecycleCategoryDesc() {
        return recycleCategoryDesc;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getPhone() {
        return phone;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public int getRecycleCategory() {
        return recycleCategory;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddr() {
        return addr;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public String getRawAddr() {
        return rawAddr;
    }

    public int getCustomerServiceNum() {
        return customerServiceNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getId() {
        return id;
    }

    public int getStreetId() {
        return streetId;
    }

    public String getWorkOrderType() {
        return workOrderType;
    }

    public int getWorkOrderTypeId() {
        return workOrderTypeId;
    }

    public int getRegionId() {
        return regionId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in what it later writes to a parcel.
     */
    public List<String> getCustomerOrderLogs() {
        return customerOrderLogs;
    }

    public String getRealRecycle() {
        return realRecycle;
    }

    public void setRealRecycle(String realRecycle) {
        this.realRecycle = realRecycle;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel format. Each write pairs with the read at the
        // same position in the constructor, and the types must match too. For example, createdTs
        // is a long, so it takes eight bytes and must be read with readLong, not readInt.
        dest.writeString(this.recycleCategoryDesc);
        dest.writeString(this.createOrderTime);
        dest.writeInt(this.sourceType);
        dest.writeString(this.phone);
        dest.writeLong(this.createdTs);
        dest.writeInt(this.recycleCategory);
        dest.writeString(this.regionName);
        dest.writeString(this.addr);
        dest.writeInt(this.orderStatusId);
        dest.writeString(this.rawAddr);
        dest.writeInt(this.customerServiceNum);
        dest.writeString(this.orderStatus);
        dest.writeInt(this.id);
        dest.writeInt(this.streetId);
        dest.writeString(this.workOrderType);
        dest.writeInt(this.workOrderTypeId);
        dest.writeInt(this.regionId);
        // A null log list is written as -1 and comes back as null from createStringArrayList,
        // while an empty list comes back empty.
        dest.writeStringList(this.customerOrderLogs);
        dest.writeString(this.realRecycle);
    }

    /**
     * Empty constructor for callers that fill the record through setters; until then every int is
     * 0, createdTs is 0 and every reference is null.
     */
    public HistoryOrder() {
    }

    /**
     * Protected, so it is reachable from CREATOR, this package and subclasses. It expects the
     * parcel to be positioned at the start of data written by writeToParcel.
     */
    protected HistoryOrder(Parcel in) {
        this.recycleCategoryDesc = in.readString();
        this.createOrderTime = in.readString();
        this.sourceType = in.readInt();
        this.phone = in.readString();
        this.createdTs = in.readLong();
        this.recycleCategory = in.readInt();
        this.regionName = in.readString();
        this.addr = in.readString();
        this.orderStatusId = in.readInt();
        this.rawAddr = in.readString();
        this.customerServiceNum = in.readInt();
        this.orderStatus = in.readString();
        this.id = in.readInt();
        this.streetId = in.readInt();
        this.workOrderType = in.readString();
        this.workOrderTypeId = in.readInt();
        this.regionId = in.readInt();
        this.customerOrderLogs = in.createStringArrayList();
        this.realRecycle = in.readString();
    }

    /**
     * Required static CREATOR. createFromParcel hands the parcel to the protected constructor, and
     * newArray returns an array of null slots of the requested size.
     */
    public static final Parcelable.Creator<HistoryOrder> CREATOR = new Parcelable.Creator<HistoryOrder>() {
        @Override
        public HistoryOrder createFromParcel(Parcel source) {
            return new HistoryOrder(source);
        }

        @Override
        public HistoryOrder[] newArray(int size) {
            return new HistoryOrder[size];
        }
    };
}
