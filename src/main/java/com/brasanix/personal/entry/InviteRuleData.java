/*
 * Wraps a list of ResultBean, each holding one int points value.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 邀请规则：每邀请一位好友所得积分
 */
public class InviteRuleData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Reads 0 when absent; the list may hold zero or more entries, so a caller reading points
         * must handle a null or empty list.
         */
        private int points;

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

    }
}
