/*
 * Holds five int counters, one per message kind named by the uppercase fields, inside a single
 * result object.
 */
package com.brasanix.personal.entry;

public class MyNewsData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * The field names are uppercase and the accessor names copy them, as in getCOMMENT, so
         * renaming one without the other breaks the pairing.
         */
        private int COMMENT;
        private int FOCUS;
        private int LIKE;
        private int NOTICE;
        private int SYSMSG;

        /**
         * Returns 0 when never set, since these are primitive ints.
         */
        public int getCOMMENT() {
            return COMMENT;
        }

        public int getFOCUS() {
            return FOCUS;
        }

        public int getLIKE() {
            return LIKE;
        }

        public int getNOTICE() {
            return NOTICE;
        }

        public int getSYSMSG() {
            return SYSMSG;
        }

        /**
         * There is no check against negatives; the setter stores any int.
         */
        public void setCOMMENT(int COMMENT) {
            this.COMMENT = COMMENT;
        }

        public void setFOCUS(int FOCUS) {
            this.FOCUS = FOCUS;
        }

        public void setLIKE(int LIKE) {
            this.LIKE = LIKE;
        }

        public void setNOTICE(int NOTICE) {
            this.NOTICE = NOTICE;
        }

        public void setSYSMSG(int SYSMSG) {
            this.SYSMSG = SYSMSG;
        }
    }
}
