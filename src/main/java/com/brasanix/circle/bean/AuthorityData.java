/*
 * Wraps a single ResultBean holding int flags named for live and punishment state, plus a
 * punishment tip, a reason, and start and end times as text. Both classes only store and return
 * values, with no validation. result stays null until setResult is called, so a caller reading
 * getResult().getIsPunishment() must check it first.
 */
package com.brasanix.circle.bean;

public class AuthorityData {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * startTime and endTime are raw strings. Nothing here parses them or checks that start
         * comes before end.
         */
        private String endTime;
        private int isHaveLive;
        private int isHaveLiving;
        private int isPunishment;
        private String punishmentTip;
        private String reason;
        private String startTime;

        public String getEndTime() {
            return endTime;
        }

        public int getIsHaveLive() {
            return isHaveLive;
        }

        public int getIsHaveLiving() {
            return isHaveLiving;
        }

        public int getIsPunishment() {
            return isPunishment;
        }

        public String getPunishmentTip() {
            return punishmentTip;
        }

        public String getReason() {
            return reason;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsHaveLive(int isHaveLive) {
            this.isHaveLive = isHaveLive;
        }

        public void setIsHaveLiving(int isHaveLiving) {
            this.isHaveLiving = isHaveLiving;
        }

        public void setIsPunishment(int isPunishment) {
            this.isPunishment = isPunishment;
        }

        public void setPunishmentTip(String punishmentTip) {
            this.punishmentTip = punishmentTip;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
