package com.zallalin.shop.bean;

import java.util.List;

/**
 * One page of a seckill scene's goods; a good whose result is "0" can no longer be bought.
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

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
