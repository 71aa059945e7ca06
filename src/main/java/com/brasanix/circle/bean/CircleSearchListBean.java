/*
 * A paged search result whose entries put circle fields, author and post fields and goods fields
 * side by side in one flat ResultBean. No field chooses between these groups, so on any given
 * entry some of them may be null and readers must check before use. The outer bean carries the
 * usual page, limit and total ints with the entries in result. Both levels are Serializable and
 * print fastjson JSON from toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子搜索结果，分页
 */
public class CircleSearchListBean implements Serializable {
    /**
     * These paging ints read 0 until set, so an unfilled page looks the same as page 0.
     */
    private int page;
    private int limit;
    private int total;
    /**
     * Null until set; the setter stores the given list reference rather than a copy.
     */
    private ArrayList<ResultBean> result;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * One search hit; static so it can be created and serialized without an outer
     * CircleSearchListBean.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String communityName;
        private String communityDesc;
        /**
         * communityMemberNowNum is a String, so it must be parsed before comparing or summing, and
         * the parse has to cope with null or non-digit text because nothing validates it here.
         */
        private String communityMemberNowNum;
        private String mainImgUrl;
        private String nickName;
        private String headImgUrl;
        private String content;
        private String articleTitle;
        private String articleCoverImgUrl;
        private String articleExtractContent;
        /**
         * mediaType is free text; no set of allowed values is defined in this class, so the values
         * it may hold are fixed only by the code that reads it.
         */
        private String mediaType;
        private String goodsName;
        private String imgUrl;
        /**
         * normalPrice and lowMarketPrice are Strings, so comparing them as text orders "9" after
         * "10"; convert them to a numeric type first, where BigDecimal keeps decimal prices exact.
         */
        private String normalPrice;
        private String lowMarketPrice;
        private String virtualGoodsCode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public String getCommunityMemberNowNum() {
            return communityMemberNowNum;
        }

        public void setCommunityMemberNowNum(String communityMemberNowNum) {
            this.communityMemberNowNum = communityMemberNowNum;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleCoverImgUrl() {
            return articleCoverImgUrl;
        }

        public void setArticleCoverImgUrl(String articleCoverImgUrl) {
            this.articleCoverImgUrl = articleCoverImgUrl;
        }

        public String getArticleExtractContent() {
            return articleExtractContent;
        }

        public void setArticleExtractContent(String articleExtractContent) {
            this.articleExtractContent = articleExtractContent;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getNormalPrice() {
            return normalPrice;
        }

        public void setNormalPrice(String normalPrice) {
            this.normalPrice = normalPrice;
        }

        public String getLowMarketPrice() {
            return lowMarketPrice;
        }

        public void setLowMarketPrice(String lowMarketPrice) {
            this.lowMarketPrice = lowMarketPrice;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }

        /**
         * fastjson builds this JSON from the getters, so a field added without a getter would not
         * appear in the output.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
