/*
 * Holds one product view for a vote activity. The outer object carries a single ResultBean, which
 * pairs one VoteActivityMapBean describing the activity with a list of ListBean items offered in
 * it. Reading goes through getResult, then getVoteActivityMap or getList on that result, and each
 * step returns null if its setter was never called. All three nested types only store and return
 * values, with no checks or derived fields.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

public class ReverseProductData {

    /**
     * Unlike the list-based sibling classes, result here is a single object rather than a list,
     * and there are no paging fields.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both members start as null, so calling getList().size() on a ResultBean whose setList
         * was never called throws a NullPointerException.
         */
        private VoteActivityMapBean voteActivityMap;
        private List<ListBean> list;

        public VoteActivityMapBean getVoteActivityMap() {
            return voteActivityMap;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setVoteActivityMap(VoteActivityMapBean voteActivityMap) {
            this.voteActivityMap = voteActivityMap;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * This type repeats every field of MoreOptimalProductData.ResultBean and adds day, hour,
         * min, isJoin and voteGoodsInfo. The two types share no code, so a field added to one does
         * not appear in the other.
         */
        public static class VoteActivityMapBean {

            private int activityIssueNum;
            private int activityStatus;
            private String activityTheme;
            private String code;
            private long createTime;
            /**
             * day, hour and min are ints stored beside the long startTime and endTime. Nothing
             * here derives one set from the other, so setting endTime leaves these three
             * unchanged.
             */
            private int day;
            private long endTime;
            private int hour;
            private int id;
            /**
             * The getter for isJoin is named isIsJoin and the setter setIsJoin, and JavaBeans
             * introspection reads both as a property named isJoin. The same naming repeats for
             * each boolean in ListBean.
             */
            private boolean isJoin;
            private int min;
            private int selectNum;
            private long startTime;
            private String themeImgUrl;
            private long updateTime;
            private String voteGoodsInfo;

            public int getActivityIssueNum() {
                return activityIssueNum;
            }

            public int getActivityStatus() {
                return activityStatus;
            }

            public String getActivityTheme() {
                return activityTheme;
            }

            public String getCode() {
                return code;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDay() {
                return day;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getHour() {
                return hour;
            }

            public int getId() {
                return id;
            }

            public boolean isIsJoin() {
                return isJoin;
            }

            public int getMin() {
                return min;
            }

            public int getSelectNum() {
                return selectNum;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getThemeImgUrl() {
                return themeImgUrl;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public String getVoteGoodsInfo() {
                return voteGoodsInfo;
            }

            public void setActivityIssueNum(int activityIssueNum) {
                this.activityIssueNum = activityIssueNum;
            }

            public void setActivityStatus(int activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setActivityTheme(String activityTheme) {
                this.activityTheme = activityTheme;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsJoin(boolean isJoin) {
                this.isJoin = isJoin;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public void setSelectNum(int selectNum) {
                this.selectNum = selectNum;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setThemeImgUrl(String themeImgUrl) {
                this.themeImgUrl = themeImgUrl;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setVoteGoodsInfo(String voteGoodsInfo) {
                this.voteGoodsInfo = voteGoodsInfo;
            }
        }

        /**
         * ListBean describes one item in the activity. It holds activityStatus and
         * voteActivityIssueNum as Strings, while VoteActivityMapBean holds both as ints, so
         * comparing an item with its activity needs a conversion.
         */
        public static class ListBean {

            private String activityStatus;
            /**
             * The four prices (bottomPrice, currentPrice, finalPrice and topPrice) are doubles set
             * independently, and each defaults to 0.0 until set. The class does not keep
             * currentPrice between bottomPrice and topPrice, and it does not compute finalPrice.
             */
            private double bottomPrice;
            private String code;
            private double currentPrice;
            private double finalPrice;
            /**
             * code, fxVirtualGoodsCode and id are three separate identifiers stored without any
             * cross-check. ReverseNewData.ResultBean uses the same fxVirtualGoodsCode name, but
             * nothing here links the two.
             */
            private String fxVirtualGoodsCode;
            private int id;
            /**
             * isEnd is an int flag, while isJoin, isOnlined, isSelected and isVote are booleans,
             * so a new instance reads isEnd as 0 and every boolean as false.
             */
            private int isEnd;
            private boolean isJoin;
            private boolean isOnlined;
            private boolean isSelected;
            private boolean isVote;
            private String itemShowImgUrl;
            private int itemSourceNum;
            private String showItemName;
            /**
             * showSort and showVoteNum are plain ints. This class does not sort the list by
             * showSort, so getList returns the items in whatever order the list was built.
             */
            private int showSort;
            private int showVoteNum;
            private double topPrice;
            private String voteActivityIssueNum;

            public String getActivityStatus() {
                return activityStatus;
            }

            public double getBottomPrice() {
                return bottomPrice;
            }

            public String getCode() {
                return code;
            }

            public double getCurrentPrice() {
                return currentPrice;
            }

            public double getFinalPrice() {
                return finalPrice;
            }

            public String getFxVirtualGoodsCode() {
                return fxVirtualGoodsCode;
            }

            public int getId() {
                return id;
            }

            public int getIsEnd() {
                return isEnd;
            }

            /**
             * The item's isJoin is independent of the isJoin on VoteActivityMapBean, and setting
             * one does not update the other.
             */
            public boolean isIsJoin() {
                return isJoin;
            }

            public boolean isIsOnlined() {
                return isOnlined;
            }

            public boolean isIsSelected() {
                return isSelected;
            }

            public boolean isIsVote() {
                return isVote;
            }

            public String getItemShowImgUrl() {
                return itemShowImgUrl;
            }

            public int getItemSourceNum() {
                return itemSourceNum;
            }

            public String getShowItemName() {
                return showItemName;
            }

            public int getShowSort() {
                return showSort;
            }

            public int getShowVoteNum() {
                return showVoteNum;
            }

            public double getTopPrice() {
                return topPrice;
            }

            public String getVoteActivityIssueNum() {
                return voteActivityIssueNum;
            }

            public void setActivityStatus(String activityStatus) {
                this.activityStatus = activityStatus;
            }

            public void setBottomPrice(double bottomPrice) {
                this.bottomPrice = bottomPrice;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCurrentPrice(double currentPrice) {
                this.currentPrice = currentPrice;
            }

            public void setFinalPrice(double finalPrice) {
                this.finalPrice = finalPrice;
            }

            public void setFxVirtualGoodsCode(String fxVirtualGoodsCode) {
                this.fxVirtualGoodsCode = fxVirtualGoodsCode;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsEnd(int isEnd) {
                this.isEnd = isEnd;
            }

            public void setIsJoin(boolean isJoin) {
                this.isJoin = isJoin;
            }

            public void setIsOnlined(boolean isOnlined) {
                this.isOnlined = isOnlined;
            }

            /**
             * Setting isSelected changes only this item and clears no other ListBean in the list,
             * so enforcing a single selection is up to the caller.
             */
            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public void setIsVote(boolean isVote) {
                this.isVote = isVote;
            }

            public void setItemShowImgUrl(String itemShowImgUrl) {
                this.itemShowImgUrl = itemShowImgUrl;
            }

            public void setItemSourceNum(int itemSourceNum) {
                this.itemSourceNum = itemSourceNum;
            }

            public void setShowItemName(String showItemName) {
                this.showItemName = showItemName;
            }

            public void setShowSort(int showSort) {
                this.showSort = showSort;
            }

            public void setShowVoteNum(int showVoteNum) {
                this.showVoteNum = showVoteNum;
            }

            public void setTopPrice(double topPrice) {
                this.topPrice = topPrice;
            }

            public void setVoteActivityIssueNum(String voteActivityIssueNum) {
                this.voteActivityIssueNum = voteActivityIssueNum;
            }
        }
    }
}
