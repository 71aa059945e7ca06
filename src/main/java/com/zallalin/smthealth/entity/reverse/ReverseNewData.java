/*
 * Wraps a list of goods entries, with no paging fields and no logic beyond get and set. Each entry
 * holds codes, a display name, a main image URL, a price, a purchase count, and links to a vote
 * activity and a vote item.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

/**
 * 最新
 */

public class ReverseNewData {

    /**
     * This list is null until setResult runs, and getResult returns the same list that was passed
     * in.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String code;
        private String fxVirtualGoodsCode;
        /**
         * The price is a double, so sums or displays built from it carry binary floating-point
         * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double fxVirtualGoodsPrice;
        private int id;
        private String mainImgUrl;
        private int purchaseNum;
        private String showNewGoodsName;
        private String voteActivityCode;
        /**
         * This field is a String. Without a private modifier, any class in this package can reach
         * it directly as well as through its accessors. MyProjectData and ReverseMessageData hold
         * the issue number as an int, so copying between those classes and this one needs a parse.
         */
        String voteActivityIssueNum;
        /**
         * voteGoodsInfo is stored as a single string, and this class does not split or parse it.
         */
        private String voteGoodsInfo;
        private String voteItemCode;

        public String getCode() {
            return code;
        }

        public String getFxVirtualGoodsCode() {
            return fxVirtualGoodsCode;
        }

        public double getFxVirtualGoodsPrice() {
            return fxVirtualGoodsPrice;
        }

        public int getId() {
            return id;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public String getShowNewGoodsName() {
            return showNewGoodsName;
        }

        public String getVoteActivityCode() {
            return voteActivityCode;
        }

        public String getVoteActivityIssueNum() {
            return voteActivityIssueNum;
        }

        public String getVoteGoodsInfo() {
            return voteGoodsInfo;
        }

        public String getVoteItemCode() {
            return voteItemCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFxVirtualGoodsCode(String fxVirtualGoodsCode) {
            this.fxVirtualGoodsCode = fxVirtualGoodsCode;
        }

        public void setFxVirtualGoodsPrice(double fxVirtualGoodsPrice) {
            this.fxVirtualGoodsPrice = fxVirtualGoodsPrice;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public void setPurchaseNum(int purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public void setShowNewGoodsName(String showNewGoodsName) {
            this.showNewGoodsName = showNewGoodsName;
        }

        public void setVoteActivityCode(String voteActivityCode) {
            this.voteActivityCode = voteActivityCode;
        }

        public void setVoteActivityIssueNum(String voteActivityIssueNum) {
            this.voteActivityIssueNum = voteActivityIssueNum;
        }

        public void setVoteGoodsInfo(String voteGoodsInfo) {
            this.voteGoodsInfo = voteGoodsInfo;
        }

        public void setVoteItemCode(String voteItemCode) {
            this.voteItemCode = voteItemCode;
        }
    }
}
