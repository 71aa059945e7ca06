/*
 * Plain data holder with three levels: the outer bean wraps one ResultBean, which wraps one
 * ItemBean carrying item, coupon, price and image fields. Nothing is computed. Every getter
 * returns its stored field unchanged and every setter replaces it, so unset String and List fields
 * read as null and unset int fields read as 0. Accessor names keep the underscores of their
 * fields, so under JavaBeans naming each property name matches its field name, such as item_id or
 * coupon_amount.
 */
package com.zallalin.smthealth.entity;

import java.util.List;

/**
 * @Description 实体类
 */

public class CopyWordBean {

    /**
     * Null until setResult is called, so a caller must check it before chaining
     * getResult().getItem().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole nested result, and passing null clears it.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an outer CopyWordBean instance.
     */
    public static class ResultBean {

        /**
         * Kept as a String rather than a boolean, so any test of its value is a text comparison
         * done by the caller.
         */
        private String is_show;
        private ItemBean item;
        /**
         * rate is also a String, so any numeric use needs parsing by the caller first.
         */
        private String rate;
        private String searchTitle;

        /**
         * Under JavaBeans rules getIs_show and setIs_show form the property is_show, so renaming
         * these methods changes the property name that bean-based tools see.
         */
        public String getIs_show() {
            return is_show;
        }

        public ItemBean getItem() {
            return item;
        }

        public String getRate() {
            return rate;
        }

        public String getSearchTitle() {
            return searchTitle;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        /**
         * Stores the given ItemBean reference directly, so later changes to that object are
         * visible through getItem.
         */
        public void setItem(ItemBean item) {
            this.item = item;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSearchTitle(String searchTitle) {
            this.searchTitle = searchTitle;
        }

        /**
         * Static nested class holding one item's fields; like its enclosing classes it has no
         * validation and no derived values.
         */
        public static class ItemBean {

            /**
             * Apart from user_type, volume and sortFormat (ints) and small_images (a list), every
             * field here is a String. Values such as couponFinalPrice or zk_final_price are
             * therefore stored as text, for example "19.90" stays exactly as given, and any
             * arithmetic on them needs parsing first.
             */
            private String clickUrl;
            private String couponClickUrl;
            private String couponFinalPrice;
            private String coupon_amount;
            private String coupon_end_time;
            private String coupon_id;
            private String coupon_share_url;
            private String coupon_start_time;
            private String itemType;
            private String item_id;
            private String item_url;
            private String pict_icon_url;
            private String pict_url;
            private String provcity;
            private String real_post_fee;
            private String reserve_price;
            private String sharePrice;
            private String shop_title;
            private String sort_type;
            private String title;
            private String tkRate;
            private String url;
            /**
             * Primitive ints: an unset user_type, volume or sortFormat reads as 0, so a real 0
             * cannot be told apart from a value that was never set.
             */
            private int user_type;
            private int volume;
            private String zk_final_price;
            private int sortFormat;
            /**
             * Null until set, not an empty list, so a loop over it needs a null check first.
             */
            private List<String> small_images;

            public String getClickUrl() {
                return clickUrl;
            }

            public String getCouponClickUrl() {
                return couponClickUrl;
            }

            public String getCouponFinalPrice() {
                return couponFinalPrice;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_share_url() {
                return coupon_share_url;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public String getItemType() {
                return itemType;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getItem_url() {
                return item_url;
            }

            public String getPict_icon_url() {
                return pict_icon_url;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getProvcity() {
                return provcity;
            }

            public String getReal_post_fee() {
                return real_post_fee;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public String getSharePrice() {
                return sharePrice;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getSort_type() {
                return sort_type;
            }

            public String getTitle() {
                return title;
            }

            public String getTkRate() {
                return tkRate;
            }

            public String getUrl() {
                return url;
            }

            public int getUser_type() {
                return user_type;
            }

            public int getVolume() {
                return volume;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public void setCouponClickUrl(String couponClickUrl) {
                this.couponClickUrl = couponClickUrl;
            }

            public void setCouponFinalPrice(String couponFinalPrice) {
                this.couponFinalPrice = couponFinalPrice;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setCoupon_share_url(String coupon_share_url) {
                this.coupon_share_url = coupon_share_url;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public void setItemType(String itemType) {
                this.itemType = itemType;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setItem_url(String item_url) {
                this.item_url = item_url;
            }

            public void setPict_icon_url(String pict_icon_url) {
                this.pict_icon_url = pict_icon_url;
            }

            public void setPict_url(String pict_url) {
                this.pict_url = pict_url;
            }

            public void setProvcity(String provcity) {
                this.provcity = provcity;
            }

            public void setReal_post_fee(String real_post_fee) {
                this.real_post_fee = real_post_fee;
            }

            public void setReserve_price(String reserve_price) {
                this.reserve_price = reserve_price;
            }

            public void setSharePrice(String sharePrice) {
                this.sharePrice = sharePrice;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public void setSort_type(String sort_type) {
                this.sort_type = sort_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTkRate(String tkRate) {
                this.tkRate = tkRate;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }

            /**
             * getSortFormat and setSortFormat form the int property sortFormat, which is separate
             * from the String property sort_type above.
             */
            public int getSortFormat() {
                return sortFormat;
            }

            public void setSortFormat(int sortFormat) {
                this.sortFormat = sortFormat;
            }

            /**
             * Returns the stored list itself, not a copy, so changing the returned list changes
             * this bean's contents.
             */
            public List<String> getSmall_images() {
                return small_images;
            }

            /**
             * Stores the caller's list reference, so later edits the caller makes to that list
             * show through getSmall_images.
             */
            public void setSmall_images(List<String> small_images) {
                this.small_images = small_images;
            }
        }
    }
}
