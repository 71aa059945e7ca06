/*
 * Models a goods search response in three levels: the outer bean wraps one ResultBean, which holds
 * the page number, the total and the list of MapDataBean items. Each item carries the title,
 * picture, shop, sales volume and several prices, all as strings. It also carries an itemType that
 * lets a multi-item list adapter pick its row layout. Every level prints itself as JSON through
 * fastjson, so toString on the outer bean includes the whole tree.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 淘宝商品搜索结果
 */
public class TbGoodsSearchBean implements Serializable {
    /**
     * This is null when the response has no result object, so check it before reading page, total
     * or items.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean implements Serializable {
        private int page;
        private int total;
        /**
         * This is null until set, and the getter returns this list itself, not a copy.
         */
        private ArrayList<MapDataBean> mapData;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public ArrayList<MapDataBean> getMapData() {
            return mapData;
        }

        public void setMapData(ArrayList<MapDataBean> mapData) {
            this.mapData = mapData;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        /**
         * Implements MultiItemEntity so that a multi-item adapter of the same library can ask each
         * item for its view type.
         */
        public static class MapDataBean implements Serializable, MultiItemEntity {
            private String title;
            private String pict_url;
            private String shop_title;
            /**
             * Volume and all prices are kept as strings exactly as received. Any sum, comparison
             * or sort has to parse them first and handle null or non-numeric text.
             */
            private String volume;
            private String sharePrice;
            /**
             * type and user_type default to 0 when absent, which cannot be told apart from a real
             * 0.
             */
            private int type;
            private int user_type;
            private String goodsType;
            /**
             * With the is prefix on the field, the setter and getter name the bean property
             * zuiJia, and that is the key fastjson writes in toString.
             */
            private boolean isZuiJia;
            private String coupon_amount;
            private String zk_final_price;
            private String reserve_price;
            private String couponFinalPrice;
            /**
             * This defaults to 0, so every item reports the same view type until setItemType gives
             * it another value.
             */
            private int itemType;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPict_url() {
                return pict_url;
            }

            public void setPict_url(String pict_url) {
                this.pict_url = pict_url;
            }

            public String getShop_title() {
                return shop_title;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getSharePrice() {
                return sharePrice;
            }

            public void setSharePrice(String sharePrice) {
                this.sharePrice = sharePrice;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public boolean isZuiJia() {
                return isZuiJia;
            }

            public void setZuiJia(boolean isZuiJia) {
                this.isZuiJia = isZuiJia;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getZk_final_price() {
                return zk_final_price;
            }

            public void setZk_final_price(String zk_final_price) {
                this.zk_final_price = zk_final_price;
            }

            /** The price after the coupon, as the server gives it. */
            public String getCouponFinalPrice() {
                return couponFinalPrice;
            }

            public void setCouponFinalPrice(String couponFinalPrice) {
                this.couponFinalPrice = couponFinalPrice;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public void setReserve_price(String reserve_price) {
                this.reserve_price = reserve_price;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * toString lists itemType too, since fastjson serializes every getter.
             */
            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }
    }
}
