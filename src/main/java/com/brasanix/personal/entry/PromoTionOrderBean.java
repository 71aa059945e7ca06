/*
 * Holds one page of order records: limit, page and total are paging numbers kept beside the list
 * of ResultBean entries for that page. Every value enters through a setter and leaves through a
 * getter, with no checks in between. Nothing here makes the list size agree with limit or keeps
 * page within total, so code that pages through results has to handle that itself.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class PromoTionOrderBean {

    /**
     * The three paging ints start at 0 until set, so an unfilled object reads as page 0 with a
     * total of 0.
     */
    private int limit;
    private int page;
    private int total;
    /**
     * Null until setResult is called. getResult hands back the same list reference that was
     * stored, so changes made through it are seen by every holder of this object.
     */
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so entries can be created without an enclosing page object. Money amounts and
     * the pay time are held as text, so any arithmetic or sorting on them needs parsing first.
     * orderStatus is the only numeric field and starts at 0.
     */
    public static class ResultBean {

        private String commissionAmount;
        private String commissionDesc;
        private String fromUserImg;
        private String goodsImg;
        private String goodsName;
        private int orderStatus;
        private String payAmount;
        private String payTime;
        private String tradeId;

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public String getCommissionDesc() {
            return commissionDesc;
        }

        public String getFromUserImg() {
            return fromUserImg;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getTradeId() {
            return tradeId;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setCommissionDesc(String commissionDesc) {
            this.commissionDesc = commissionDesc;
        }

        public void setFromUserImg(String fromUserImg) {
            this.fromUserImg = fromUserImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setTradeId(String tradeId) {
            this.tradeId = tradeId;
        }
    }
}
