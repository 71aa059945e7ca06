/*
 * Holds a list of refund records, each with order header fields, several money amounts and a list
 * of GoodsListBean items. Every amount here is a string, including orderAmount, which
 * FxOrderListData keeps as a double. integral is an int here but a string there, so code moving
 * values between the two types has to convert them. The beans only store and return values, so any
 * field may be null or zero until set.
 */
package com.zallalin.smthealth.entity.order;

import java.util.List;

/**
 * 退款详情
 */
public class FxRefundData {

    /**
     * Null until setResult is called; the given list is stored by reference.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * balanceAmount, goodsAmount, orderAmount, payAmount and shippingAmount are all text and
         * are never checked against each other. For example, a goodsAmount of "10" and a
         * shippingAmount of "2" are not summed into orderAmount by this class.
         */
        private String balanceAmount;
        private String goodsAmount;
        private List<GoodsListBean> goodsList;
        /**
         * An int, so an unset integral reads 0, which cannot be told apart from a real zero.
         */
        private int integral;
        /**
         * Stored as given, not derived from the num values of the items in goodsList.
         */
        private int numTotal;
        private String orderAmount;
        private String orderId;
        /**
         * The numeric status and its display name are set separately and may disagree.
         */
        private int orderStatus;
        private String orderStatusName;
        private String orderType;
        private String payAmount;
        private String payPlanCode;
        private String shippingAmount;
        private String uniqueCode;

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public int getIntegral() {
            return integral;
        }

        public int getNumTotal() {
            return numTotal;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayPlanCode() {
            return payPlanCode;
        }

        public String getShippingAmount() {
            return shippingAmount;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public void setGoodsAmount(String goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setNumTotal(int numTotal) {
            this.numTotal = numTotal;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayPlanCode(String payPlanCode) {
            this.payPlanCode = payPlanCode;
        }

        public void setShippingAmount(String shippingAmount) {
            this.shippingAmount = shippingAmount;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        /**
         * A static nested class for one refunded item. Compared with RetOrderGoodsBean it adds
         * goodsCode and killCode and has no productId, so the two item types are not
         * interchangeable.
         */
        public static class GoodsListBean {

            private String goodsCode;
            private String imgProduct;
            private String killCode;
            private String marketPrice;
            private String name;
            /**
             * num is an int and reads 0 when unset, while price and marketPrice are strings that
             * callers must parse. For example, num 2 with price "3.5" gives 7.0 only after
             * parsing.
             */
            private int num;
            /**
             * Carries its own orderId, which nothing checks against the enclosing record.
             */
            private String orderId;
            private String price;
            private String remarkProduct;

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getImgProduct() {
                return imgProduct;
            }

            public String getKillCode() {
                return killCode;
            }

            public String getMarketPrice() {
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

            public String getPrice() {
                return price;
            }

            public String getRemarkProduct() {
                return remarkProduct;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setImgProduct(String imgProduct) {
                this.imgProduct = imgProduct;
            }

            public void setKillCode(String killCode) {
                this.killCode = killCode;
            }

            public void setMarketPrice(String marketPrice) {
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

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRemarkProduct(String remarkProduct) {
                this.remarkProduct = remarkProduct;
            }
        }
    }
}
