/*
 * Holds one order record with the same seventeen scalar fields as HistoryOrder (labels, ids,
 * address strings and a long timestamp) plus a list of OrderStatus entries under
 * customerOrderLogs, all with plain accessors. The class is Parcelable: writeToParcel emits
 * eighteen values in a fixed order with the OrderStatus list in the middle. The protected
 * constructor, reached through CREATOR, consumes them in that same order and delegates each list
 * element to OrderStatus.CREATOR.
 */
package com.valdevel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDealResult implements Parcelable{
        private String recycleCategoryDesc;
        private String createOrderTime;
        private int sourceType;
        private String phone;
        private long createdTs;
        private int recycleCategory;
        private String regionName;
        private String addr;
        private int orderStatusId;
        private String rawAddr;
        private int customerServiceNum;
        private String orderStatus;
        private int id;
        private int streetId;
        private String workOrderType;
        /**
         * Each element is an OrderStatus, so the list is parceled with writeTypedList and rebuilt
         * with OrderStatus.CREATOR; a change to OrderStatus's parcel layout changes this class's
         * layout too.
         */
        private List<OrderStatus> customerOrderLogs;
        private int workOrderTypeId;
        private int regionId;

    public String getRecycleCategoryDesc() {
        return recycleCategoryDesc;
    }

    public void setRecycleCategoryDesc(String recycleCategoryDesc) {
        this.recycleCategoryDesc = recycleCategoryDesc;
    }

    public String getCreateOrderTime() {
        return createOrderTime;
    }

    public void setCreateOrderTime(String createOrderTime) {
        this.createOrderTime = createOrderTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getCreatedTs() {
        return createdTs;
    }

    public void setCreatedTs(long createdTs) {
        this.createdTs = createdTs;
    }

    public int getRecycleCategory() {
        return recycleCategory;
    }

    public void setRecycleCategory(int recycleCategory) {
        this.recycleCategory = recycleCategory;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(int orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public String getRawAddr() {
        return rawAddr;
    }

    public void setRawAddr(String rawAddr) {
        this.rawAddr = rawAddr;
    }

    public int getCustomerServiceNum() {
        return customerServiceNum;
    }

    public void setCustomerServiceNum(int customerServiceNum) {
        this.customerServiceNum = customerServiceNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getWorkOrderType() {
        return workOrderType;
    }

    public void setWorkOrderType(String workOrderType) {
        this.workOrderType = workOrderType;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller affect this object.
     */
    public List<OrderStatus> getCustomerOrderLogs() {
        return customerOrderLogs;
    }

    public void setCustomerOrderLogs(List<OrderStatus> customerOrderLogs) {
        this.customerOrderLogs = customerOrderLogs;
    }

    public int getWorkOrderTypeId() {
        return workOrderTypeId;
    }

    public void setWorkOrderTypeId(int workOrderTypeId) {
        this.workOrderTypeId = workOrderTypeId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes follow a fixed layout that the Parcel constructor mirrors value for value.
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
        // customerOrderLogs is written between workOrderType and workOrderTypeId, matching its
        // declaration position, not at the end. A null list is written as -1 and read back as
        // null, not as an empty list.
        dest.writeTypedList(this.customerOrderLogs);
        dest.writeInt(this.workOrderTypeId);
        dest.writeInt(this.regionId);
    }

    /**
     * Empty constructor for setter-based filling; ints and createdTs start at 0 and references
     * start at null.
     */
    public OrderDealResult() {
    }

    /**
     * Must read in the writer's exact order, including the list sitting between workOrderType and
     * workOrderTypeId.
     */
    protected OrderDealResult(Parcel in) {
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
        // Reading the list at any other position, for example after regionId, would take its
        // element count as workOrderTypeId and misread everything after it.
        this.customerOrderLogs = in.createTypedArrayList(OrderStatus.CREATOR);
        this.workOrderTypeId = in.readInt();
        this.regionId = in.readInt();
    }

    /**
     * Uses the bare name Creator, which resolves because the class implements Parcelable and so
     * inherits that nested interface.
     */
    public static final Creator<OrderDealResult> CREATOR = new Creator<OrderDealResult>() {
        @Override
        public OrderDealResult createFromParcel(Parcel source) {
            return new OrderDealResult(source);
        }

        @Override
        public OrderDealResult[] newArray(int size) {
            return new OrderDealResult[size];
        }
    };
}
