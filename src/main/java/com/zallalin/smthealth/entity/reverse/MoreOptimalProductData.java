/*
 * Holds one page of activity records together with the page size, page index and total count. The
 * outer object wraps the list, and each nested ResultBean carries one activity's theme, code,
 * status, issue number, image URL and timestamps. All members are plain accessors with no
 * validation, so values pass through exactly as set.
 */
package com.zallalin.smthealth.entity.reverse;

import java.util.List;

/**
 * 更多产品选择榜
 */

public class MoreOptimalProductData {

    /**
     * The three paging ints default to 0 until set, so a fresh instance reads as limit 0, page 0
     * and total 0, and these fields alone cannot tell it apart from a real empty page.
     */
    private int limit;
    private int page;
    private int total;
    /**
     * This list stays null until setResult is called, and getResult hands back the stored
     * reference itself, so callers iterating it must check for null first.
     */
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {

        private int activityIssueNum;
        private int activityStatus;
        private String activityTheme;
        private String code;
        /**
         * The three timestamps are longs, while status, issue number, id and selectNum are ints;
         * the code does no conversion and does not check that startTime comes before endTime.
         */
        private long createTime;
        private long endTime;
        private int id;
        private int selectNum;
        private long startTime;
        private String themeImgUrl;
        private long updateTime;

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

        public long getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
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

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
