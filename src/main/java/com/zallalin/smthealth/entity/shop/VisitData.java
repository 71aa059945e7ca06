/*
 * Holds one ResultBean, which carries overall times and total counts plus a list of per-day
 * ListBean entries, each with a dayTime string and its own times and total.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class VisitData {

    /**
     * Null until setResult is called, so callers must check it before reading the nested counts.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int times;
        private int total;
        /**
         * The per-day entries are kept in the order and list instance passed to setList; a null
         * list stays null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getTimes() {
            return times;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBean {

            /**
             * Kept as raw text; nothing here parses or checks its format.
             */
            private String dayTime;
            private int times;
            private int total;

            public String getDayTime() {
                return dayTime;
            }

            public int getTimes() {
                return times;
            }

            public int getTotal() {
                return total;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
