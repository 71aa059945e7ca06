/*
 * Holds a result that pairs one PDinfoBean, with an item's ids, an isOut string, prices and
 * activity type, with a list of GroupListBean entries, each describing one open group by its
 * times, people counts and starter. Most fields mirror their getters and setters directly;
 * PDinfoBean.getOldPrice() narrows its stored double to an int. GroupListBean adds two fields,
 * lastTimeLong and lastTime, that start with preset values instead of Java defaults and that
 * callers fill per entry through their setters.
 */
package com.zallalin.smthealth.entity.collage;

import java.util.List;

public class CollageOngoingDialogData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this. result = result;
    }

    public static class ResultBean {
        private PDinfoBean PDinfo;
        /**
         * PDinfo and GroupList keep their capital letters; unlike CollageInfoData, GroupList here
         * holds GroupListBean rather than ProduceBean, and PDinfo holds its fields directly with
         * no "0" wrapper.
         */
        private List<GroupListBean> GroupList;

        public PDinfoBean getPDinfo() {
            return PDinfo;
        }

        public void setPDinfo(PDinfoBean PDinfo) {
            this. PDinfo = PDinfo;
        }

        public List<GroupListBean> getGroupList() {
            return GroupList;
        }

        public void setGroupList(List<GroupListBean> GroupList) {
            this. GroupList = GroupList;
        }

        public static class PDinfoBean {
            private int id;
            /**
             * isOut is a String rather than a boolean, so it is compared as text and may be null.
             */
            private String isOut;
            private int activityId;
            /**
             * oldPrice is held as a double so Gson can read a fractional number such as 12.5;
             * getOldPrice() still returns an int, so only activityPrice keeps fractions for callers.
             */
            private double oldPrice;
            private double activityPrice;
            private String activityType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this. id = id;
            }

            public String getIsOut() {
                return isOut;
            }

            public void setIsOut(String isOut) {
                this. isOut = isOut;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this. activityId = activityId;
            }

            public int getOldPrice() {
                // The cast truncates toward zero, so a stored 99.99 returns 99; a value set
                // through setOldPrice(int) reads back unchanged.
                return (int) oldPrice;
            }

            public void setOldPrice(int oldPrice) {
                this. oldPrice = oldPrice;
            }

            public double getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(double activityPrice) {
                this. activityPrice = activityPrice;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this. activityType = activityType;
            }
        }

        public static class GroupListBean {

            private long endTime;       // 到截团的时间
            private String groupId;     // 团的id
            /**
             * Nothing ties realActorNum to limitActorNum; with a limit of 3 and a real count of 1
             * the difference is 2, but a real count above the limit would make it negative.
             */
            private int limitActorNum;  // 开团的总人数
            private int realActorNum;   // 开团的已参团人数
            /**
             * startTime and endTime are stored as given; no method here checks that startTime
             * comes before endTime or computes the span.
             */
            private long startTime;     // 开团的时间
            private String starterHeadImageUrl;
            private String starterNickName;


            /**
             * Starts at -1, not 0, so until setLastTimeLong runs a caller can tell the unset state
             * from a stored zero; an object built through the no-argument constructor keeps -1
             * wherever no setter or parsed key replaces it.
             */
            private long lastTimeLong = -1;
            /**
             * Starts as an empty string, so getLastTime() gives non-null text unless setLastTime
             * is passed null.
             */
            private String lastTime = "";

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this. endTime = endTime;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this. groupId = groupId;
            }

            public int getLimitActorNum() {
                return limitActorNum;
            }

            public void setLimitActorNum(int limitActorNum) {
                this. limitActorNum = limitActorNum;
            }

            public int getRealActorNum() {
                return realActorNum;
            }

            public void setRealActorNum(int realActorNum) {
                this. realActorNum = realActorNum;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this. startTime = startTime;
            }

            public String getStarterHeadImageUrl() {
                return starterHeadImageUrl;
            }

            public void setStarterHeadImageUrl(String starterHeadImageUrl) {
                this. starterHeadImageUrl = starterHeadImageUrl;
            }

            public String getStarterNickName() {
                return starterNickName;
            }

            public void setStarterNickName(String starterNickName) {
                this. starterNickName = starterNickName;
            }

            public long getLastTimeLong() {
                return lastTimeLong;
            }

            public void setLastTimeLong(long lastTimeLong) {
                this. lastTimeLong = lastTimeLong;
            }

            public String getLastTime() {
                return lastTime;
            }

            public void setLastTime(String lastTime) {
                this. lastTime = lastTime;
            }
        }
    }
}
