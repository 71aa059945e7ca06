/*
 * Holds a parsed personal-details response: an outer wrapper whose single result field carries a
 * nested ResultBean of profile values. Fastjson fills both levels through their setters, and each
 * level's toString turns itself back into a JSON string through its getters, which makes the
 * objects readable in logs. Every profile value is kept as a String. Counts such as fansTotal or
 * likeTotal and flags such as isAttention therefore arrive as text, and any numeric or yes/no
 * reading is left to the caller.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class PersonalDetailsBean {

    /**
     * Null until set, and a response with no result key leaves it null, so callers must check it
     * before reading the profile.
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
        // Serialises the wrapper together with the nested result, giving a shape like
        // {"result":{"nickName":...}}. Under fastjson's default settings, fields that are null are
        // left out of the output.
        return JSON.toJSONString(this);
    }

    /**
     * Flat profile record whose twelve fields are all Strings, so a JSON number such as 12 in the
     * response is stored as the text "12".
     */
    public static class ResultBean {

        private String fansTotal;
        private String followTotal;
        private String headImgUrl;
        private String isAttention;
        private String isOfficial;
        private String isOwner;
        private String likeTotal;
        private String manifesto;
        private String nickName;
        private String ownerLevel;
        private String ownerLevelIcon;
        private String userBlackFlag;

        public String getFansTotal() {
            return fansTotal;
        }

        public String getFollowTotal() {
            return followTotal;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getIsAttention() {
            return isAttention;
        }

        public String getIsOfficial() {
            return isOfficial;
        }

        public String getIsOwner() {
            return isOwner;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public String getManifesto() {
            return manifesto;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOwnerLevel() {
            return ownerLevel;
        }

        public String getOwnerLevelIcon() {
            return ownerLevelIcon;
        }

        public String getUserBlackFlag() {
            return userBlackFlag;
        }

        public void setFansTotal(String fansTotal) {
            this.fansTotal = fansTotal;
        }

        public void setFollowTotal(String followTotal) {
            this.followTotal = followTotal;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsOfficial(String isOfficial) {
            this.isOfficial = isOfficial;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setManifesto(String manifesto) {
            this.manifesto = manifesto;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOwnerLevel(String ownerLevel) {
            this.ownerLevel = ownerLevel;
        }

        public void setOwnerLevelIcon(String ownerLevelIcon) {
            this.ownerLevelIcon = ownerLevelIcon;
        }

        public void setUserBlackFlag(String userBlackFlag) {
            this.userBlackFlag = userBlackFlag;
        }

        @Override
        public String toString() {
            // Writes only the profile object itself, without the outer result key.
            return JSON.toJSONString(this);
        }
    }
}
