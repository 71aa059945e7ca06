/*
 * Holds one order as plain data: a ResultBean with scalar fields and two lists. packList holds
 * PackListBean parcels, each owning a goodsList of GoodsListBean items, and appendantList holds
 * GiftBean lines. No method here validates, converts or derives a value, so counts, totals and the
 * ids repeated on each item stay exactly as they were set. Getters return the stored object
 * itself, lists included, so changing a returned list changes this order. Unset numbers read as 0,
 * and unset strings and lists read as null.
 */
package com.zallalin.smthealth.entity.center;

import java.util.List;

/**
 * One order with its parcels (each with its goods), its gifts, its amounts and its times.
 */
public class OrderListData {

    /**
     * Null until setResult is called, so a caller checks getResult before reaching any order
     * field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }


    /**
     * Being a static nested class, a ResultBean can be built and filled without an OrderListData
     * around it, and it keeps no link back to the wrapper.
     */
    public static class ResultBean {

        /**
         * The id is text, so ids compare with equals. GoodsListBean has its own orderId, and
         * nothing here ties it to this one.
         */
        private String orderId;
        private String orderType;
        /**
         * orderStatus is the only int status in the order, while parcel and item statuses are
         * strings, so comparing across levels needs a conversion first. An unset orderStatus reads
         * as 0 and cannot be told apart from a status that was set to 0.
         */
        private int orderStatus;
        private String payPlanCode;
        /**
         * The amounts from orderAmount to fullAmount are doubles, and nothing here rounds or
         * derives one from another. A sum of two of them, such as 0.1 + 0.2, gives
         * 0.30000000000000004, so it goes through a formatter such as CommonUtils.formatPrice
         * before display.
         */
        private double orderAmount;
        /**
         * endTime is the only time kept as a long; the other times are strings. They cannot be
         * compared with endTime without parsing, and this class fixes no unit for it.
         */
        private long endTime;
        private String payChannel;
        /**
         * Every time from payTime to createTime is stored as text exactly as set, and none is
         * parsed here. creTime and createTime are separate fields, each set on its own.
         */
        private String payTime;
        private String fhTime;
        private String exceTime;
        private String exception;
        private String refuseReason;
        private String canlTime;
        /**
         * isFefund and isShow are strings, not booleans. Tests on them compare text, and putting
         * the literal on the left of equals avoids a NullPointerException when the field is unset.
         */
        private String isFefund;
        private String isShow;
        private String shippingNo;
        /**
         * The address parts are stored separately and nothing joins them, so any one of them may
         * be null in a line the caller builds. mobile can go through CommonUtils.maskPhone, which
         * takes the same String type.
         */
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;
        private double shippingAmount;
        private double goodsAmount;
        private double vipAmount;
        private double singleAmount;
        private double fullAmount;
        private String creTime;
        private String createTime;
        /**
         * integral and appendantAmount are strings, unlike the double amounts above. Arithmetic
         * with them needs Double.parseDouble, which throws on null or non-numeric text.
         */
        private String integral;
        /**
         * appendantNum is stored on its own and is not read from appendantList, so it can differ
         * from that list's size. A screen showing a gift count uses one of the two.
         */
        private int appendantNum;
        private String appendantAmount;
        /**
         * Both lists are null until set, not empty, so loops over them start with a null check.
         */
        private List<PackListBean> packList;
        private List<GiftBean> appendantList;

        /**
         * Each accessor below only reads or writes its own field, with no null, range or format
         * check.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayPlanCode() {
            return payPlanCode;
        }

        public void setPayPlanCode(String payPlanCode) {
            this.payPlanCode = payPlanCode;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getFhTime() {
            return fhTime;
        }

        public void setFhTime(String fhTime) {
            this.fhTime = fhTime;
        }

        public String getExceTime() {
            return exceTime;
        }

        public void setExceTime(String exceTime) {
            this.exceTime = exceTime;
        }

        public String getException() {
            return exception;
        }

        public void setException(String exception) {
            this.exception = exception;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getCanlTime() {
            return canlTime;
        }

        public void setCanlTime(String canlTime) {
            this.canlTime = canlTime;
        }

        public String getIsFefund() {
            return isFefund;
        }

        public void setIsFefund(String isFefund) {
            this.isFefund = isFefund;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getShippingNo() {
            return shippingNo;
        }

        public void setShippingNo(String shippingNo) {
            this.shippingNo = shippingNo;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getShippingAmount() {
            return shippingAmount;
        }

        public void setShippingAmount(double shippingAmount) {
            this.shippingAmount = shippingAmount;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public double getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(double vipAmount) {
            this.vipAmount = vipAmount;
        }

        public double getSingleAmount() {
            return singleAmount;
        }

        public void setSingleAmount(double singleAmount) {
            this.singleAmount = singleAmount;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public String getCreTime() {
            return creTime;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public int getAppendantNum() {
            return appendantNum;
        }

        public void setAppendantNum(int appendantNum) {
            this.appendantNum = appendantNum;
        }

        public String getAppendantAmount() {
            return appendantAmount;
        }

        public void setAppendantAmount(String appendantAmount) {
            this.appendantAmount = appendantAmount;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing a parcel through it changes
         * this order.
         */
        public List<PackListBean> getPackList() {
            return packList;
        }

        /**
         * Stores the given list as is, so later changes to it by the caller show up here. Passing
         * null returns the field to its unset state.
         */
        public void setPackList(List<PackListBean> packList) {
            this.packList = packList;
        }

        /**
         * Like getPackList, this returns the live list and is null when no gifts were set.
         */
        public List<GiftBean> getAppendantList() {
            return appendantList;
        }

        public void setAppendantList(List<GiftBean> appendantList) {
            this.appendantList = appendantList;
        }


        /**
         * One parcel of the order. Items sit here rather than on the order, so every item of an
         * order is reached by walking each parcel's goodsList.
         */
        public static class PackListBean {

            private String packId;
            /**
             * The same status text is also repeated on each item. The copies are set separately,
             * and nothing here keeps them equal.
             */
            private String packStatus;
            private List<GoodsListBean> goodsList;

            public String getPackId() {
                return packId;
            }

            public void setPackId(String packId) {
                this.packId = packId;
            }

            public String getPackStatus() {
                return packStatus;
            }

            public void setPackStatus(String packStatus) {
                this.packStatus = packStatus;
            }

            /**
             * Null when the parcel was filled without items; the stored list is returned itself.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }


            /**
             * One item in a parcel. Besides its own image, name, count and prices, it repeats the
             * orderId, packId and packStatus of the levels above it and adds packStatusContext and
             * packStatusTime. An item can therefore be shown without going back to its parents.
             */
            public static class GoodsListBean {

                private String imgProduct;
                private String name;
                /**
                 * Defaults to 0 when unset, and nothing here multiplies it into a total.
                 */
                private int num;
                private String remarkProduct;
                private String killCode;
                /**
                 * marketPrice is a double but price is a String, so price is parsed before any
                 * comparison. For example, a price of "9.90" against a marketPrice of 12.0 gives
                 * 12.0 - 9.9 = 2.0999999999999996 as a double. A null or non-numeric price makes
                 * the parse throw.
                 */
                private double marketPrice;
                private String price;
                private String orderId;
                private String packId;
                private String packStatus;
                /**
                 * The context and time texts are stored unparsed, alongside packStatus, so all
                 * three are shown or tested as text.
                 */
                private String packStatusContext;
                private String packStatusTime;

                public String getImgProduct() {
                    return imgProduct;
                }

                public void setImgProduct(String imgProduct) {
                    this.imgProduct = imgProduct;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getNum() {
                    return num;
                }

                /**
                 * Takes any int, including 0 or negatives, with no check.
                 */
                public void setNum(int num) {
                    this.num = num;
                }

                public String getRemarkProduct() {
                    return remarkProduct;
                }

                public void setRemarkProduct(String remarkProduct) {
                    this.remarkProduct = remarkProduct;
                }

                public String getKillCode() {
                    return killCode;
                }

                public void setKillCode(String killCode) {
                    this.killCode = killCode;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(double marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getOrderId() {
                    return orderId;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public String getPackId() {
                    return packId;
                }

                public void setPackId(String packId) {
                    this.packId = packId;
                }

                public String getPackStatus() {
                    return packStatus;
                }

                public void setPackStatus(String packStatus) {
                    this.packStatus = packStatus;
                }

                public String getPackStatusContext() {
                    return packStatusContext;
                }

                public void setPackStatusContext(String packStatusContext) {
                    this.packStatusContext = packStatusContext;
                }

                public String getPackStatusTime() {
                    return packStatusTime;
                }

                public void setPackStatusTime(String packStatusTime) {
                    this.packStatusTime = packStatusTime;
                }
            }
        }

        /**
         * A gift line with only image, name, count and remark: no price, no ids, no status. It
         * lives in appendantList beside the parcels, not inside any of them.
         */
        public static class GiftBean {

            private String imgProduct;
            private String name;
            /**
             * Defaults to 0. The sum of gift counts is not tied to appendantNum on the order.
             */
            private int num;
            private String remarkProduct;

            public String getImgProduct() {
                return imgProduct;
            }

            public void setImgProduct(String imgProduct) {
                this.imgProduct = imgProduct;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getRemarkProduct() {
                return remarkProduct;
            }

            public void setRemarkProduct(String remarkProduct) {
                this.remarkProduct = remarkProduct;
            }
        }
    }
}
