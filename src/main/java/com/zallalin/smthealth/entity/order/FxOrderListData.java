/*
 * Holds a list of orders, each with header fields such as id, status, amount and a unique code,
 * plus two lists of line items that share the RetOrderGoodsBean type. Nothing is computed: every
 * getter returns the stored value, so lists and strings may be null until set. Amounts differ in
 * type, since orderAmount is a double while item prices stay strings. Callers doing arithmetic
 * must parse the item prices themselves.
 */
package com.zallalin.smthealth.entity.order;

import java.util.List;

public class FxOrderListData {


    /**
     * Null until setResult is called; the list reference is stored as given.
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
         * createTime is kept as text, unlike the long times in StoreInfoData, so any date handling
         * needs parsing by the caller.
         */
        private String createTime;
        /**
         * goodsList and retOrderGoods both use RetOrderGoodsBean, but the bean does not relate
         * them, so either may be null or empty regardless of the other.
         */
        private List<RetOrderGoodsBean> goodsList;
        private String integral;
        private String isShow;
        /**
         * Stored as given and not computed from the items' num values, so it can disagree with
         * their sum. For example, items with num 2 and 3 add up to 5, but numTotal keeps whatever
         * was set.
         */
        private int numTotal;
        /**
         * A double, so values such as 0.1 plus 0.2 do not add to exactly 0.3; rounding for display
         * is left to callers.
         */
        private double orderAmount;
        private String orderId;
        /**
         * orderStatus and orderStatusName are separate fields that nothing keeps in step, so
         * setting one leaves the other unchanged.
         */
        private int orderStatus;
        private String orderStatusName;
        private String orderType;
        private String payPlanCode;
        private List<RetOrderGoodsBean> retOrderGoods;
        private String uniqueCode;

        public String getCreateTime() {
            return createTime;
        }

        public List<RetOrderGoodsBean> getGoodsList() {
            return goodsList;
        }

        public String getIntegral() {
            return integral;
        }

        public String getIsShow() {
            return isShow;
        }

        public int getNumTotal() {
            return numTotal;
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

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayPlanCode() {
            return payPlanCode;
        }

        public List<RetOrderGoodsBean> getRetOrderGoods() {
            return retOrderGoods;
        }

        public String getUniqueCode() {
            return uniqueCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsList(List<RetOrderGoodsBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public void setNumTotal(int numTotal) {
            this.numTotal = numTotal;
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

        public void setOrderStatusName(String orderStatusName) {
            this.orderStatusName = orderStatusName;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayPlanCode(String payPlanCode) {
            this.payPlanCode = payPlanCode;
        }

        public void setRetOrderGoods(List<RetOrderGoodsBean> retOrderGoods) {
            this.retOrderGoods = retOrderGoods;
        }

        public void setUniqueCode(String uniqueCode) {
            this.uniqueCode = uniqueCode;
        }

        /**
         * A static nested class, so it can be created without a ResultBean. price and marketPrice
         * are strings; for example, "12.50" must be parsed before it can be compared with
         * orderAmount.
         */
        public static class RetOrderGoodsBean {

            private String imgProduct;
            private String marketPrice;
            private String name;
            private int num;
            /**
             * Each line item carries its own orderId, and nothing checks that it matches the
             * enclosing order's orderId.
             */
            private String orderId;
            private String price;
            private String productId;
            private String remarkProduct;

            public String getImgProduct() {
                return imgProduct;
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

            public String getProductId() {
                return productId;
            }

            public String getRemarkProduct() {
                return remarkProduct;
            }

            public void setImgProduct(String imgProduct) {
                this.imgProduct = imgProduct;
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

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setRemarkProduct(String remarkProduct) {
                this.remarkProduct = remarkProduct;
            }
        }
    }
}
