/*
 * Wraps one points record under the key result for fastjson binding. The outer class and
 * ResultBean are both Serializable, which Java serialization of the outer object needs because it
 * holds a ResultBean.
 */
package com.brasanix.question_answer.bean;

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

    /**
     * Must stay Serializable, because otherwise serializing an IntegralBean with a non-null result
     * would throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        /**
         * currentPoints and updateTotal are ints and read 0 when absent; isPass, num and type are
         * text and read null.
         */
        private int currentPoints;
        private String isPass;
        private String num;
        private String type;
        private int updateTotal;

        public int getCurrentPoints() {
            return currentPoints;
        }

        public String getIsPass() {
            return isPass;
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
