package com.zallalin.shop.bean;

import java.util.List;

/**
 * The user's coupons. A coupon's forwardAppUrl holds the JSON jump params that a tap on it follows;
 * its row shows name, money (the amount), limitMoney (the least order it applies to) and the
 * startTime to endTime it is valid.
 */
public class CouponData {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String forwardAppUrl;
        private String name;
        private String money;
        private String limitMoney;
        private String startTime;
        private String endTime;

        public String getForwardAppUrl() {
            return forwardAppUrl;
        }

        public void setForwardAppUrl(String forwardAppUrl) {
            this.forwardAppUrl = forwardAppUrl;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getLimitMoney() {
            return limitMoney;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
