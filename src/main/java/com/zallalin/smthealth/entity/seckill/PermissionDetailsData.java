/*
 * Holds a response listing entries that each carry an id, a use status, start and end times, a
 * numeric time, a product id and a list of bound goods. The nested BindGoodsBean pairs a tm goods
 * id with an app goods id and an image. PermissionGoodData declares a BindGoodsBean with the same
 * fields, but the two are separate types and an instance of one cannot be assigned to the other.
 * All getters return the stored values with no defaults.
 */
package com.zallalin.smthealth.entity.seckill;

import java.util.List;

public class PermissionDetailsData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * startTime and endTime are Strings here, while PermissionGoodData declares fields with
         * the same names as ints, so moving values between the two needs a conversion.
         */
        private String endTime;
        private int id;
        /**
         * time is a long and reads 0 when never set; useStatus and id likewise read 0, which
         * cannot be told apart from a stored zero.
         */
        private long time;
        private int useStatus;
        private String startTime;
        private String tmProductId;
        /**
         * bindGoods reads null until setBindGoods runs, so callers must check it before iterating.
         */
        private List<BindGoodsBean> bindGoods;

        public List<BindGoodsBean> getBindGoods() {
            return bindGoods;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getTime() {
            return time;
        }

        public String getTmProductId() {
            return tmProductId;
        }

        public int getUseStatus() {
            return useStatus;
        }

        public void setBindGoods(List<BindGoodsBean> bindGoods) {
            this.bindGoods = bindGoods;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setTmProductId(String tmProductId) {
            this.tmProductId = tmProductId;
        }

        public void setUseStatus(int useStatus) {
            this.useStatus = useStatus;
        }

        /**
         * Each bound entry links tmGoodsId to appGoodsId; nothing here checks that either id is
         * present.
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
