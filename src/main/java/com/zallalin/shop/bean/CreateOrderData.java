/*
 * Mirrors the server's order JSON as a tree: result holds the payable amount and the coupon groups
 * under couponInfo.datas, and each group holds a list of coupons. The coupon page flattens every
 * group's list into rows, flips select on the coupons and sends result back to be priced. The
 * whole object then returns to the order page as JSON. Every field has a getter and a setter, so
 * JSON parsing can fill the tree and JSON writing can read it back out.
 */
package com.zallalin.shop.bean;

import java.util.List;

/**
 * An order being created; its result goes back to the server to recalculate coupons and to create the order.
 */
public class CreateOrderData {
    /**
     * Null when the server sent no result, so readers walk the tree with null checks at each
     * level.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Sent back as it stands to be priced again, so the coupons' select values decide which
     * coupons the server applies.
     */
    public static class ResultBean {
        private CouponInfoBean couponInfo;
        /** What the order costs after its coupons, in yuan. */
        private String payAmount;

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public static class CouponInfoBean {
            /**
             * One entry per group; each group's coupons are shown after the previous group's, in
             * list order.
             */
            private List<DatasBean> datas;

            public List<DatasBean> getDatas() {
                return datas;
            }

            public void setDatas(List<DatasBean> datas) {
                this.datas = datas;
            }

            public static class DatasBean {
                private List<ListBean> list;

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * status "0" is a coupon that can't be used; select "1" marks the one chosen. Its
                 * row shows name, money, limitMoney and startTime to endTime, as the user's coupons do.
                 */
                public static class ListBean {
                    /**
                     * Kept as the strings the server sends and compared as "0" or "1", never
                     * parsed as numbers.
                     */
                    private String status;
                    /**
                     * Set to "0" on every coupon when all are cleared; a server answer replaces
                     * the whole tree with its own values.
                     */
                    private String select;
                    private String name;
                    /**
                     * money and limitMoney are only shown as text through format strings and are
                     * never added up here.
                     */
                    private String money;
                    private String limitMoney;
                    private String startTime;
                    private String endTime;

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getSelect() {
                        return select;
                    }

                    public void setSelect(String select) {
                        this.select = select;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getMoney() {
                        return money;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public String getLimitMoney() {
                        return limitMoney;
                    }

                    public void setLimitMoney(String limitMoney) {
                        this.limitMoney = limitMoney;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }
                }
            }
        }
    }
}
