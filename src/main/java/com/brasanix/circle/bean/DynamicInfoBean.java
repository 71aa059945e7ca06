/*
 * Holds a list of update entries. Each entry names an item by id, name, imgUrl and a string type,
 * and carries an int isRead plus the ids communityId, appUserid and userId. No field is checked or
 * derived: every accessor reads or writes one field directly, and toString serializes through
 * fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 关注的圈子与用户的新动态
 */
public class DynamicInfoBean implements Serializable {
    /**
     * Null until set. getResult returns this same list, so edits through it change the bean.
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
        private String id;
        private String name;
        private String imgUrl;
        private String type;
        /**
         * isRead is an int, unlike the string-typed fields around it, so an absent value reads 0
         * rather than null.
         */
        private int isRead;
        private String communityId;
        /**
         * appUserid and userId are separate fields with no link enforced between them; which one
         * is filled depends on the data that sets them.
         */
        private String appUserid;
        private String userId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public String getCommunityId() {
            return communityId;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public String getAppUserid() {
            return appUserid;
        }

        public void setAppUserid(String appUserid) {
            this.appUserid = appUserid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
