/*
 * Holds gift package data for one VIP level in three nested layers. VipCenterGiftData wraps a
 * ResultBean with the level's id, name and card image. That ResultBean holds a list of
 * GiftPackerListBean packages, and each package holds a list of ListBean goods. None of the
 * classes has logic or validation: lists stay null until set, and getters return the stored list
 * itself.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class VipCenterGiftData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Null until setGiftPackerList is called, so callers iterating it must handle the unset
         * case.
         */
        private List<GiftPackerListBean> giftPackerList;
        private String vipLevelCardImg;
        private int vipLevelId;
        private String vipLevelName;

        public List<GiftPackerListBean> getGiftPackerList() {
            return giftPackerList;
        }

        public void setGiftPackerList(List<GiftPackerListBean> giftPackerList) {
            this.giftPackerList = giftPackerList;
        }

        public String getVipLevelCardImg() {
            return vipLevelCardImg;
        }

        public void setVipLevelCardImg(String vipLevelCardImg) {
            this.vipLevelCardImg = vipLevelCardImg;
        }

        public int getVipLevelId() {
            return vipLevelId;
        }

        public void setVipLevelId(int vipLevelId) {
            this.vipLevelId = vipLevelId;
        }

        public String getVipLevelName() {
            return vipLevelName;
        }

        public void setVipLevelName(String vipLevelName) {
            this.vipLevelName = vipLevelName;
        }

        /**
         * Package prices and savings are kept as Strings exactly as set. Nothing here derives
         * saveMoney from packagePrice or from the goods' market prices.
         */
        public static class GiftPackerListBean {

            private int id;
            private int membersBaseId;
            private String packageName;
            private String packagePrice;
            private String saveMoney;
            /**
             * Stored separately from list, and nothing keeps sum equal to list.size(). A package
             * with three goods may still report whatever sum was set.
             */
            private int sum;
            private List<ListBean> list;
            /**
             * The only field here that does not describe package contents. It starts false and
             * changes only through setSelector. Its accessors follow the boolean bean pattern, so
             * bean-based tools see the property name "selector", not "isSelector".
             */
            private boolean isSelector;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMembersBaseId() {
                return membersBaseId;
            }

            public void setMembersBaseId(int membersBaseId) {
                this.membersBaseId = membersBaseId;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getPackagePrice() {
                return packagePrice;
            }

            public void setPackagePrice(String packagePrice) {
                this.packagePrice = packagePrice;
            }

            public String getSaveMoney() {
                return saveMoney;
            }

            public void setSaveMoney(String saveMoney) {
                this.saveMoney = saveMoney;
            }

            public int getSum() {
                return sum;
            }

            public void setSum(int sum) {
                this.sum = sum;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * The getter has the same name as the field it returns.
             */
            public boolean isSelector() {
                return isSelector;
            }

            public void setSelector(boolean selector) {
                isSelector = selector;
            }

            /**
             * Unlike the ListBean in VipCenterData, this one is not Parcelable, so goods entries
             * cannot be written into a Parcel as they are.
             */
            public static class ListBean {

                private String goodsCode;
                private String goodsName;
                private String imgUrls;
                /**
                 * A String like the package prices, so totals across goods need parsing by the
                 * caller.
                 */
                private String marketPrice;
                /**
                 * number and pid are plain ints; an unset value reads 0 and is not checked.
                 */
                private int number;
                private int pid;
                private String virtualGoodsCode;

                public String getGoodsCode() {
                    return goodsCode;
                }

                public void setGoodsCode(String goodsCode) {
                    this.goodsCode = goodsCode;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getImgUrls() {
                    return imgUrls;
                }

                public void setImgUrls(String imgUrls) {
                    this.imgUrls = imgUrls;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(String marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }

                public int getPid() {
                    return pid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public String getVirtualGoodsCode() {
                    return virtualGoodsCode;
                }

                public void setVirtualGoodsCode(String virtualGoodsCode) {
                    this.virtualGoodsCode = virtualGoodsCode;
                }
            }
        }
    }
}
