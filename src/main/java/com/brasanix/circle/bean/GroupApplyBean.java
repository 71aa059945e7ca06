/*
 * Wraps one ResultBean holding an int applyStatus and an imGroupId string. The outer object only
 * holds and exposes it, and both levels serialize with fastjson in toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 群的入群审核状态
 */
public class GroupApplyBean implements Serializable {
    /**
     * Null until set, so getResult().getApplyStatus() throws a NullPointerException on an unfilled
     * bean.
     */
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

    public static class ResultBean implements Serializable {
        /**
         * An int, so an absent status reads 0; this bean gives no meaning to any particular value.
         */
        private int applyStatus;
        private String imGroupId;

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
