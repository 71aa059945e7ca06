/*
 * Wraps a list of store records, and each ResultBean keeps store, owner and amount fields behind
 * plain accessors. Each bean can be written to an Android Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types. CREATOR is what the platform calls to rebuild beans, either singly or as arrays.
 * getRealName is the only getter that replaces a missing value.
 */
package com.zallalin.smthealth.entity.login;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * 门店信息
 */
public class StoreInfoData {

    /**
     * Null until setResult is called; the list passed in is stored as is, so later changes to that
     * list show through getResult.
     */
    private List<ResultBean> result;


    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }


    public static class ResultBean implements Parcelable {

        private long createTime;
        private String phone;
        private long updateTime;
        private String shopIcon;
        private int id;
        private String shopCode;
        private long relationTime;
        private String nickName;
        private String shopName;
        /**
         * incomeAmount is an int, so it holds whole values only; a fractional amount cannot be
         * stored here.
         */
        private int incomeAmount;
        private String userId;
        private String realName;
        private String headImageUrl;
        private String txTimes;//剩余提现次数


        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one;
         * without it, new ResultBean() would not compile.
         */
        public ResultBean() {
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getId() {
            return id;
        }

        public int getIncomeAmount() {
            return incomeAmount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            // TextUtils.isEmpty is true for both null and "", so callers get "" instead of null.
            // For example, a null realName returns "", while "abc" returns "abc".
            if (TextUtils.isEmpty(realName)) {
                return "";
            }
            return realName;
        }

        public long getRelationTime() {
            return relationTime;
        }

        public String getShopCode() {
            return shopCode;
        }

        public String getShopIcon() {
            return shopIcon;
        }

        public String getShopName() {
            return shopName;
        }


        public String getTxTimes() {
            return txTimes;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIncomeAmount(int incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRelationTime(long relationTime) {
            this.relationTime = relationTime;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public void setShopIcon(String shopIcon) {
            this.shopIcon = shopIcon;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTxTimes(String txTimes) {
            this.txTimes = txTimes;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(createTime);
            parcel.writeString(phone);
            parcel.writeLong(updateTime);
            parcel.writeString(txTimes);
            parcel.writeString(shopIcon);
            parcel.writeInt(id);
            parcel.writeString(shopCode);
            parcel.writeLong(relationTime);
            parcel.writeString(nickName);
            parcel.writeString(shopName);
            parcel.writeInt(incomeAmount);
            parcel.writeString(userId);
            parcel.writeString(realName);
            parcel.writeString(headImageUrl);
        }

        /**
         * Reads must mirror writeToParcel type for type and in order: long, String, long, String,
         * String, int, and so on. Any mismatch shifts every value after it.
         */
        protected ResultBean(Parcel parcel) {
            createTime = parcel.readLong();
            phone = parcel.readString();
            updateTime = parcel.readLong();
            txTimes = parcel.readString();
            shopIcon = parcel.readString();
            id = parcel.readInt();
            shopCode = parcel.readString();
            relationTime = parcel.readLong();
            nickName = parcel.readString();
            shopName = parcel.readString();
            incomeAmount = parcel.readInt();
            userId = parcel.readString();
            realName = parcel.readString();
            headImageUrl = parcel.readString();
        }

        /**
         * Android looks up this public static field by the name CREATOR to unparcel ResultBean, so
         * it must keep that name and stay static.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel parcel) {
                return new ResultBean(parcel);
            }

            @Override
            public ResultBean[] newArray(int i) {
                // Returns an array of length i whose slots are all null.
                return new ResultBean[i];
            }
        };


    }
}
