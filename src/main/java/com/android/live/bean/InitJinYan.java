package com.android.live.bean;

/**
 * The mute state of the current user in a live room; result.isShutted is "1" when muted.
 */
public class InitJinYan {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String isShutted;

        public String getIsShutted() {
            return isShutted;
        }

        public void setIsShutted(String isShutted) {
            this.isShutted = isShutted;
        }
    }
}
