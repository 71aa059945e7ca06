/*
 * Response model wrapping one ResultBean of punishment and live-status fields; accessors do plain
 * reads and writes with no parsing or defaults.
 */
package com.brasanix.personal.entry;

public class AuthorityData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Times stay as raw strings and the flags as ints, so any date handling and flag checks happen
     * in the caller.
     */
    public static class ResultBean {
        private String endTime;
        /**
         * Int flag that defaults to 0 when the source omits it, so an unset value reads the same
         * as an explicit 0.
         */
        private int isPunishment;
        private String reason;
        /**
         * Same as isPunishment: an int that reads 0 when unset; isHaveLiving below behaves the
         * same way.
         */
        private int isHaveLive;
        private int isHaveLiving;
        private String startTime;
        /**
         * Plain string with no fallback, so it may be null and callers must check before showing
         * it.
         */
        private String punishmentTip;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIsPunishment() {
            return isPunishment;
        }

        public void setIsPunishment(int isPunishment) {
            this.isPunishment = isPunishment;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getIsHaveLive() {
            return isHaveLive;
        }

        public void setIsHaveLive(int isHaveLive) {
            this.isHaveLive = isHaveLive;
        }

        public int getIsHaveLiving() {
            return isHaveLiving;
        }

        public void setIsHaveLiving(int isHaveLiving) {
            this.isHaveLiving = isHaveLiving;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getPunishmentTip() {
            return punishmentTip;
        }

        public void setPunishmentTip(String punishmentTip) {
            this.punishmentTip = punishmentTip;
        }
    }
}
