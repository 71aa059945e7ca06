package com.zallalin.smthealth.entity.collage;

/**
 * Whether the user counts as new for a group-buying order (isNewMan 0: not new).
 */
public class CollageCheckData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private int isNewMan;

        public int getIsNewMan() {
            return isNewMan;
        }

        public void setIsNewMan(int isNewMan) {
            this.isNewMan = isNewMan;
        }
    }
}
