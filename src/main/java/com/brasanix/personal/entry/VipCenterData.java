/*
 * Holds VIP center data in nested plain holders. VipCenterData wraps one ResultBean with the
 * member's current and next level details, and that ResultBean holds a list of ListBean entries,
 * each with a level name, sort value and card image. None of the classes has logic, so unset
 * object fields stay null and unset numbers stay 0. Only ListBean implements Parcelable, so single
 * entries can be written into an Android Parcel while ResultBean and the wrapper cannot.
 */
package com.brasanix.personal.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipCenterData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Stored as an int, not a boolean. No value is checked here, and an unset field reads 0.
         */
        private int isHighestGrade;
        /**
         * Money amounts in this class are Strings, so any comparison or arithmetic needs the
         * caller to parse them first. vipOrderCost below is the only one held as a double.
         */
        private String nextLevelVipNeedMoney;
        private String nextVipLevelName;
        private int nextVipLevelSort;
        private String nickName;
        private String nowVipLevelCardImg;
        private String nowVipLevelMinRechargedMoney;
        private String nowVipLevelName;
        /**
         * nowVipLevelSort and nextVipLevelSort are independent ints. Nothing here requires the
         * next sort value to be larger than the current one.
         */
        private int nowVipLevelSort;
        private int vipLevelId;
        private double vipOrderCost;
        /**
         * Null until setList is called. getList returns the stored reference itself, so changes
         * made to the returned list are seen through this object.
         */
        private List<ListBean> list;

        public int getIsHighestGrade() {
            return isHighestGrade;
        }

        public String getNextLevelVipNeedMoney() {
            return nextLevelVipNeedMoney;
        }

        public String getNextVipLevelName() {
            return nextVipLevelName;
        }

        public int getNextVipLevelSort() {
            return nextVipLevelSort;
        }

        public String getNickName() {
            return nickName;
        }

        public String getNowVipLevelCardImg() {
            return nowVipLevelCardImg;
        }

        public String getNowVipLevelMinRechargedMoney() {
            return nowVipLevelMinRechargedMoney;
        }

        public String getNowVipLevelName() {
            return nowVipLevelName;
        }

        public int getNowVipLevelSort() {
            return nowVipLevelSort;
        }

        public int getVipLevelId() {
            return vipLevelId;
        }

        public double getVipOrderCost() {
            return vipOrderCost;
        }

        public void setIsHighestGrade(int isHighestGrade) {
            this.isHighestGrade = isHighestGrade;
        }

        public void setNextLevelVipNeedMoney(String nextLevelVipNeedMoney) {
            this.nextLevelVipNeedMoney = nextLevelVipNeedMoney;
        }

        public void setNextVipLevelName(String nextVipLevelName) {
            this.nextVipLevelName = nextVipLevelName;
        }

        public void setNextVipLevelSort(int nextVipLevelSort) {
            this.nextVipLevelSort = nextVipLevelSort;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setNowVipLevelCardImg(String nowVipLevelCardImg) {
            this.nowVipLevelCardImg = nowVipLevelCardImg;
        }

        public void setNowVipLevelMinRechargedMoney(String nowVipLevelMinRechargedMoney) {
            this.nowVipLevelMinRechargedMoney = nowVipLevelMinRechargedMoney;
        }

        public void setNowVipLevelName(String nowVipLevelName) {
            this.nowVipLevelName = nowVipLevelName;
        }

        public void setNowVipLevelSort(int nowVipLevelSort) {
            this.nowVipLevelSort = nowVipLevelSort;
        }

        public void setVipLevelId(int vipLevelId) {
            this.vipLevelId = vipLevelId;
        }

        public void setVipOrderCost(double vipOrderCost) {
            this.vipOrderCost = vipOrderCost;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Parcelable, so writeToParcel and the Parcel constructor below must handle the same
         * fields in the same order.
         */
        public static class ListBean implements Parcelable{

            private String addCustomerWay;
            private String amount;
            private String defaultShow;
            private String discountDesc;
            private String giftBuyWay;
            private int id;
            private String rechargedWay;
            private String upgradeMode;
            private String vipLevelCardImg;
            private String vipLevelName;
            private int vipLevelSort;

            /**
             * Needed because declaring the protected Parcel constructor removes Java's default
             * one. Without it, code that builds instances with new ListBean() and setters would no
             * longer compile.
             */
            public ListBean() {
            }

            public String getAddCustomerWay() {
                return addCustomerWay;
            }

            public String getAmount() {
                return amount;
            }

            public String getDefaultShow() {
                return defaultShow;
            }

            public String getDiscountDesc() {
                return discountDesc;
            }

            public String getGiftBuyWay() {
                return giftBuyWay;
            }

            public int getId() {
                return id;
            }

            public String getRechargedWay() {
                return rechargedWay;
            }

            public String getUpgradeMode() {
                return upgradeMode;
            }

            public String getVipLevelCardImg() {
                return vipLevelCardImg;
            }

            public String getVipLevelName() {
                return vipLevelName;
            }

            public int getVipLevelSort() {
                return vipLevelSort;
            }

            public void setAddCustomerWay(String addCustomerWay) {
                this.addCustomerWay = addCustomerWay;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setDefaultShow(String defaultShow) {
                this.defaultShow = defaultShow;
            }

            public void setDiscountDesc(String discountDesc) {
                this.discountDesc = discountDesc;
            }

            public void setGiftBuyWay(String giftBuyWay) {
                this.giftBuyWay = giftBuyWay;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRechargedWay(String rechargedWay) {
                this.rechargedWay = rechargedWay;
            }

            public void setUpgradeMode(String upgradeMode) {
                this.upgradeMode = upgradeMode;
            }

            public void setVipLevelCardImg(String vipLevelCardImg) {
                this.vipLevelCardImg = vipLevelCardImg;
            }

            public void setVipLevelName(String vipLevelName) {
                this.vipLevelName = vipLevelName;
            }

            public void setVipLevelSort(int vipLevelSort) {
                this.vipLevelSort = vipLevelSort;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, which is the case Parcelable
                // flags with a nonzero value.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.vipLevelName);
                dest.writeInt(this.vipLevelSort);
                dest.writeString(this.upgradeMode);
                dest.writeString(this.discountDesc);
                dest.writeString(this.vipLevelCardImg);
                dest.writeString(this.amount);
                dest.writeInt(this.id);
                dest.writeString(this.rechargedWay);
                dest.writeString(this.addCustomerWay);
                dest.writeString(this.giftBuyWay);
                dest.writeString(this.defaultShow);
            }

            /**
             * Reads back in exactly the order writeToParcel wrote, from vipLevelName through
             * defaultShow. Adding a field means adding it at the same position in both methods.
             */
            protected ListBean(Parcel in) {
                this.vipLevelName = in.readString();
                this.vipLevelSort = in.readInt();
                this.upgradeMode = in.readString();
                this.discountDesc = in.readString();
                this.vipLevelCardImg = in.readString();
                this.amount = in.readString();
                this.id = in.readInt();
                this.rechargedWay = in.readString();
                this.addCustomerWay = in.readString();
                this.giftBuyWay = in.readString();
                this.defaultShow = in.readString();
            }

            /**
             * Android looks this up by the exact name CREATOR. It must stay public static final,
             * or unparceling a ListBean fails at runtime.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel source) {
                    return new ListBean(source);
                }

                @Override
                public ListBean[] newArray(int size) {
                    // Only allocates the array; its slots stay null until the framework fills
                    // them.
                    return new ListBean[size];
                }
            };
        }
    }
}
