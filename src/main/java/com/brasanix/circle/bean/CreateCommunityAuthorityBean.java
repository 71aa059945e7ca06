/*
 * Wraps one ResultBean under "result" with a boolean, a tip string and two counts stored as text;
 * both levels print themselves as fastjson JSON.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class CreateCommunityAuthorityBean {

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

    public static class ResultBean {

        /**
         * Primitive, so a missing flag key reads as false.
         */
        private boolean flag;
        /**
         * currNum and limitNum are Strings; comparing them needs parsing first, e.g. "3" and "5"
         * parse to 3 and 5 so 3 < 5, whereas comparing the raw text would order "10" before "5".
         */
        private String currNum;
        private String tipInfo;
        private String limitNum;

        public String getCurrNum() {
            return currNum;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getTipInfo() {
            return tipInfo;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setCurrNum(String currNum) {
            this.currNum = currNum;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public void setTipInfo(String tipInfo) {
            this.tipInfo = tipInfo;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
