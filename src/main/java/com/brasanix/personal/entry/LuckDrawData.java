/*
 * Wraps a list of broadcast entries, each with a robot head image URL, a name and a content
 * string, stored and returned as given.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 中奖信息滚动播报
 */
public class LuckDrawData {

    /**
     * Null until set; the setter keeps the given list as is.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Named robotHeadImageUrl rather than the headImgUrl used by the other beans here, so code
         * mapping by field name must use this name.
         */
        private String robotHeadImageUrl;
        private String name;
        private String content;

        public String getRobotHeadImageUrl() {
            return robotHeadImageUrl;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public void setRobotHeadImageUrl(String robotHeadImageUrl) {
            this.robotHeadImageUrl = robotHeadImageUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
