/*
 * Carries a points result in one nested ResultBean, read through plain getters and printed as JSON
 * by fastjson in toString. Both classes implement Serializable because Java serialization walks
 * the result field; if ResultBean did not, writing an outer instance with a non-null result would
 * throw NotSerializableException.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class IntegralBean implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean implements Serializable{

        /**
         * currentPoints and updateTotal are ints, so a missing value reads as 0 and cannot be told
         * apart from a real 0; the other four properties are Strings and read as null when unset.
         */
        private int currentPoints;
        private String isPass;
        private String noteId;
        private String num;
        private String type;
        private int updateTotal;

        public int getCurrentPoints() {
            return currentPoints;
        }

        public String getIsPass() {
            return isPass;
        }

        public String getNoteId() {
            return noteId;
        }

        public String getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public int getUpdateTotal() {
            return updateTotal;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        public void setIsPass(String isPass) {
            this.isPass = isPass;
        }

        public void setNoteId(String noteId) {
            this.noteId = noteId;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTotal(int updateTotal) {
            this.updateTotal = updateTotal;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
