/*
 * Holds a list of flat records in plain mutable objects. A ColumnLike keeps a List of its inner
 * result type, and each result carries profile, video and counter values, each with a getter and
 * setter and no other logic. The inner class is non-static, so elements are created through a
 * ColumnLike instance (like.new result()), and each element keeps a hidden reference to that outer
 * object. Nothing is validated or copied, and no field has an initializer, so unset Strings read
 * null and unset numbers read 0.
 */
package com.zallalin.smthealth.entity.column;

import java.util.List;

public class ColumnLike {
    /**
     * The list is public and also exposed through accessors. It starts null rather than empty, so
     * check getResult() before iterating it.
     */
    public List<result> result;

    /**
     * This hands back the stored list itself, so changes to the returned list change this object's
     * contents.
     */
    public List<result> getResult() {
        return result;
    }

    /**
     * The given list is kept as-is, with no copy and no null check, so later edits by the caller
     * to that list are seen here.
     */
    public void setResult(List<result> result) {
        this.result = result;
    }

    /**
     * There is no toString override, so printing an element gives Object's class-name-and-hash
     * form rather than its field values.
     */
    public class result {
        private int amount;
        /**
         * birthday, createTime, registerTime and updateTime are long, while time is int and tops
         * out at 2,147,483,647.
         */
        private long birthday;
        private int categoryId;
        private String city;
        private long createTime;
        private String createUserId;
        private String headImageUrl;
        private int id;
        private String motto;
        private String nickName;
        private String password;
        private String phone;
        private int playCount;
        private String professorDesc;
        private long registerTime;
        private int remarkCount;
        private String role;
        private int sex;
        private int shareCount;
        private int status;
        /**
         * tagMacthStr and tagMatchStr are two independent fields, each with its own accessors.
         * Setting one leaves the other unchanged, so code must read whichever one was filled.
         */
        private String tagMacthStr;
        private String tagMatchStr;
        private int time;
        private long updateTime;
        private String userId;
        /**
         * The field name begins with capitals and is used exactly that way in getVIPLevelId and
         * setVIPLevelId.
         */
        private String VIPLevelId;
        private String videoDesc;
        private int videoId;
        private String videoImage;
        private String videoName;
        private String videoType;
        private String videoUrl;

        public int getAmount() {
            return amount;
        }

        public long getBirthday() {
            return birthday;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCity() {
            return city;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreateUserId() {
            return createUserId;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getId() {
            return id;
        }

        public String getMotto() {
            return motto;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPassword() {
            return password;
        }

        public String getPhone() {
            return phone;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getProfessorDesc() {
            return professorDesc;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public int getRemarkCount() {
            return remarkCount;
        }

        public String getRole() {
            return role;
        }

        public int getSex() {
            return sex;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getStatus() {
            return status;
        }

        public String getTagMacthStr() {
            return tagMacthStr;
        }

        public String getTagMatchStr() {
            return tagMatchStr;
        }

        public int getTime() {
            return time;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getVIPLevelId() {
            return VIPLevelId;
        }

        public String getVideoDesc() {
            return videoDesc;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoImage() {
            return videoImage;
        }

        public String getVideoName() {
            return videoName;
        }

        public String getVideoType() {
            return videoType;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setProfessorDesc(String professorDesc) {
            this.professorDesc = professorDesc;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public void setRemarkCount(int remarkCount) {
            this.remarkCount = remarkCount;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTagMacthStr(String tagMacthStr) {
            this.tagMacthStr = tagMacthStr;
        }

        public void setTagMatchStr(String tagMatchStr) {
            this.tagMatchStr = tagMatchStr;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVIPLevelId(String VIPLevelId) {
            this.VIPLevelId = VIPLevelId;
        }

        public void setVideoDesc(String videoDesc) {
            this.videoDesc = videoDesc;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public void setVideoImage(String videoImage) {
            this.videoImage = videoImage;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public void setVideoType(String videoType) {
            this.videoType = videoType;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
