/*
 * Holds one page of goods: limit and page as strings, total as an int, and a list of result
 * entries with names, image links, prices, commissions, flags and inventory counts. Entries are
 * filled and read through plain accessors. The one computed value is getPrice, which builds its
 * text from minPrice through AppUtils. The nested type shares the name result with the list field,
 * so the accessors spell the element type as ShopGoodsData.result.
 */
package com.brasanix.personal.entry;

import com.brasanix.tools.util.AppUtils;

import java.util.List;

public class ShopGoodsData {

    /**
     * Unlike total, limit and page are text, and both stay null until set. A caller working out
     * the next page or the page count has to parse them and handle that null.
     */
    private String limit;
    private String page;
    private int total;
    /**
     * Null until setResult runs, and the stored reference is returned as is.
     */
    private List<result> result;

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public List<ShopGoodsData.result> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setResult(List<ShopGoodsData.result> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so entries can be built without an outer page object. Prices and commissions
     * are doubles, counts and the is-prefixed fields are ints defaulting to 0, and text fields
     * stay null until set.
     */
    public static class result{
        private double commissionAmount ;
        private int   categoryCode ;
        private String description ;
        private String goodsName ;
        private String imgUrl ;
        /**
         * isHot, isKill and isOut are ints, not booleans, so callers test them against numbers.
         * Because the accessors are named getIsHot and so on, the bean property names keep the is
         * prefix.
         */
        private int   isHot ;
        private int   isKill ;
        private int   isOut ;
        private String keyWords ;
        /**
         * These amounts are binary doubles, so a value such as 0.1 is held only approximately and
         * an exact equality test between two of them can fail.
         */
        private double killCommissionAmount ;
        private double lowMarketPrice ;
        private double minCommission ;
        private double minPrice ;
        private double secondKillPrice ;
        private String price ;
        private String sellingPointsDesc ;
        private String showImg ;
        private String showImgUrl ;
        /**
         * Both inventory counts default to 0. Nothing here ties soldOutInventory to
         * totalInventory, so any figure combining them is left to the caller.
         */
        private int    soldOutInventory ;
        private int    totalInventory ;
        private String virtualGoodsCode;

        public int getCategoryCode() {
            return categoryCode;
        }

        public double getCommissionAmount() {
            return commissionAmount;
        }

        public String getDescription() {
            return description;
        }

        public String getGoodsName() {
            return goodsName;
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

        public int getIsOut() {
            return isOut;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public double getKillCommissionAmount() {
            return killCommissionAmount;
        }

        public double getLowMarketPrice() {
            return lowMarketPrice;
        }

        public double getMinCommission() {
            return minCommission;
        }

        public double getMinPrice() {
            return minPrice;
        }

        // Price text is always derived from minPrice, not from the price field
        public String getPrice(){
            // minPrice is read on every call, so the text follows any later setMinPrice. If
            // minPrice was never set, the formatter receives 0.0.
            return AppUtils.formatNumberNoGrouping(minPrice);

        }

        public double getSecondKillPrice() {
            return secondKillPrice;
        }

        public String getSellingPointsDesc() {
            return sellingPointsDesc;
        }

        public String getShowImg() {
            return showImg;
        }

        public String getShowImgUrl() {
            return showImgUrl;
        }

        public int getSoldOutInventory() {
            return soldOutInventory;
        }

        public int getTotalInventory() {
            return totalInventory;
        }

        public String getVirtualGoodsCode() {
            return virtualGoodsCode;
        }

        public void setCategoryCode(int categoryCode) {
            this.categoryCode = categoryCode;
        }

        public void setCommissionAmount(double commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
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

        public void setIsOut(int isOut) {
            this.isOut = isOut;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public void setKillCommissionAmount(double killCommissionAmount) {
            this.killCommissionAmount = killCommissionAmount;
        }

        public void setLowMarketPrice(double lowMarketPrice) {
            this.lowMarketPrice = lowMarketPrice;
        }

        public void setMinCommission(double minCommission) {
            this.minCommission = minCommission;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSecondKillPrice(double secondKillPrice) {
            this.secondKillPrice = secondKillPrice;
        }

        public void setSellingPointsDesc(String sellingPointsDesc) {
            this.sellingPointsDesc = sellingPointsDesc;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public void setShowImgUrl(String showImgUrl) {
            this.showImgUrl = showImgUrl;
        }

        public void setSoldOutInventory(int soldOutInventory) {
            this.soldOutInventory = soldOutInventory;
        }

        public void setTotalInventory(int totalInventory) {
            this.totalInventory = totalInventory;
        }

        public void setVirtualGoodsCode(String virtualGoodsCode) {
            this.virtualGoodsCode = virtualGoodsCode;
        }
    }

    
}
