/*
 * Holds one parsed exchange response: a wrapper whose result carries a voucher count and a list of
 * exchangeable goods entries. Each goods entry keeps its fields as stored, mostly as strings. Two
 * getters, getCountdownTime and getTime, replace a null or empty value with a fixed default, so
 * display code reading them never receives null. Every other getter returns the stored value
 * unchanged, so unset strings and lists read back as null and unset numbers as 0.
 */
package com.zallalin.smthealth.entity.seckill;

import android.text.TextUtils;

import java.util.List;

public class ExchangeData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * voucherCount reads 0 and tmExchangeGoods reads null until their setters run, so a caller
     * iterating the goods list must handle null before looping.
     */
    public static class ResultBean {

        private int voucherCount;
        private List<TmExchangeGoodsBean> tmExchangeGoods;

        public List<TmExchangeGoodsBean> getTmExchangeGoods() {
            return tmExchangeGoods;
        }

        public int getVoucherCount() {
            return voucherCount;
        }

        public void setTmExchangeGoods(List<TmExchangeGoodsBean> tmExchangeGoods) {
            this.tmExchangeGoods = tmExchangeGoods;
        }

        public void setVoucherCount(int voucherCount) {
            this.voucherCount = voucherCount;
        }

        /**
         * The flags isExchange, isVouCher and isOver are Strings rather than booleans, so any test
         * on them has to be a string comparison against whatever values were stored.
         */
        public static class TmExchangeGoodsBean {

            private String time;
            private String isExchange;
            private String isVouCher;
            private String isOver;
            private String goodsName;
            private String price;
            private String virtualGoodsCode;
            private String CountdownTime;
            private String imgUrl;
            private int totalInventory;
            private String salePrice;
            private String type;
            /**
             * countType is the only field here with an explicit initializer; it reads 0 until
             * setCountType stores something else.
             */
            private int countType = 0;

            public int getCountType() {
                return countType;
            }

            public void setCountType(int countType) {
                this.countType = countType;
            }

            /**
             * TextUtils.isEmpty is true for both null and "", so either case returns the fixed
             * label "已结束" instead of the stored value; any non-empty value is returned unchanged,
             * including a single space " ".
             */
            public String getCountdownTime() {
                if (TextUtils.isEmpty(CountdownTime)) {
                    return "已结束";
                } else {
                    return CountdownTime;
                }
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getIsExchange() {
                return isExchange;
            }

            public String getIsOver() {
                return isOver;
            }

            public String getIsVouCher() {
                return isVouCher;
            }

            public String getPrice() {
                return price;
            }

            public String getSalePrice() {
                return salePrice;
            }

            /**
             * A null or empty time comes back as "0", so a caller that parses the result as a
             * number gets 0 instead of failing on null or "".
             */
            public String getTime() {
                if (TextUtils.isEmpty(time)) {
                    return "0";
                } else {
                    return time;
                }
            }

            public int getTotalInventory() {
                return totalInventory;
            }

            public String getType() {
                return type;
            }

            public String getVirtualGoodsCode() {
                return virtualGoodsCode;
            }

            public void setCountdownTime(String CountdownTime) {
                this.CountdownTime = CountdownTime;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setIsExchange(String isExchange) {
                this.isExchange = isExchange;
            }

            public void setIsOver(String isOver) {
                this.isOver = isOver;
            }

            public void setIsVouCher(String isVouCher) {
                this.isVouCher = isVouCher;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTotalInventory(int totalInventory) {
                this.totalInventory = totalInventory;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVirtualGoodsCode(String virtualGoodsCode) {
                this.virtualGoodsCode = virtualGoodsCode;
            }
        }
    }
}
