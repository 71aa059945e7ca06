/*
 * Holds the response returned when the home-page pop-up window is clicked. Its one ResultBean
 * carries the activity's id, type, description, image URL, scene code, function category and name,
 * version, url and dictValue, plus an AppJumpParamsBean in jumpParams. Every value except
 * jumpParams is a plain string, and nothing is checked or converted. Both levels override toString
 * with fastjson's JSON.toJSONString, so the whole tree prints as JSON.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 描述：首页点击弹出框返回的bean
 */

public class HomePopWindowClickBean implements Serializable {

    /**
     * Stays null until setResult runs, so callers must check it before reading the pop-up's
     * fields.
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

        private String activityId;
        private String dictValue;
        /**
         * This top-level url sits beside jumpParams, which has its own url; this class keeps both
         * and does not pick one.
         */
        private String url;
        private String activityDesc;
        private String sceneCode;
        private String functionCate;
        private String functionName;
        /**
         * version and activityType are kept as raw strings; no parsing or comparison happens here.
         */
        private String version;
        private String activityType;
        private String activityImageUrl;
        /**
         * ActivityClickBean and BannerClickBean give this field an AppJump prefix, but here it is
         * named jumpParams, so the JSON for it uses that key.
         */
        private AppJumpParamsBean jumpParams;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getSceneCode() {
            return sceneCode;
        }

        public void setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
        }

        public String getFunctionCate() {
            return functionCate;
        }

        public void setFunctionCate(String functionCate) {
            this.functionCate = functionCate;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getActivityImageUrl() {
            return activityImageUrl;
        }

        public void setActivityImageUrl(String activityImageUrl) {
            this.activityImageUrl = activityImageUrl;
        }

        public AppJumpParamsBean getJumpParams() {
            return jumpParams;
        }

        public void setJumpParams(AppJumpParamsBean jumpParams) {
            this.jumpParams = jumpParams;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
