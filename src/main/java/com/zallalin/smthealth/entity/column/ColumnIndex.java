/*
 * Holds one nested set of records in plain mutable objects, with no logic beyond getters, setters
 * and toString. A ColumnIndex points to a single result, and that result owns three lists whose
 * elements are the inner types videoList, seriesList and foreShowList, plus four scalar values.
 * Every nested type is a non-static inner class, so each instance is tied to an enclosing instance
 * and must be created through one, for example index.new result() and then r.new videoList().
 * Nothing is validated or copied: a setter stores what it receives and the matching getter hands
 * it back, and unset fields stay null or zero unless a default is declared.
 */
package com.zallalin.smthealth.entity.column;

import java.util.List;

/**
 * This is the root of the graph. A new instance has a null result until setResult is called or the
 * field is assigned, so callers reaching through getResult() must handle null first.
 */
public class ColumnIndex {
    /**
     * The field is public and also has accessors, so code may read or replace it either way. The
     * field and its type are both named result, which Java allows because type names and variable
     * names live in separate namespaces.
     */
    public result result;

    /**
     * The return type is spelled ColumnIndex.result to name the inner class unambiguously. It
     * returns the stored reference itself, not a copy.
     */
    public ColumnIndex.result getResult() {
        return result;
    }

    /**
     * This replaces the whole result at once. The previous one stays reachable only if the caller
     * kept its own reference to it.
     */
    public void setResult(ColumnIndex.result result) {
        this.result = result;
    }

    /**
     * Constructing this inner class needs a ColumnIndex instance (index.new result()), and each
     * instance keeps an implicit reference to that outer object. Creating one does not link it as
     * the outer object's result; the caller still has to pass it to setResult.
     */
    public class result {
        /**
         * All three lists start null, not empty. Code that loops over getForeShowList(),
         * getSeriesList() or getVideoList() on an unfilled result gets null and must check before
         * iterating.
         */
        private List<foreShowList> foreShowList;
        /**
         * haveLive and limit are kept as text rather than as numbers or booleans. Any numeric or
         * flag comparison therefore needs parsing by the caller, and an unset value is null rather
         * than a usable default.
         */
        private String haveLive;
        private String limit;
        /**
         * pagelive and pagevideo are int primitives, so an unset value reads as 0 and cannot be
         * told apart from an explicit 0.
         */
        private int pagelive;
        private int pagevideo;
        private List<seriesList> seriesList;
        private List<videoList> videoList;

        /**
         * This returns the list reference itself, so adding to or removing from the returned list
         * changes what this result holds.
         */
        public List<ColumnIndex.result.foreShowList> getForeShowList() {
            return foreShowList;
        }

        public String getHaveLive() {
            return haveLive;
        }

        public String getLimit() {
            return limit;
        }

        public int getPagelive() {
            return pagelive;
        }

        public int getPagevideo() {
            return pagevideo;
        }

        public List<ColumnIndex.result.seriesList> getSeriesList() {
            return seriesList;
        }

        public List<ColumnIndex.result.videoList> getVideoList() {
            return videoList;
        }

        /**
         * The given list is stored without copying, so later changes the caller makes to it show
         * through getForeShowList(). Passing null clears it.
         */
        public void setForeShowList(List<ColumnIndex.result.foreShowList> foreShowList) {
            this.foreShowList = foreShowList;
        }

        public void setHaveLive(String haveLive) {
            this.haveLive = haveLive;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public void setPagelive(int pagelive) {
            this.pagelive = pagelive;
        }

        public void setPagevideo(int pagevideo) {
            this.pagevideo = pagevideo;
        }

        public void setSeriesList(List<ColumnIndex.result.seriesList> seriesList) {
            this.seriesList = seriesList;
        }

        public void setVideoList(List<ColumnIndex.result.videoList> videoList) {
            this.videoList = videoList;
        }



        /**
         * This is the element type of result's videoList, and as an inner class of result it needs
         * a result instance to be built (r.new videoList()). Nine String fields have empty-string
         * defaults and timestamp is set to 0; every other field starts null or 0.
         */
        public class videoList {
            private int canFocus;
            private int likecount;
            /**
             * location, playurl, nickname, hls_play_url, title, groupid, videoUrl and viewTime
             * have no initializer. They read as null until set, unlike the fields given an
             * empty-string default.
             */
            private String location;
            private String playurl;
            private String nickname;
            private int viewercount;
            /**
             * Because of the empty-string default, getUserid() and similar getters return "" on a
             * fresh instance rather than null. A setter given null still stores null, so the
             * default holds only until something overwrites it.
             */
            private String userid = "";
            private String frontcover = "";
            private int type;
            private String hls_play_url;
            /**
             * The explicit 0 matches the long default. Being a long, this field can hold values
             * past the int limit of 2,147,483,647 that the int fields here cannot.
             */
            private long timestamp = 0;
            private String headpic = "";
            private String title;
            private String groupid;
            /**
             * id and videoId are separate int fields that no setter keeps in step, so one may be
             * set while the other stays 0.
             */
            private int id;
            private int videoId;
            private String videoType="";
            private String videoUrl;
            private String videoName= "";
            private int playCount;
            private String videoDesc= "";
            /**
             * viewTime is text while timestamp is numeric; the two hold values in different forms
             * and neither is derived from the other.
             */
            private String viewTime;
            private String createUserId= "";
            private String videoImage= "";
            private String headImageUrl= "";

            public int getCanFocus() {
                return canFocus;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public String getFrontcover() {
                return frontcover;
            }

            public String getGroupid() {
                return groupid;
            }

            public String getHeadImageUrl() {
                return headImageUrl;
            }

            public String getHeadpic() {
                return headpic;
            }

            public String getHls_play_url() {
                return hls_play_url;
            }

            public int getId() {
                return id;
            }

            public int getLikecount() {
                return likecount;
            }

            public String getLocation() {
                return location;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPlayCount() {
                return playCount;
            }

            public String getPlayurl() {
                return playurl;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUserid() {
                return userid;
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

            public String getViewTime() {
                return viewTime;
            }

            public int getViewercount() {
                return viewercount;
            }

            public void setCanFocus(int canFocus) {
                this.canFocus = canFocus;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setFrontcover(String frontcover) {
                this.frontcover = frontcover;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public void setHeadImageUrl(String headImageUrl) {
                this.headImageUrl = headImageUrl;
            }

            public void setHeadpic(String headpic) {
                this.headpic = headpic;
            }

            public void setHls_play_url(String hls_play_url) {
                this.hls_play_url = hls_play_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLikecount(int likecount) {
                this.likecount = likecount;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public void setPlayurl(String playurl) {
                this.playurl = playurl;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserid(String userid) {
                this.userid = userid;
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

            public void setViewTime(String viewTime) {
                this.viewTime = viewTime;
            }

            public void setViewercount(int viewercount) {
                this.viewercount = viewercount;
            }

            @Override
            public String toString() {
                // The output prints canFocus through groupid in declaration order; id, videoId and
                // every field declared after them are left out, so this string does not show those
                // fields. Null Strings appear as the word null inside the quotes, for example
                // location='null', and empty defaults appear as ''.
                return "videoList{" +
                        "canFocus=" + canFocus +
                        ", likecount=" + likecount +
                        ", location='" + location + '\'' +
                        ", playurl='" + playurl + '\'' +
                        ", nickname='" + nickname + '\'' +
                        ", viewercount=" + viewercount +
                        ", userid='" + userid + '\'' +
                        ", frontcover='" + frontcover + '\'' +
                        ", type=" + type +
                        ", hls_play_url='" + hls_play_url + '\'' +
                        ", timestamp=" + timestamp +
                        ", headpic='" + headpic + '\'' +
                        ", title='" + title + '\'' +
                        ", groupid='" + groupid + '\'' +
                        '}';
            }
        }

        /**
         * This is the element type of result's seriesList and, like videoList, is created through
         * a result instance. None of its fields has an initializer, so every String starts null
         * and every number starts 0.
         */
        public class seriesList {
            /**
             * birthday, registerTime and videoCreatTime are long, while createTime, updateTime and
             * time are int, whose top value is 2,147,483,647. A value that fits only in a long
             * cannot be stored in the int fields without the caller narrowing it first.
             */
            private long birthday;
            private int createTime;
            private int sex;
            private String phone;
            private String headImageUrl;
            private int columnType;
            private String videoName;
            private long registerTime;
            private int contentNum;
            private int id;
            /**
             * subscibeNum and columName keep these spellings in the field, getter, setter and
             * toString label, so any lookup by property name must use them exactly as written.
             */
            private int subscibeNum;
            private int time;
            private String nickName;
            private long videoCreatTime;
            private String userId;
            private int videoId;
            private int isTop;
            private String videoDesc;
            private String createUserId;
            private int updateTime;
            private int status;
            private String videoUrl;
            private String videoType;
            private String columnImage;
            private String updateUserId;
            private String videoImage;
            private int playCount;
            private String tagMatchStr;
            private String columnDesc;
            private String columName;

            public long getBirthday() {
                return birthday;
            }

            public String getColumName() {
                return columName;
            }

            public String getColumnDesc() {
                return columnDesc;
            }

            public String getColumnImage() {
                return columnImage;
            }

            public int getColumnType() {
                return columnType;
            }

            public int getContentNum() {
                return contentNum;
            }

            public int getCreateTime() {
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

            public int getIsTop() {
                return isTop;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPhone() {
                return phone;
            }

            public int getPlayCount() {
                return playCount;
            }

            public long getRegisterTime() {
                return registerTime;
            }

            public int getSex() {
                return sex;
            }

            public int getStatus() {
                return status;
            }

            public int getSubscibeNum() {
                return subscibeNum;
            }

            public String getTagMatchStr() {
                return tagMatchStr;
            }

            public int getTime() {
                return time;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUserId() {
                return updateUserId;
            }

            public String getUserId() {
                return userId;
            }

            public long getVideoCreatTime() {
                return videoCreatTime;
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

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public void setColumName(String columName) {
                this.columName = columName;
            }

            public void setColumnDesc(String columnDesc) {
                this.columnDesc = columnDesc;
            }

            public void setColumnImage(String columnImage) {
                this.columnImage = columnImage;
            }

            public void setColumnType(int columnType) {
                this.columnType = columnType;
            }

            public void setContentNum(int contentNum) {
                this.contentNum = contentNum;
            }

            public void setCreateTime(int createTime) {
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

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public void setRegisterTime(long registerTime) {
                this.registerTime = registerTime;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSubscibeNum(int subscibeNum) {
                this.subscibeNum = subscibeNum;
            }

            public void setTagMatchStr(String tagMatchStr) {
                this.tagMatchStr = tagMatchStr;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(String updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setVideoCreatTime(long videoCreatTime) {
                this.videoCreatTime = videoCreatTime;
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



            @Override
            public String toString() {
                // The output lists all thirty fields in declaration order, with each String
                // wrapped in single quotes. A null reference prints as the text null, so
                // phone='null' means the field was never set or was set to null.
                return "seriesList{" +
                        "birthday=" + birthday +
                        ", createTime=" + createTime +
                        ", sex=" + sex +
                        ", phone='" + phone + '\'' +
                        ", headImageUrl='" + headImageUrl + '\'' +
                        ", columnType=" + columnType +
                        ", videoName='" + videoName + '\'' +
                        ", registerTime=" + registerTime +
                        ", contentNum=" + contentNum +
                        ", id=" + id +
                        ", subscibeNum=" + subscibeNum +
                        ", time=" + time +
                        ", nickName='" + nickName + '\'' +
                        ", videoCreatTime=" + videoCreatTime +
                        ", userId='" + userId + '\'' +
                        ", videoId=" + videoId +
                        ", isTop=" + isTop +
                        ", videoDesc='" + videoDesc + '\'' +
                        ", createUserId='" + createUserId + '\'' +
                        ", updateTime=" + updateTime +
                        ", status=" + status +
                        ", videoUrl='" + videoUrl + '\'' +
                        ", videoType='" + videoType + '\'' +
                        ", columnImage='" + columnImage + '\'' +
                        ", updateUserId='" + updateUserId + '\'' +
                        ", videoImage='" + videoImage + '\'' +
                        ", playCount=" + playCount +
                        ", tagMatchStr='" + tagMatchStr + '\'' +
                        ", columnDesc='" + columnDesc + '\'' +
                        ", columName='" + columName + '\'' +
                        '}';
            }

        }

        /**
         * This is the element type of result's foreShowList and is created through a result
         * instance; its fields have no initializers. createTime is long, updateTime is int and
         * startTime is a String, so these three time-like values cannot be compared without
         * converting them first.
         */
        public class foreShowList {
            private int canFocus;
            private long createTime;
            private String createUserId;
            private int id;
            /**
             * isShow, liveStatus and canFocus are plain ints rather than booleans or enums, and
             * the class places no limit on their range.
             */
            private int isShow;
            private String liveDesc;
            private int liveStatus;
            private String liveTitle;
            private String liveUrl;
            private String mainImage;
            private String startTime;
            private int subscribeCount;
            private int updateTime;
            private String userId;

            public int getCanFocus() {
                return canFocus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public int getId() {
                return id;
            }

            public int getIsShow() {
                return isShow;
            }

            public String getLiveDesc() {
                return liveDesc;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public String getLiveTitle() {
                return liveTitle;
            }

            public String getLiveUrl() {
                return liveUrl;
            }

            public String getMainImage() {
                return mainImage;
            }

            public String getStartTime() {
                return startTime;
            }

            public int getSubscribeCount() {
                return subscribeCount;
            }

            public int getUpdateTime() {
                return updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setCanFocus(int canFocus) {
                this.canFocus = canFocus;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public void setLiveDesc(String liveDesc) {
                this.liveDesc = liveDesc;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setLiveTitle(String liveTitle) {
                this.liveTitle = liveTitle;
            }

            public void setLiveUrl(String liveUrl) {
                this.liveUrl = liveUrl;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setSubscribeCount(int subscribeCount) {
                this.subscribeCount = subscribeCount;
            }

            /**
             * Unlike setCreateTime, this takes an int, so a long value must be cast first, and the
             * cast drops its high bits if the value exceeds the int range.
             */
            public void setUpdateTime(int updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            @Override
            public String toString() {
                // The output prints all fourteen fields but not in declaration order: liveStatus,
                // createTime, updateTime, subscribeCount and mainImage come before id. Match the
                // output by label rather than by position.
                return "foreShowList{" +
                        "canFocus=" + canFocus +
                        ", liveStatus=" + liveStatus +
                        ", createTime=" + createTime +
                        ", updateTime=" + updateTime +
                        ", subscribeCount=" + subscribeCount +
                        ", mainImage='" + mainImage + '\'' +
                        ", id=" + id +
                        ", startTime='" + startTime + '\'' +
                        ", userId='" + userId + '\'' +
                        ", liveUrl='" + liveUrl + '\'' +
                        ", liveTitle='" + liveTitle + '\'' +
                        ", liveDesc='" + liveDesc + '\'' +
                        ", isShow=" + isShow +
                        ", createUserId='" + createUserId + '\'' +
                        '}';
            }
        }
    }
}
