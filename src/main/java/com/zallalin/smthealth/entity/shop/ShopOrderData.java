/*
 * Holds an order summary as a root with one inner result carrying order amounts, a coupon object
 * of the inner class birth, a coupons String and two lists whose element types come from
 * com.zallalin.shop.bean. The amounts are stored doubles that read 0.0 until set, and this class
 * derives none of them from another, so no relation between them is enforced here. Both result and
 * birth are non-static inner classes, so a birth instance needs a result instance, which in turn
 * needs a ShopOrderData. Everything else is plain get and set.
 */
package com.zallalin.smthealth.entity.shop;

import com.zallalin.shop.bean.OrderFullBean;
import com.zallalin.shop.bean.OrderGoodBean;

import java.util.List;

public class ShopOrderData {
    /**
     * The field and its type share the name result, and the accessors write the type as
     * ShopOrderData.result. The field is null until setResult is called.
     */
    private result result;

    public ShopOrderData.result getResult() {
        return result;
    }

    public void setResult(ShopOrderData.result result) {
        this.result = result;
    }

    /**
     * Creating an instance takes an enclosing ShopOrderData, as in order.new result(); it cannot
     * be built from a static context without one.
     */
    public class result {
        /**
         * birthAmount is a double kept beside the birthCoupons object; nothing here ties it to
         * that object's money or discount values.
         */
        private double birthAmount;
        private birth birthCoupons;
        /**
         * coupons is a single String, unlike the structured birthCoupons, and is returned
         * unparsed.
         */
        private String coupons;
        private double freeShippingAmount;
        private double freightAmount;
        private double fullAmount;
        private double goodsAmount;
        private String goodsFullStr;

        /**
         * Element types come from com.zallalin.shop.bean. Both list getters return the stored list
         * itself, or null when never set.
         */
        private List<OrderGoodBean> goodsList ;
        private List<OrderFullBean> orderFullList;

        /**
         * payAmount is never calculated from goodsAmount, freightAmount or the discount amounts.
         * For example, setting goodsAmount to 100.0 and vipAmount to 10.0 leaves payAmount at 0.0
         * until setPayAmount is called.
         */
        private double payAmount;
        private double shippingAmount;
        private double singleAmount;
        private double vipAmount;

        public double getBirthAmount() {
            return birthAmount;
        }

        /**
         * Returns null until setBirthCoupons is called.
         */
        public birth getBirthCoupons() {
            return birthCoupons;
        }

        public String getCoupons() {
            return coupons;
        }

        public double getFreeShippingAmount() {
            return freeShippingAmount;
        }

        public double getFreightAmount() {
            return freightAmount;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public String getGoodsFullStr() {
            return goodsFullStr;
        }

        public List<OrderGoodBean> getGoodsList() {
            return goodsList;
        }

        public List<OrderFullBean> getOrderFullList() {
            return orderFullList;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public double getShippingAmount() {
            return shippingAmount;
        }

        public double getSingleAmount() {
            return singleAmount;
        }

        public double getVipAmount() {
            return vipAmount;
        }

        public void setBirthAmount(double birthAmount) {
            this.birthAmount = birthAmount;
        }

        public void setBirthCoupons(birth birthCoupons) {
            this.birthCoupons = birthCoupons;
        }

        public void setCoupons(String coupons) {
            this.coupons = coupons;
        }

        public void setFreeShippingAmount(double freeShippingAmount) {
            this.freeShippingAmount = freeShippingAmount;
        }

        public void setFreightAmount(double freightAmount) {
            this.freightAmount = freightAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public void setGoodsFullStr(String goodsFullStr) {
            this.goodsFullStr = goodsFullStr;
        }

        public void setGoodsList(List<OrderGoodBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setOrderFullList(List<OrderFullBean> orderFullList) {
            this.orderFullList = orderFullList;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setShippingAmount(double shippingAmount) {
            this.shippingAmount = shippingAmount;
        }

        public void setSingleAmount(double singleAmount) {
            this.singleAmount = singleAmount;
        }

        public void setVipAmount(double vipAmount) {
            this.vipAmount = vipAmount;
        }

        /**
         * birth is nested inside result and is not static, so it is created as resultInstance.new
         * birth(). Its values mix types: discount, limitMoney and money are doubles,
         * commissionAmount and endTime are Strings, and strTime is a long.
         */
        public class birth {

            private String batchCode;
            private String code;
            private String commissionAmount;
            private double discount;
            private String endTime;
            /**
             * goodsCode starts as "", so getGoodsCode gives "" rather than null until set; every
             * other String field in birth starts as null.
             */
            private String goodsCode="";
            private double limitMoney;
            private double money;
            private String name;
            /**
             * scope is an int and selected is a String; neither has constants or checks here, so
             * both are read back raw.
             */
            private int scope;
            private String selected;
            /**
             * strTime is a long while endTime is a String, so the two cannot be compared without
             * first parsing endTime.
             */
            private long strTime;
            private String type;
            private String userId;
            private String virtualGoodsCode;

            public String getBatchCode() {
                return batchCode;
            }

            public String getCode() {
                return code;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public double getDiscount() {
                return discount;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public double getLimitMoney() {
                return limitMoney;
            }

            public double getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public int getScope() {
                return scope;
            }

            public String getSelected() {
                return selected;
            }

            public long getStrTime() {
                return strTime;
            }

            public String getType() {
                return type;
            }

            public String getUserId() {
                return userId;
            }

            public String getVirtualGoodsCode() {
                return virtualGoodsCode;
            }

            public void setBatchCode(String batchCode) {
                this.batchCode = batchCode;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setLimitMoney(double limitMoney) {
                this.limitMoney = limitMoney;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScope(int scope) {
                this.scope = scope;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public void setStrTime(long strTime) {
                this.strTime = strTime;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * virtualGoodsCode is stored separately from goodsCode, and nothing keeps the two in
             * step.
             */
            public void setVirtualGoodsCode(String virtualGoodsCode) {
                this.virtualGoodsCode = virtualGoodsCode;
            }
        }
    }
}
