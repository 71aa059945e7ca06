/*
 * Carries one reply as a ResultBean holding isJoin and reason, set and read through plain
 * accessors with no checks.
 */
package com.zallalin.smthealth.entity.collage;

/**
 * Whether the user may join a group (isJoin 0: no, and reason tells why).
 */
public class CollageCheckUserData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * An unset isJoin reads as 0, the same value as a refusal, and reason is then null unless
         * it was set.
         */
        private int isJoin;
        private String reason;

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
