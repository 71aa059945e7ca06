/*
 * Models one order response as a tree of mutable beans. The outer object wraps a single
 * ResultBean, which holds order, payment, address and time fields plus a list of PackListBean, and
 * each pack holds a list of GoodsListBean. Every level overrides toString to serialize itself with
 * fastjson's JSON.toJSONString, so printing an outer object writes the whole tree below it, read
 * through the getters. No method computes or checks anything: amounts, flags and times are stored
 * exactly as set, and unset fields keep Java defaults.
 */
package com.brasanix.personal.entry;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class PointOrderInfoData {

    /**
     * Null until setResult is called. fastjson's default output leaves null fields out, so
     * toString then produces an object with no result key.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * fastjson reaches ResultBean through getResult and serializes it by its own rules rather than
     * by calling ResultBean.toString, so changing an inner toString does not change this output.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Order detail. Money fields are doubles, so 0.1 plus 0.2 comes out as 0.30000000000000004
     * rather than 0.3, and any total shown to users needs rounding or formatting by the caller.
     */
    public static class ResultBean {

        /**
         * address is stored alongside province, city and district. Nothing here builds one from
         * the others, so they may disagree.
         */
        private String address;
        private double balanceAmount;
        private double birthAmount;
        /**
         * Every time field except endTime and otm is a string stored as received; endTime and otm
         * are longs, and nothing here converts between the two forms.
         */
        private String canlTime;
        private String createTime;
        private double fullAmount;
        private double goodsAmount;
        private double orderAmount;
        private String orderId;
        /**
         * orderStatus and isOld are ints while orderType, isPay and isShow are strings, so each
         * flag must be compared in its own type by the code that reads it.
         */
        private int orderStatus;
        private String orderType;
        private double payAmount;
        private String payChannel;
        private String payPlanCode;
        private String payTime;
        private double shippingAmount;
        private String shippingName;
        private String shippingNo;
        /**
         * singleAmount, vipAmount, fullAmount, birthAmount and balanceAmount are each stored as
         * given. Nothing here subtracts them from orderAmount or checks that payAmount matches any
         * such result.
         */
        private double singleAmount;
        private double vipAmount;
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        /**
         * integral is an int kept apart from the double amounts; nothing here relates it to
         * payAmount or orderAmount.
         */
        private int integral;
        private long endTime;
        private String nicknameWX;
        private String headImgUrlWX;
        private String refuseReason;
        /**
         * The field name starts with a capital I, but its accessors are getIsFefund and
         * setIsFefund, so getter-based JSON output uses the property name isFefund.
         */
        private String IsFefund;
        private String isPay;
        private String isShow;
        /**
         * refuseExplain has no accessor under its own name. getException and setException read and
         * write it, so getter-based JSON output writes it under the key exception.
         */
        private String refuseExplain;
        private long otm;
        private String creTime;
        private String exceTime;
        private String fhTime;
        /**
         * Stored and returned by reference, so adding to the list obtained from getPackList
         * changes this order's contents; it stays null until set.
         */
        private List<PackListBean> packList;
        private int isOld;
        public String getAddress() {
            return address;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public double getBirthAmount() {
            return birthAmount;
        }

        public String getCanlTime() {
            return canlTime;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCreTime() {
            return creTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDistrict() {
            return district;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getExceTime() {
            return exceTime;
        }

        /**
         * Reads refuseExplain; together with setException, this is the only access to that field.
         */
        public String getException() {
            return refuseExplain;
        }

        public String getFhTime() {
            return fhTime;
        }

        public double getFullAmount() {
            return fullAmount;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public String getHeadImgUrlWX() {
            return headImgUrlWX;
        }

        public int getIntegral() {
            return integral;
        }

        public String getIsFefund() {
            return IsFefund;
        }

        public int getIsOld() {
            return isOld;
        }

        public String getIsPay() {
            return isPay;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNicknameWX() {
            return nicknameWX;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public long getOtm() {
            return otm;
        }

        public List<PackListBean> getPackList() {
            return packList;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayPlanCode() {
            return payPlanCode;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getProvince() {
            return province;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public double getShippingAmount() {
            return shippingAmount;
        }

        public String getShippingName() {
            return shippingName;
        }

        public String getShippingNo() {
            return shippingNo;
        }

        public double getSingleAmount() {
            return singleAmount;
        }

        public double getVipAmount() {
            return vipAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBalanceAmount(double balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setBirthAmount(double birthAmount) {
            this.birthAmount = birthAmount;
        }

        public void setCanlTime(String canlTime) {
            this.canlTime = canlTime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreTime(String creTime) {
            this.creTime = creTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExceTime(String exceTime) {
            this.exceTime = exceTime;
        }

        public void setException(String refuseExplain) {
            this.refuseExplain = refuseExplain;
        }

        public void setFhTime(String fhTime) {
            this.fhTime = fhTime;
        }

        public void setFullAmount(double fullAmount) {
            this.fullAmount = fullAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public void setHeadImgUrlWX(String headImgUrlWX) {
            this.headImgUrlWX = headImgUrlWX;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIsFefund(String isFefund) {
            // The parameter is lowercase isFefund and the field is IsFefund, so the bare
            // assignment targets the field without needing this.
            IsFefund = isFefund;
        }

        public void setIsOld(int isOld) {
            this.isOld = isOld;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNicknameWX(String nicknameWX) {
            this.nicknameWX = nicknameWX;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOtm(long otm) {
            this.otm = otm;
        }

        public void setPackList(List<PackListBean> packList) {
            this.packList = packList;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayPlanCode(String payPlanCode) {
            this.payPlanCode = payPlanCode;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setShippingAmount(double shippingAmount) {
            this.shippingAmount = shippingAmount;
        }

        public void setShippingName(String shippingName) {
            this.shippingName = shippingName;
        }

        public void setShippingNo(String shippingNo) {
            this.shippingNo = shippingNo;
        }

        public void setSingleAmount(double singleAmount) {
            this.singleAmount = singleAmount;
        }

        public void setVipAmount(double vipAmount) {
            this.vipAmount = vipAmount;
        }

        /**
         * Serialization here starts at the order level, so the text includes every pack and goods
         * entry reached through getPackList.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        /**
         * One pack within the order, holding its own id and status plus the goods placed in it;
         * goodsList is stored by reference and is null until set.
         */
        public static class PackListBean {

            private List<GoodsListBean> goodsList;
            private String packId;
            private String packStatus;

            /**
             * Returns the live list, so adding goods through it changes what toString prints for
             * this pack and for its order.
             */
            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public String getPackId() {
                return packId;
            }

            public String getPackStatus() {
                return packStatus;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public void setPackId(String packId) {
                this.packId = packId;
            }

            public void setPackStatus(String packStatus) {
                this.packStatus = packStatus;
            }

            /**
             * Produces JSON for this pack and its goods only, without the surrounding order
             * fields.
             */
            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }

            /**
             * One goods line. It repeats orderId, packId and packStatus from the levels above, but
             * nothing keeps those copies equal to the parent values, so each may differ if set
             * separately.
             */
            public static class GoodsListBean {
                /**
                 * commissionAmount is a String while price and marketPrice are doubles, so the
                 * commission needs parsing before it can be combined with prices.
                 */
                private String commissionAmount;
                private String imgProduct;
                /**
                 * isGiftPacksOrder is an int flag, and nothing here ties it to any field of the
                 * order.
                 */
                private int isGiftPacksOrder;
                private String killCode;
                private double marketPrice;
                private String name;
                /**
                 * num is an int quantity. A line total is left to the caller in double arithmetic,
                 * where price 0.1 times num 3 gives 0.30000000000000004.
                 */
                private int num;
                private String orderId;
                private String packId;
                private String packStatus;
                private String packStatusContext;
                private String packStatusTime;
                private double price;
                private String productId;
                private String remarkProduct;
                private String virtualGoodsCode;

                public String getCommissionAmount() {
                    return commissionAmount;
                }

                public String getImgProduct() {
                    return imgProduct;
                }

                public int getIsGiftPacksOrder() {
                    return isGiftPacksOrder;
                }

                public String getKillCode() {
                    return killCode;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public String getOrderId() {
                    return orderId;
                }

                public String getPackId() {
                    return packId;
                }

                public String getPackStatus() {
                    return packStatus;
                }

                public String getPackStatusContext() {
                    return packStatusContext;
                }

                public String getPackStatusTime() {
                    return packStatusTime;
                }

                public double getPrice() {
                    return price;
                }

                public String getProductId() {
                    return productId;
                }

                public String getRemarkProduct() {
                    return remarkProduct;
                }

                public String getVirtualGoodsCode() {
                    return virtualGoodsCode;
                }

                public void setCommissionAmount(String commissionAmount) {
                    this.commissionAmount = commissionAmount;
                }

                public void setImgProduct(String imgProduct) {
                    this.imgProduct = imgProduct;
                }

                public void setIsGiftPacksOrder(int isGiftPacksOrder) {
                    this.isGiftPacksOrder = isGiftPacksOrder;
                }

                public void setKillCode(String killCode) {
                    this.killCode = killCode;
                }

                public void setMarketPrice(double marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setOrderId(String orderId) {
                    this.orderId = orderId;
                }

                public void setPackId(String packId) {
                    this.packId = packId;
                }

                public void setPackStatus(String packStatus) {
                    this.packStatus = packStatus;
                }

                public void setPackStatusContext(String packStatusContext) {
                    this.packStatusContext = packStatusContext;
                }

                public void setPackStatusTime(String packStatusTime) {
                    this.packStatusTime = packStatusTime;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setRemarkProduct(String remarkProduct) {
                    this.remarkProduct = remarkProduct;
                }

                public void setVirtualGoodsCode(String virtualGoodsCode) {
                    this.virtualGoodsCode = virtualGoodsCode;
                }

                /**
                 * Output keys follow the getter names, and a null field such as killCode is left
                 * out under fastjson's default settings.
                 */
                @Override
                public String toString() {
                    return JSON.toJSONString(this);
                }
            }
        }
    }
}
