/*
 * Wraps a list of activity rows, each with a theme, code, issue number, rank number and start
 * time, and returns an empty string in place of a missing start time when it is read.
 */
package com.zallalin.smthealth.entity.reverse;

import android.text.TextUtils;

import java.util.List;

public class ShareTalentOtherData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private int activityIssueNum;
        private String activityTheme;
        private String code;
        private int rankNum;
        private String startTime;

        public int getActivityIssueNum() {
            return activityIssueNum;
        }

        public String getActivityTheme() {
            return activityTheme;
        }

        public String getCode() {
            return code;
        }

        public int getRankNum() {
            return rankNum;
        }

        public String getStartTime() {
            // TextUtils.isEmpty is true for both null and "", so a null startTime comes back as ""
            // and callers can display it without a null check. The stored field itself stays null.
            return TextUtils.isEmpty(startTime) ? "" : startTime;
        }

        public void setActivityIssueNum(int activityIssueNum) {
            this.activityIssueNum = activityIssueNum;
        }

        public void setActivityTheme(String activityTheme) {
            this.activityTheme = activityTheme;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRankNum(int rankNum) {
            this.rankNum = rankNum;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
