package com.zallalin.shop.bean;

import java.util.List;

/**
 * The user's coupons. A coupon's forwardAppUrl holds the JSON jump params that a tap on it follows.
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

        public String getForwardAppUrl() {
            return forwardAppUrl;
        }

        public void setForwardAppUrl(String forwardAppUrl) {
            this.forwardAppUrl = forwardAppUrl;
        }
    }
}
