/*
 * Holds a list of entries with id, communityName, communityDesc and mainImgUrl, plus a local
 * select flag that the caller toggles. Nothing is validated or derived, and toString serializes
 * each level through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 直播可关联的圈子
 */
public class LiveSelectCircleBean implements Serializable {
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
        private String id;
        private String communityName;
        private String communityDesc;
        private String mainImgUrl;
        /**
         * select starts false. Nothing here keeps it exclusive, so several entries can be selected
         * at once unless the caller clears the others.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public String getMainImgUrl() {
            return mainImgUrl;
        }

        public void setMainImgUrl(String mainImgUrl) {
            this.mainImgUrl = mainImgUrl;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Returns the same field as isSelect, so code using either naming convention reads the
         * same value.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
