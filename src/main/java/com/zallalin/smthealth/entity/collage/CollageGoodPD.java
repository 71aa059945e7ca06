/*
 * Holds one result made of a price range, a stock count, an old price and a list of goods, each
 * good carrying its own prices, stock and selection count. Every class is a plain mutable bean:
 * each setter stores its argument as given and each getter returns the stored value, with no
 * checks, copies or derived values. The nested classes are static, so a GoodlistBean can be built
 * without a ResultBean, and a ResultBean without a CollageGoodPD. Until set, numbers read 0 and
 * references read null.
 */
package com.zallalin.smthealth.entity.collage;

import java.util.List;

public class CollageGoodPD {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this. result = result;
    }

    public static class ResultBean {
        /**
         * priceRange is a single double, not a pair of bounds.
         */
        private double priceRange;
        /**
         * setGoodlist keeps the caller's list reference, so later changes to that list show
         * through getGoodlist(); a null list is stored as null, so callers should check before
         * iterating.
         */
        private List<GoodlistBean> goodlist;
        private int stock;
        /**
         * ResultBean.oldPrice sits apart from each good's own oldPrice; no code here keeps the two
         * in step.
         */
        private double oldPrice;

        public double getPriceRange(){
            return priceRange;
        }

        public void setPriceRange(double priceRange){
            this. priceRange = priceRange;
        }

        public List<GoodlistBean> getGoodlist() {
            return goodlist;
        }

        public void setGoodlist(List<GoodlistBean> goodlist) {
            this. goodlist = goodlist;
        }

        public int getStock(){
            return stock;
        }

        public void setStock(int stock){
            this. stock = stock;
        }

        public double getOldPrice(){
            return oldPrice;
        }

        public void setOldPrice(double oldPrice){
            this. oldPrice = oldPrice;
        }

        public static class GoodlistBean {
            private String imgUrl;
            private String specifications;
            /**
             * An int rather than a boolean, stored as given with no range check.
             */
            private int islimitOne;
            private String id;
            private double oldPrice;
            private String goodsName;
            private double activityPrice;
            /**
             * selectNum and activityInventory are independent ints: setSelectNum accepts zero,
             * negative values or a count above activityInventory, so any limit has to be enforced
             * by the caller.
             */
            private int selectNum;
            private String goodsCode;
            private int activityInventory;

            public int getActivityInventory() {
                return activityInventory;
            }

            public void setActivityInventory(int activityInventory) {
                this.activityInventory = activityInventory;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getSpecifications() {
                return specifications;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public int getIslimitOne() {
                return islimitOne;
            }

            public void setIslimitOne(int islimitOne) {
                this.islimitOne = islimitOne;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(double oldPrice) {
                this.oldPrice = oldPrice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public double getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(double activityPrice) {
                this.activityPrice = activityPrice;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }
        }
    }
}
