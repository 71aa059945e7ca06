/*
 * Carries one group-buy product between screens as plain fields with getters and setters, and is
 * Parcelable so it can be put in an Intent or Bundle. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. CREATOR is what the Parcel machinery calls to
 * rebuild an instance or an array of them.
 */
package com.zallalin.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group-buy (collage) product as the lists, the hot groups and a group's info give it: the good
 * (id is its goods code), its group price and old price, the group size, how many have joined,
 * whether it is hot, and the stock left for the activity.
 */
public class ProduceBean implements Parcelable {
    private String id;
    private String productName;
    private String productDesc;
    private String img;
    private String virtualGoodsCode;
    private int activityId;
    private double activityPrice;
    private double oldPrice;
    private int limitActorNum;
    private int showActorNum;
    private int isHot;
    private int totalActivityInventory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVirtualGoodsCode() {
        return virtualGoodsCode;
    }

    public void setVirtualGoodsCode(String virtualGoodsCode) {
        this.virtualGoodsCode = virtualGoodsCode;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public int getLimitActorNum() {
        return limitActorNum;
    }

    public void setLimitActorNum(int limitActorNum) {
        this.limitActorNum = limitActorNum;
    }

    public int getShowActorNum() {
        return showActorNum;
    }

    public void setShowActorNum(int showActorNum) {
        this.showActorNum = showActorNum;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getTotalActivityInventory() {
        return totalActivityInventory;
    }

    public void setTotalActivityInventory(int totalActivityInventory) {
        this.totalActivityInventory = totalActivityInventory;
    }

    /**
     * An empty constructor next to the Parcel one, so callers can build an instance and fill it
     * through the setters.
     */
    public ProduceBean() {
    }

    /**
     * Rebuilds from a Parcel, which holds no field names, only values in sequence. Each read must
     * match the type and position of its write. Swapping the activityPrice and oldPrice reads here
     * alone would silently swap the two prices. Turning one readInt into readDouble would misalign
     * every field after it.
     */
    protected ProduceBean(Parcel in) {
        id = in.readString();
        productName = in.readString();
        productDesc = in.readString();
        img = in.readString();
        virtualGoodsCode = in.readString();
        activityId = in.readInt();
        activityPrice = in.readDouble();
        oldPrice = in.readDouble();
        limitActorNum = in.readInt();
        showActorNum = in.readInt();
        isHot = in.readInt();
        totalActivityInventory = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: five strings, then activityId, the two prices and the
        // three counts. A new field must be appended here and read at the same spot in the
        // constructor.
        dest.writeString(id);
        dest.writeString(productName);
        dest.writeString(productDesc);
        dest.writeString(img);
        dest.writeString(virtualGoodsCode);
        dest.writeInt(activityId);
        dest.writeDouble(activityPrice);
        dest.writeDouble(oldPrice);
        dest.writeInt(limitActorNum);
        dest.writeInt(showActorNum);
        dest.writeInt(isHot);
        dest.writeInt(totalActivityInventory);
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcel finds this field by name, so it must stay public, static, final and named CREATOR.
     */
    public static final Creator<ProduceBean> CREATOR = new Creator<ProduceBean>() {
        @Override
        public ProduceBean createFromParcel(Parcel in) {
            return new ProduceBean(in);
        }

        @Override
        public ProduceBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ProduceBean[size];
        }
    };
}
