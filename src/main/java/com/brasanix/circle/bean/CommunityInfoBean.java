/*
 * Wraps a single ResultBean under "result"; ResultBean extends CircleBaseBean with public, mostly
 * text fields that fastjson reads and writes directly since no accessors exist, and toString on
 * either level returns JSON.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

public class CommunityInfoBean {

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

    /**
     * Only this inner class is Serializable, so it can pass through Java serialization while the
     * wrapper cannot.
     */
    public static class ResultBean extends CircleBaseBean implements Serializable {

        public String joinCommunityType;
        public String isMember;
        public String isWeChatGroup;
        public String interestId;
        public String interestName;
        public String roleType;
        /**
         * Declared as ArrayList, a Serializable type, rather than List.
         */
        public ArrayList<String> memberImgArr;
        public String createDay;
        public String communityJoin;
        public String contentAuthor;

        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }
}
