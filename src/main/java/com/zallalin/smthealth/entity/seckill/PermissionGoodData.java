/*
 * Holds a response listing goods entries, each with a tm goods id, name, image and link, int
 * start, end and current times, a countdown string, a time string, a type, an activity id and a
 * list of bound goods. As in ExchangeData, getCountdownTime and getTime replace null or empty
 * strings with fixed defaults. Every other getter returns the stored value, so the list, bindGoods
 * and the other strings may still be null. Unset ints read back as 0.
 */
package com.zallalin.smthealth.entity.seckill;

import android.text.TextUtils;

import java.util.List;

public class PermissionGoodData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * currTime, startTime and endTime are ints, so each holds at most 2147483647; they are
         * ints here but Strings in PermissionDetailsData.
         */
        private int currTime;
        private String CountdownTime;
        private String tmGoodsLink;
        private String tmGoodsId;
        private String tmGoodsImg;
        private String tmGoodsName;
        private int startTime;
        private String type;
        private int id;
        /**
         * time is kept as a String, and only its getter turns null or empty into "0".
         */
        private String time;
        private String tmActivityUUID;
        private int endTime;
        private List<BindGoodsBean> bindGoods;

        public List<BindGoodsBean> getBindGoods() {
            return bindGoods;
        }

        /**
         * Both null and "" return the fixed label "已结束"; any non-empty stored text, even
         * whitespace, passes through unchanged.
         */
        public String getCountdownTime() {
            if (TextUtils.isEmpty(CountdownTime)) {
                return "已结束";
            } else {
                return CountdownTime;
            }
        }

        public int getCurrTime() {
            return currTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public int getStartTime() {
            return startTime;
        }

        /**
         * A null or empty time yields "0", so numeric parsing of the result does not fail on a
         * missing value.
         */
        public String getTime() {
            if (TextUtils.isEmpty(time)) {
                return "0";
            } else {
                return time;
            }
        }

        public String getTmActivityUUID() {
            return tmActivityUUID;
        }

        public String getTmGoodsId() {
            return tmGoodsId;
        }

        public String getTmGoodsImg() {
            return tmGoodsImg;
        }

        public String getTmGoodsLink() {
            return tmGoodsLink;
        }

        public String getTmGoodsName() {
            return tmGoodsName;
        }

        public String getType() {
            return type;
        }

        public void setBindGoods(List<BindGoodsBean> bindGoods) {
            this.bindGoods = bindGoods;
        }

        public void setCountdownTime(String CountdownTime) {
            this.CountdownTime = CountdownTime;
        }

        public void setCurrTime(int currTime) {
            this.currTime = currTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTmActivityUUID(String tmActivityUUID) {
            this.tmActivityUUID = tmActivityUUID;
        }

        public void setTmGoodsId(String tmGoodsId) {
            this.tmGoodsId = tmGoodsId;
        }

        public void setTmGoodsImg(String tmGoodsImg) {
            this.tmGoodsImg = tmGoodsImg;
        }

        public void setTmGoodsLink(String tmGoodsLink) {
            this.tmGoodsLink = tmGoodsLink;
        }

        public void setTmGoodsName(String tmGoodsName) {
            this.tmGoodsName = tmGoodsName;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Same three fields as the BindGoodsBean in PermissionDetailsData, but a distinct type;
         * copying between them needs field-by-field assignment.
         */
        public static class BindGoodsBean {

            private String tmGoodsId;
            private String appGoodsId;
            private String imgUrl;

            public String getAppGoodsId() {
                return appGoodsId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTmGoodsId() {
                return tmGoodsId;
            }

            public void setAppGoodsId(String appGoodsId) {
                this.appGoodsId = appGoodsId;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setTmGoodsId(String tmGoodsId) {
                this.tmGoodsId = tmGoodsId;
            }
        }
    }
}
