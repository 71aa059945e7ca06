/*
 * Wraps a list of notice entries together with three string-typed attributes: isMember,
 * isWeChatGroup and roleType. These attributes are strings, not booleans, so readers compare text
 * values. result is null until set. Each level's toString serializes through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子公告
 */
public class DynamicCommunityNoticeBean implements Serializable {
    /**
     * Though named like yes/no flags, isMember and isWeChatGroup are strings. A missing value is
     * therefore null rather than false, and checks must handle null before comparing.
     */
    private String isMember;
    private String isWeChatGroup;
    private String roleType;
    private ArrayList<ResultBean> result;

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    public String getIsWeChatGroup() {
        return isWeChatGroup;
    }

    public void setIsWeChatGroup(String isWeChatGroup) {
        this.isWeChatGroup = isWeChatGroup;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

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

    /**
     * One notice entry. mediaType, updateTotal and createTime are all strings, so counts and times
     * must be parsed by the caller before any math or ordering.
     */
    public static class ResultBean implements Serializable {
        private String id;
        private String content;
        private String mediaType;
        private String updateTotal;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getUpdateTotal() {
            return updateTotal;
        }

        public void setUpdateTotal(String updateTotal) {
            this.updateTotal = updateTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

}
