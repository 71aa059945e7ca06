/*
 * Carries one result describing a group order's state: whether the order is a group order, its id,
 * the people and time left, and an integer status. All values pass through the getters and setters
 * unchanged.
 */
package com.zallalin.smthealth.entity.collage;

public class CollageStatusData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this. result = result;
    }

    public static class ResultBean {
        private String isGrouponOrder;
        private String grouponOrderId;
        /**
         * leftActorNum and leftTime are Strings while grouponStatus is an int, so arithmetic on
         * the remaining values needs parsing first, such as Integer.parseInt("2") giving 2.
         */
        private String leftActorNum;
        private int grouponStatus;
        private String leftTime;

        public String getIsGrouponOrder() {
            return isGrouponOrder;
        }

        public void setIsGrouponOrder(String isGrouponOrder) {
            this. isGrouponOrder = isGrouponOrder;
        }

        public String getGrouponOrderId() {
            return grouponOrderId;
        }

        public void setGrouponOrderId(String grouponOrderId) {
            this. grouponOrderId = grouponOrderId;
        }

        public String getLeftActorNum() {
            return leftActorNum;
        }

        public void setLeftActorNum(String leftActorNum) {
            this. leftActorNum = leftActorNum;
        }

        public int getGrouponStatus(){
            return grouponStatus;
        }

        public void setGrouponStatus(int grouponStatus){
            this. grouponStatus = grouponStatus;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public void setLeftTime(String leftTime) {
            this. leftTime = leftTime;
        }
    }
}
