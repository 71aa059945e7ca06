/*
 * Holds a search answer as a serializable list of result items. Each item carries a name, a
 * picture address, a lowest price and a selection flag. Only the flag can be set from outside.
 */
package com.android.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The shop's own goods found by a search, as the live goods list shows them.
 */
public class ZyGoodBean implements Serializable {
    private List<result> result;

    public List<result> getResult() {
        return result;
    }

    public static class result implements Serializable {
        private boolean isSelect;
        private double minPrice;
        private String goodsName;
        private String imgUrl;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * This is the only setter, so a list screen can mark picks on the beans it already holds.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
