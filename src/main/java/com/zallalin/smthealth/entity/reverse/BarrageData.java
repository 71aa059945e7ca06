/*
 * Holds one paged list of entries, each with a robot nickname and a head-image URL, behind plain
 * getters and setters with no logic of their own.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

public class BarrageData {

    /**
     * The paging values are kept as strings rather than ints, so a caller that does arithmetic on
     * limit, page or total must parse them first, and must handle null when no setter has run.
     */
    private String limit;
    private String page;
    private String total;
    private List<ResultBean> result;

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getTotal() {
        return total;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Each entry carries only two strings, and both stay null until set.
     */
    public static class ResultBean {

        private String robotHeadImageUrl;
        private String robotNickname;

        public String getRobotHeadImageUrl() {
            return robotHeadImageUrl;
        }

        public String getRobotNickname() {
            return robotNickname;
        }

        public void setRobotHeadImageUrl(String robotHeadImageUrl) {
            this.robotHeadImageUrl = robotHeadImageUrl;
        }

        public void setRobotNickname(String robotNickname) {
            this.robotNickname = robotNickname;
        }
    }
}
