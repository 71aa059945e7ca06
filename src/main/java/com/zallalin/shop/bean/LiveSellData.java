package com.zallalin.shop.bean;

import java.util.List;

/**
 * One page of the goods sold in a live show; a row shows each good's title and couponFinalPrice,
 * as the live room's goods do.
 */
public class LiveSellData {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String title;
        private String couponFinalPrice;

        public String getTitle() {
            return title;
        }

        public String getCouponFinalPrice() {
            return couponFinalPrice;
        }
    }
}
