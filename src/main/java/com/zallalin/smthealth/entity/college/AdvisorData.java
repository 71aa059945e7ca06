/*
 * Holds one page of entries: limit, page and queryDatabaseCount sit beside a list of ResultBean
 * records. Each record mixes message fields such as content, sender, receiver and contentType with
 * goods fields such as name, image, stock and four prices. Prices are stored as doubles but their
 * getters pass them through CommonUtils.formatNumber and return Strings, so reads and writes of a
 * price use different types. All other accessors copy a field in or out unchanged.
 */
package com.zallalin.smthealth.entity.college;

import com.zallalin.smthealth.common.CommonUtils;

import java.util.List;

public class AdvisorData {

    /**
     * Paging values are stored as given and nothing here derives anything from them; with limit 10
     * and queryDatabaseCount 25, a caller wanting the page count must work out 3 itself.
     */
    private int limit;
    private int page;
    private int queryDatabaseCount;
    /**
     * Null until setResult is called; the getter returns the same list reference, not a copy.
     */
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public int getQueryDatabaseCount() {
        return queryDatabaseCount;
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

    public void setQueryDatabaseCount(int queryDatabaseCount) {
        this.queryDatabaseCount = queryDatabaseCount;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String content;
        private int contentType;
        private String createTime;
        private String goodsName;
        private int id;
        private String imgUrl;
        /**
         * isHot, isKill and isSelf are plain ints with no checks, so any value can be set, and
         * each reads as 0 when never set.
         */
        private int isHot;
        private int isKill;
        private int isSelf;
        /**
         * Stock and limit counts are ints with no range check, so a negative value is kept as set.
         */
        private int killInventory;
        private int limitNumber;
        private double lowMarketPrice;
        private double lowSellingPrice;
        private double lowVipPrice;
        private String receiver;
        private double secondKillPrice;
        private String sender;
        /**
         * Initialised to 0 explicitly, the same as Java's default for an int; setTypeAdviser can
         * overwrite it.
         */
        private int typeAdviser=0;
        private String userId;

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsKill() {
            return isKill;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public int getKillInventory() {
            return killInventory;
        }

        public int getLimitNumber() {
            return limitNumber;
        }

        // Price getters return the value formatted for display
        public String getLowMarketPrice() {
            return CommonUtils.formatNumber(lowMarketPrice);
        }

        public String getLowSellingPrice() {
            return CommonUtils.formatNumber(lowSellingPrice);
        }

        public String getLowVipPrice() {
            return CommonUtils.formatNumber(lowVipPrice);
        }

        public String getReceiver() {
            return receiver;
        }

        /**
         * Like the three low prices, the second kill price is formatted on every call rather than
         * cached, so the returned text follows the latest value set.
         */
        public String getSecondKillPrice() {
            return CommonUtils.formatNumber(secondKillPrice);
        }

        public String getSender() {
            return sender;
        }

        public int getTypeAdviser() {
            return typeAdviser;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setIsKill(int isKill) {
            this.isKill = isKill;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setKillInventory(int killInventory) {
            this.killInventory = killInventory;
        }

        public void setLimitNumber(int limitNumber) {
            this.limitNumber = limitNumber;
        }

        /**
         * Price setters take a double while the matching getters return a String, so copying a
         * price from one bean to another through getter and setter requires parsing the text back.
         */
        public void setLowMarketPrice(double lowMarketPrice) {
            this.lowMarketPrice = lowMarketPrice;
        }

        public void setLowSellingPrice(double lowSellingPrice) {
            this.lowSellingPrice = lowSellingPrice;
        }

        public void setLowVipPrice(double lowVipPrice) {
            this.lowVipPrice = lowVipPrice;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setSecondKillPrice(double secondKillPrice) {
            this.secondKillPrice = secondKillPrice;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setTypeAdviser(int typeAdviser) {
            this.typeAdviser = typeAdviser;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
