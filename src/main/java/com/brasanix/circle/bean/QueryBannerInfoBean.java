/*
 * Carries a banner list response: the wrapper holds a list of ResultBean banners, each with its
 * image, description, validity window and jump settings. App jumps use a typed
 * BannerAppJumpParamsBean, whose insideParameter and externalParameter stay as fastjson JSONObject
 * maps, so their keys are read where they are used instead of being bound to fields. H5 jump
 * parameters remain a plain string. Every level turns itself back into JSON in toString.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class QueryBannerInfoBean {

    /**
     * Null when the response has no result key. Banners keep the order of the JSON array.
     */
    private ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {

        /**
         * bannerAppJump and isH5 are string flags passed through without parsing, and this class
         * does not decide which jump applies.
         */
        private String bannerAppJump;
        /**
         * Parsed as a nested object, and a JSON null or a missing key leaves it null.
         */
        private BannerAppJumpParamsBean bannerAppJumpParams;
        private String bannerDesc;
        private String bannerH5JumpParams;
        private String bannerImageUrl;
        private String dictValue;
        /**
         * Begin and end times stay as the server's text, and nothing in this class parses them or
         * compares them with the current time.
         */
        private String effectBeginTime;
        private String effectEndTime;
        private String effectType;
        private String isH5;

        public String getBannerAppJump() {
            return bannerAppJump;
        }

        public BannerAppJumpParamsBean getBannerAppJumpParams() {
            return bannerAppJumpParams;
        }

        public String getBannerDesc() {
            return bannerDesc;
        }

        public String getBannerH5JumpParams() {
            return bannerH5JumpParams;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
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

        public String getEffectType() {
            return effectType;
        }

        public String getIsH5() {
            return isH5;
        }

        public void setBannerAppJump(String bannerAppJump) {
            this.bannerAppJump = bannerAppJump;
        }

        public void setBannerAppJumpParams(BannerAppJumpParamsBean bannerAppJumpParams) {
            this.bannerAppJumpParams = bannerAppJumpParams;
        }

        public void setBannerDesc(String bannerDesc) {
            this.bannerDesc = bannerDesc;
        }

        public void setBannerH5JumpParams(String bannerH5JumpParams) {
            this.bannerH5JumpParams = bannerH5JumpParams;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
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

        public void setEffectType(String effectType) {
            this.effectType = effectType;
        }

        public void setIsH5(String isH5) {
            this.isH5 = isH5;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }

        public static class BannerAppJumpParamsBean {

            private String type;
            private String url;
            /**
             * Kept as JSONObject so arbitrary key/value pairs survive without a matching class,
             * and their values are read later with calls such as getString(key).
             */
            private JSONObject insideParameter;
            private JSONObject externalParameter;

            /**
             * Returns the field's own JSONObject, so changes a caller makes to it show up in this
             * bean.
             */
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
                // Writes type, url and both parameter maps as nested JSON.
                return JSON.toJSONString(this);
            }
        }
    }
}
