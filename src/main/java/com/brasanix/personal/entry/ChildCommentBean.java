/*
 * Holds one reply-level comment as a plain mutable record. Every payload value is kept as a
 * String, with no parsing or validation, and each accessor pair only reads or replaces its field.
 * Every reference field stays null until its setter runs. The same type fills the list in
 * CommentBean.ChildCommentData and the result list of CommentReplyListData, so a change here
 * reaches both.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**二级评论
 */
public class ChildCommentBean {

    private String channelType;
    /**
     * childComment is a String here, while CommentBean declares a field of the same name as a
     * ChildCommentData paging object, so the two beans cannot be swapped on this field.
     */
    private String childComment;
    private String content;
    private String contentId;
    private String contentTable;
    /**
     * createTime, updateTime, registerTime, likeCount and level are all raw Strings. Nothing here
     * parses them, so sorting by time or adding to a count needs conversion by the caller, and
     * null means the value was never set.
     */
    private String createTime;
    private String globalUid;
    private String headImgUrl;
    private String id;
    private String isEmp;
    private String level;
    private String likeCount;
    private String nickName;
    private String openRegan;
    private String pid;
    private String referenceId;
    private String referenceUserHeadImgUrl;
    private String referenceUserId;
    private String referenceUserNickName;
    private String registerTime;
    private String status;
    private String timeView;
    private String type;
    private String updateTime;
    private String userId;
    private String userLike;
    /**
     * The wildcard element type means a reader gets plain Objects and must cast them. The setter
     * accepts a list of any element type, and nothing here checks what it holds.
     */
    private List<?> commentSList;
    /**
     * A public field preset to 3 on every new instance, with no getter or setter. Code reads or
     * writes it directly, and it stays 3 unless something assigns it.
     */
    public int viewType = 3;//类型

    public String getChannelType() {
        return channelType;
    }

    public String getChildComment() {
        return childComment;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it are seen by
     * every holder of this bean.
     */
    public List<?> getCommentSList() {
        return commentSList;
    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTable() {
        return contentTable;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGlobalUid() {
        return globalUid;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getId() {
        return id;
    }

    public String getIsEmp() {
        return isEmp;
    }

    public String getLevel() {
        return level;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenRegan() {
        return openRegan;
    }

    public String getPid() {
        return pid;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReferenceUserHeadImgUrl() {
        return referenceUserHeadImgUrl;
    }

    public String getReferenceUserId() {
        return referenceUserId;
    }

    public String getReferenceUserNickName() {
        return referenceUserNickName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeView() {
        return timeView;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLike() {
        return userLike;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChildComment(String childComment) {
        this.childComment = childComment;
    }

    /**
     * Stores the caller's reference as is, including null, without copying.
     */
    public void setCommentSList(List<?> commentSList) {
        this.commentSList = commentSList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTable(String contentTable) {
        this.contentTable = contentTable;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGlobalUid(String globalUid) {
        this.globalUid = globalUid;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsEmp(String isEmp) {
        this.isEmp = isEmp;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenRegan(String openRegan) {
        this.openRegan = openRegan;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setReferenceUserHeadImgUrl(String referenceUserHeadImgUrl) {
        this.referenceUserHeadImgUrl = referenceUserHeadImgUrl;
    }

    public void setReferenceUserId(String referenceUserId) {
        this.referenceUserId = referenceUserId;
    }

    public void setReferenceUserNickName(String referenceUserNickName) {
        this.referenceUserNickName = referenceUserNickName;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeView(String timeView) {
        this.timeView = timeView;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLike(String userLike) {
        this.userLike = userLike;
    }
}
