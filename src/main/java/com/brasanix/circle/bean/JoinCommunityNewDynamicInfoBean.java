/*
 * Wraps one ResultBean holding a count and a list of image URLs, both stored and returned
 * unchanged and printed as JSON through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JoinCommunityNewDynamicInfoBean {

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

        private int dynamicNum;
        /**
         * getImgArr returns this same list object, so changes made through it alter the bean;
         * nothing ties dynamicNum to the list's size, and the list is null when never set.
         */
        private List<String> imgArr;

        public int getDynamicNum() {
            return dynamicNum;
        }

        public List<String> getImgArr() {
            return imgArr;
        }

        public void setDynamicNum(int dynamicNum) {
            this.dynamicNum = dynamicNum;
        }

        public void setImgArr(List<String> imgArr) {
            this.imgArr = imgArr;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
