/*
 * Wraps a single ResultBean, not a list, whose three int values are read and written through plain
 * getters and setters.
 */
package com.brasanix.personal.entry;

public class SaveCommentData {


    /**
     * Null until setResult runs, so callers must check it before reading commentId or the other
     * values.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer object. Its ints default to 0 when
     * never set.
     */
    public static class ResultBean {
        /**
         * commentId : 284
         * currentPoints : 2
         * updateTotal : 1
         */

        private int commentId;
        private int currentPoints;
        private int updateTotal;

        public int getCommentId() {
            return commentId;
        }

        public int getCurrentPoints() {
            return currentPoints;
        }

        public int getUpdateTotal() {
            return updateTotal;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        public void setUpdateTotal(int updateTotal) {
            this.updateTotal = updateTotal;
        }
    }
}
