/*
 * Holds a pop-window payload as an outer object with a single result field, whose nested
 * ResultBean carries twelve String properties. Neither class contains logic: setters store what
 * they are given and getters return it unchanged, so a null value stays null here. Both toString
 * methods hand the object to fastjson, which serializes it through the getters, so the outer
 * string nests the inner one under a result key.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class HomePopWindowBean {

    /**
     * Stays null until setResult is called or a parser fills it, so callers must check it before
     * reading any ResultBean property.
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
        // With fastjson's default settings null properties are left out, so an instance whose
        // result is null prints as {}, and one whose result has only url set prints with a single
        // url entry inside result.
        return JSON.toJSONString(this);
}

    /**
     * Declared static so it can be created on its own, without an enclosing HomePopWindowBean
     * instance.
     */
    public static class ResultBean {

        /**
         * Every property, version and activityId included, is a String, so numeric work needs
         * parsing first and must handle null for a value that was never set.
         */
        private String version;
        private String functionName;
        private String url;
        private String dictValue;
        private String functionCate;
        private String activityType;
        private String activityDesc;
        private String activityId;
        private String activityImageUrl;
        private String sceneCode;
        private String insideParameter;
        private String jumpParams;

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityImageUrl() {
            return activityImageUrl;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getFunctionCate() {
            return functionCate;
        }

        public String getFunctionName() {
            return functionName;
        }

        public String getInsideParameter() {
            return insideParameter;
        }

        public String getJumpParams() {
            return jumpParams;
        }

        public String getSceneCode() {
            return sceneCode;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityImageUrl(String activityImageUrl) {
            this.activityImageUrl = activityImageUrl;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setFunctionCate(String functionCate) {
            this.functionCate = functionCate;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public void setInsideParameter(String insideParameter) {
            this.insideParameter = insideParameter;
        }

        public void setJumpParams(String jumpParams) {
            this.jumpParams = jumpParams;
        }

        public void setSceneCode(String sceneCode) {
            this.sceneCode = sceneCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
