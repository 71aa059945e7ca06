/*
 * Carries a list of note detail rows, each bundling the note's id, title, body, author name and
 * avatar, counters, flags, timestamps and media strings. All row fields are public and mirrored by
 * getters and setters that read and write them directly, with no checks. The result class is a
 * non-static inner class, so each row must be created through a GroupNoteDetailsInfo instance.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class GroupNoteDetailsInfo {

    /**
     * Null until set; getResult and setResult pass the same list reference through.
     */
    public List<result> result;

    public List<GroupNoteDetailsInfo.result> getResult() {
        return result;
    }

    public void setResult(List<GroupNoteDetailsInfo.result> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating a row needs an enclosing instance, for example
     * details.new result().
     */
    public class result {

        public int id;
        public String title;
        /**
         * content, viewTime, userId, media and mediaType start as empty strings, so their getters
         * return non-null until a setter passes null; title, nickName, headImageUrl, position and
         * createTime start as null.
         */
        public String content = "";
        public String nickName;
        public String headImageUrl;
        /**
         * commentCount, likeCount, focus and islike default to 0 and are stored as given, with no
         * floor at zero.
         */
        public int commentCount;
        public int likeCount;
        public int focus;
        public int islike;
        public String viewTime = "";
        public String position;
        /**
         * The two sensitive-word markers are plain ints with no range check; the stored value is
         * returned unchanged.
         */
        public int contentHasSensitiveWords;
        public int titleHasSensitiveWords;
        public String userId = "";
        public String createTime;
        public String media = "";
        public String mediaType = "";

        public int getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public int getContentHasSensitiveWords() {
            return contentHasSensitiveWords;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFocus() {
            return focus;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public int getId() {
            return id;
        }

        public int getIslike() {
            return islike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getMedia() {
            return media;
        }

        public String getMediaType() {
            return mediaType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPosition() {
            return position;
        }

        /**
         * Returns the same position field as getPosition, so either name reads one value.
         */
        public String getPostion() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public int getTitleHasSensitiveWords() {
            return titleHasSensitiveWords;
        }

        public String getUserId() {
            return userId;
        }

        public String getViewTime() {
            return viewTime;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentHasSensitiveWords(int contentHasSensitiveWords) {
            this.contentHasSensitiveWords = contentHasSensitiveWords;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFocus(int focus) {
            this.focus = focus;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * Writes the same position field as setPosition; whichever of the two runs last wins.
         */
        public void setPostion(String position) {
            this.position = position;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleHasSensitiveWords(int titleHasSensitiveWords) {
            this.titleHasSensitiveWords = titleHasSensitiveWords;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setViewTime(String viewTime) {
            this.viewTime = viewTime;
        }

        /**
         * Prints only part of the row: likeCount, viewTime, userId, mediaType and both
         * sensitive-word fields are left out, so two rows can print alike yet differ.
         */
        @Override
        public String toString() {
            return "result{" +
                    "content='" + content + '\'' +
                    ", position='" + position + '\'' +
                    ", id=" + id +
                    ", createTime='" + createTime + '\'' +
                    ", title='" + title + '\'' +
                    ", islike=" + islike +
                    ", headImageUrl='" + headImageUrl + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", focus=" + focus +
                    ", commentCount=" + commentCount +
                    ", media='" + media + '\'' +
                    '}';
        }
    }
}
