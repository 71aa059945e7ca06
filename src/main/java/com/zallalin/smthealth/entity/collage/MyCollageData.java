/*
 * Holds one page of order entries: the result wraps an OrderListBean whose total, pageSize and
 * pageNo are text and whose data list holds DataBean rows. Each row combines order identifiers and
 * time, a group status as both a code and display text, the people limit, goods name, image,
 * description and specifications, and three prices as doubles. Every accessor stores or returns
 * its field unchanged, with no parsing between the text and numeric forms, and unset fields stay
 * null or 0.0.
 */
package com.zallalin.smthealth.entity.collage;

import java.util.List;

public class MyCollageData {


    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this. result = result;
    }

    public static class ResultBean {
        private OrderListBean orderList;

        public OrderListBean getOrderList() {
            return orderList;
        }

        public void setOrderList(OrderListBean orderList) {
            this. orderList = orderList;
        }

        public static class OrderListBean {
            /**
             * As in CollageMessageData, the paging values are Strings; turning pageNo "2" into a
             * number needs Integer.parseInt, which throws NumberFormatException on null or
             * non-numeric text.
             */
            private String total;
            private String pageSize;
            private String pageNo;
            /**
             * setData keeps the caller's list itself, so changes to that list show through
             * getData(); it is null until set.
             */
            private List<DataBean> data;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this. total = total;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this. pageSize = pageSize;
            }

            public String getPageNo() {
                return pageNo;
            }

            public void setPageNo(String pageNo) {
                this. pageNo = pageNo;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this. data = data;
            }

            public static class DataBean {
                /**
                 * grouponStatusStr and grouponStatus are set independently, so nothing here keeps
                 * the display text matching the status code.
                 */
                private String grouponStatusStr;
                /**
                 * orderTime is text; no parsing into a date happens here.
                 */
                private String orderTime;
                private String grouponOrderId;
                /**
                 * limitActorNum and grouponStatus are Strings here, whereas CollageInfoData's
                 * GroupInfoBean holds the same-named values as ints; comparing the two needs a
                 * parse, for example Integer.parseInt("3") == 3.
                 */
                private String limitActorNum;
                private String grouponStatus;
                private String saleOrderId;
                private String virtualSellingPointsDesc;
                /**
                 * oldPrice, orderAmount and activityPrice are doubles, so sums can carry binary
                 * rounding error: 0.1 + 0.2 gives 0.30000000000000004, which shows up in display
                 * or equality checks unless rounded first.
                 */
                private double oldPrice;
                private String virtualGoodsImg;
                /**
                 * orderAmount is stored on its own and is never derived from activityPrice or any
                 * quantity in this class.
                 */
                private double orderAmount;
                private String specifications;
                /**
                 * saleOrderExist is a String, not a boolean, so it is checked as text and can be
                 * null.
                 */
                private String saleOrderExist;
                private double activityPrice;
                private String virtualGoodsName;

                public String getGrouponStatusStr() {
                    return grouponStatusStr;
                }

                public void setGrouponStatusStr(String grouponStatusStr) {
                    this. grouponStatusStr = grouponStatusStr;
                }

                public String getOrderTime() {
                    return orderTime;
                }

                public void setOrderTime(String orderTime) {
                    this. orderTime = orderTime;
                }

                public String getGrouponOrderId() {
                    return grouponOrderId;
                }

                public void setGrouponOrderId(String grouponOrderId) {
                    this. grouponOrderId = grouponOrderId;
                }

                public String getLimitActorNum() {
                    return limitActorNum;
                }

                public void setLimitActorNum(String limitActorNum) {
                    this. limitActorNum = limitActorNum;
                }

                public String getGrouponStatus() {
                    return grouponStatus;
                }

                public void setGrouponStatus(String grouponStatus) {
                    this. grouponStatus = grouponStatus;
                }

                public String getSaleOrderId(){
                    return saleOrderId;
                }

                public void setSaleOrderId(String saleOrderId){
                    this. saleOrderId = saleOrderId;
                }

                public String getVirtualSellingPointsDesc() {
                    return virtualSellingPointsDesc;
                }

                public void setVirtualSellingPointsDesc(String virtualSellingPointsDesc) {
                    this. virtualSellingPointsDesc = virtualSellingPointsDesc;
                }

                public double getOldPrice() {
                    return oldPrice;
                }

                public void setOldPrice(double oldPrice) {
                    this. oldPrice = oldPrice;
                }

                public String getVirtualGoodsImg() {
                    return virtualGoodsImg;
                }

                public void setVirtualGoodsImg(String virtualGoodsImg) {
                    this. virtualGoodsImg = virtualGoodsImg;
                }

                public double getOrderAmount() {
                    return orderAmount;
                }

                public void setOrderAmount(double orderAmount) {
                    this. orderAmount = orderAmount;
                }

                public String getSpecifications(){
                    return specifications;
                }

                public void setSpecifications(String specifications){
                    this. specifications = specifications;
                }

                public String getSaleOrderExist(){
                    return saleOrderExist;
                }

                public void setSaleOrderExist(String saleOrderExist){
                    this. saleOrderExist = saleOrderExist;
                }

                public double getActivityPrice(){
                    return activityPrice;
                }

                public void setActivityPrice(double activityPrice){
                    this. activityPrice = activityPrice;
                }

                public String getVirtualGoodsName(){
                    return virtualGoodsName;
                }

                public void setVirtualGoodsName(String virtualGoodsName){
                    this. virtualGoodsName = virtualGoodsName;
                }
            }
        }
    }
}
