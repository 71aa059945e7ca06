/*
 * Holds the response returned after an activity button is clicked: a wrapper whose single result
 * field carries a ResultBean. ResultBean keeps the activity's description, image URL, dictValue,
 * and effect begin and end times as strings. It also has two jump targets: an app jump string with
 * an AppJumpParamsBean, and an H5 jump string with an ActivityH5JumpParamsBean. Every level
 * overrides toString with fastjson's JSON.toJSONString, so logging any of them prints the nested
 * objects as JSON through their getters.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * 描述：活动按钮点击后的返回数据
 */

public class ActivityClickBean implements Serializable {

    /**
     * Stays null until setResult is called, so code that reads getResult() must handle null before
     * reaching nested fields.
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

        private String activityAppJump;
        /**
         * Typed as the shared top-level AppJumpParamsBean, while the H5 side uses the nested
         * ActivityH5JumpParamsBean. Only the app target therefore has dictValue and functionName.
         */
        private AppJumpParamsBean activityAppJumpParams;
        private String activityDesc;
        private String activityH5Jump;
        private ActivityH5JumpParamsBean activityH5JumpParams;
        private String activityImageUrl;
        private String dictValue;
        /**
         * Begin and end times are kept as raw strings; no parsing or range check happens here, so
         * any comparison is left to the code reading this bean.
         */
        private String effectBeginTime;
        private String effectEndTime;

        public String getActivityAppJump() {
            return activityAppJump;
        }

        public AppJumpParamsBean getActivityAppJumpParams() {
            return activityAppJumpParams;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityH5Jump() {
            return activityH5Jump;
        }

        public ActivityH5JumpParamsBean getActivityH5JumpParams() {
            return activityH5JumpParams;
        }

        public String getActivityImageUrl() {
            return activityImageUrl;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getEffectBeginTime() {
            return effectBeginTime;
        }

        public String getEffectEndTime() {
            return effectEndTime;
        }

        public void setActivityAppJump(String activityAppJump) {
            this.activityAppJump = activityAppJump;
        }

        public void setActivityAppJumpParams(AppJumpParamsBean activityAppJumpParams) {
            this.activityAppJumpParams = activityAppJumpParams;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityH5Jump(String activityH5Jump) {
            this.activityH5Jump = activityH5Jump;
        }

        public void setActivityH5JumpParams(ActivityH5JumpParamsBean activityH5JumpParams) {
            this.activityH5JumpParams = activityH5JumpParams;
        }

        public void setActivityImageUrl(String activityImageUrl) {
            this.activityImageUrl = activityImageUrl;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setEffectBeginTime(String effectBeginTime) {
            this.effectBeginTime = effectBeginTime;
        }

        public void setEffectEndTime(String effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        /**
         * Carries the H5 jump target: a type, a url and two free-form JSONObject maps whose keys
         * this class does not fix.
         */
        public static class ActivityH5JumpParamsBean implements Serializable {
            private JSONObject externalParameter;
            private JSONObject insideParameter;
            private String type;
            private String url;

            public JSONObject getExternalParameter() {
                return externalParameter;
            }

            public JSONObject getInsideParameter() {
                return insideParameter;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setExternalParameter(JSONObject externalParameter) {
                this.externalParameter = externalParameter;
            }

            public void setInsideParameter(JSONObject insideParameter) {
                this.insideParameter = insideParameter;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }

        @Override
        public String toString() {
            // Also nested in the outer toString output, so logging the wrapper prints this same
            // JSON under the result key.
            return JSON.toJSONString(this);
        }
    }


}
