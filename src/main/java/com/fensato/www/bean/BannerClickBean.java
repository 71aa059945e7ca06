/*
 * Holds the response returned after a banner is clicked: a list of ResultBean entries, each
 * describing one banner. An entry has image URLs, a description, an effect type, a time window, a
 * dictValue and two jump targets: the shared AppJumpParamsBean, and the nested
 * BannerH5JumpParamsBean with a type, a url and two JSONObject maps. ResultBean is also the
 * element type of ActivityDataBean's list. Each level's toString uses fastjson's
 * JSON.toJSONString, so printing the wrapper prints every entry.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述：Banner按钮点击后的返回数据
 */

public class BannerClickBean implements Serializable {

    /**
     * Stays null until setResult runs, so callers must tell a missing list (null) from an empty
     * one (size 0) before indexing into it.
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

    public static class ResultBean implements Serializable {

        /**
         * isH5 is a String, not a boolean, so its values are whatever the sender uses; this class
         * neither checks nor converts it.
         */
        private String isH5;
        private String functionName;
        /**
         * Two image URL fields coexist, imgUrl and bannerImageUrl; this class keeps both and does
         * not fall back from one to the other.
         */
        private String imgUrl;
        private String bannerImageUrl;
        private String effectType;
        private String bannerAppJump;
        /**
         * Uses the shared AppJumpParamsBean, so its dictValue and functionName may repeat the ones
         * on this entry; nothing here keeps the two in sync.
         */
        private AppJumpParamsBean bannerAppJumpParams;
        private String bannerH5Jump;
        private BannerH5JumpParamsBean bannerH5JumpParams;
        private String dictValue;
        private String effectBeginTime;
        private String effectEndTime;
        private String bannerDesc;

        public String getIsH5() {
            return isH5;
        }

        public void setIsH5(String isH5) {
            this.isH5 = isH5;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }

        public String getEffectType() {
            return effectType;
        }

        public void setEffectType(String effectType) {
            this.effectType = effectType;
        }

        public String getBannerAppJump() {
            return bannerAppJump;
        }

        public void setBannerAppJump(String bannerAppJump) {
            this.bannerAppJump = bannerAppJump;
        }

        public AppJumpParamsBean getBannerAppJumpParams() {
            return bannerAppJumpParams;
        }

        public void setBannerAppJumpParams(AppJumpParamsBean bannerAppJumpParams) {
            this.bannerAppJumpParams = bannerAppJumpParams;
        }

        public String getBannerH5Jump() {
            return bannerH5Jump;
        }

        public void setBannerH5Jump(String bannerH5Jump) {
            this.bannerH5Jump = bannerH5Jump;
        }

        public BannerH5JumpParamsBean getBannerH5JumpParams() {
            return bannerH5JumpParams;
        }

        public void setBannerH5JumpParams(BannerH5JumpParamsBean bannerH5JumpParams) {
            this.bannerH5JumpParams = bannerH5JumpParams;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getEffectBeginTime() {
            return effectBeginTime;
        }

        public void setEffectBeginTime(String effectBeginTime) {
            this.effectBeginTime = effectBeginTime;
        }

        public String getEffectEndTime() {
            return effectEndTime;
        }

        public void setEffectEndTime(String effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        public String getBannerDesc() {
            return bannerDesc;
        }

        public void setBannerDesc(String bannerDesc) {
            this.bannerDesc = bannerDesc;
        }

        /**
         * Has the same four fields as ActivityClickBean's ActivityH5JumpParamsBean but is a
         * separate type, so values must be copied field by field to move between them.
         */
        public static class BannerH5JumpParamsBean implements Serializable {

            private JSONObject externalParameter;
            private JSONObject insideParameter;
            private String type;
            private String url;

            public JSONObject getExternalParameter() {
                return externalParameter;
            }

            public void setExternalParameter(JSONObject externalParameter) {
                this.externalParameter = externalParameter;
            }

            public JSONObject getInsideParameter() {
                return insideParameter;
            }

            public void setInsideParameter(JSONObject insideParameter) {
                this.insideParameter = insideParameter;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }

        /**
         * Each entry prints its own JSON, and that is also how it appears inside the wrapper's
         * list when the wrapper is printed.
         */
        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
