package com.zallalin.shop.bean;

import java.util.List;

/**
 * One page of a seckill scene's goods; a good whose result is "0" can no longer be bought. A row
 * shows its name, picture and price, and opens the good of its code, named as the followed seckill
 * goods (SeckillInBean) are.
 */
public class SecoundsGoodsBean {
    private int page;
    private List<ResultBean> result;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String result;
        private String seckillVirtualGoodsCode;
        private String seckillVirtualGoodsImg;
        private String seckillVirtualGoodsName;
        private String seckillVirtualGoodsPrice;

        public String getResult() {
            return result;
        }

        public String getSeckillVirtualGoodsCode() {
            return seckillVirtualGoodsCode;
        }

        public String getSeckillVirtualGoodsImg() {
            return seckillVirtualGoodsImg;
        }

        public String getSeckillVirtualGoodsName() {
            return seckillVirtualGoodsName;
        }

        public String getSeckillVirtualGoodsPrice() {
            return seckillVirtualGoodsPrice;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
