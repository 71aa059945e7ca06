/*
 * Holds one top-level comment and, nested inside it, a page of its replies: childComment is a
 * ChildCommentData whose list carries ChildCommentBean items beside int page, limit and total.
 * Most payload values are kept as Strings with no parsing, and each accessor pair only reads or
 * replaces a field. The class also carries a list of CirclePicView.CirclePicBean items marked with
 * a fastjson annotation that turns off its serialization. A reader reaches the replies through
 * getChildComment().getList() and must check each step for null, since nothing here creates those
 * objects.
 */
package com.brasanix.personal.entry;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanix.customviews.CirclePicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class CommentBean {

    private String channelType;
    /**
     * This is a nested paging object, unlike the same-named String in ChildCommentBean. It is null
     * until set, so callers of getChildComment() must check it before calling getList().
     */
    private ChildCommentData childComment;
    private String content;
    private String contentId;
    private String contentTable;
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
     * imageArray and commentSList are plain Strings here. No splitting or parsing into a list
     * happens in this class, although ChildCommentBean types commentSList as a List.
     */
    private String imageArray;
    private String commentSList;
    /**
     * serialize = false tells fastjson not to write this list out. Reading is not turned off by
     * this setting, and the field stays null until setCirclePicBeans is called.
     */
    @JSONField(serialize = false)
    private ArrayList<CirclePicView.CirclePicBean> mCirclePicBeans;

    /**
     * An explicit no-argument constructor that does nothing, so every field starts null.
     */
    public CommentBean() {

    }

    public String getChannelType() {
        return channelType;
    }

    /**
     * The accessor names drop the m prefix, so the property is exposed as circlePicBeans. The
     * stored list is returned as is, not copied.
     */
    public ArrayList<CirclePicView.CirclePicBean> getCirclePicBeans() {
        return mCirclePicBeans;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through this
     * bean.
     */
    public void setCirclePicBeans(ArrayList<CirclePicView.CirclePicBean> circlePicBeans) {
        this.mCirclePicBeans = circlePicBeans;
    }

    /**
     * Returns the nested page object or null, since there is no empty default.
     */
    public ChildCommentData getChildComment() {
        return childComment;
    }

    public String getCommentSList() {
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

    public String getImageArray() {
        return imageArray;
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

    public void setChildComment(ChildCommentData childComment) {
        this.childComment = childComment;
    }

    public void setCommentSList(String commentSList) {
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

    public void setImageArray(String imageArray) {
        this.imageArray = imageArray;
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

    /**
     * Groups reply items with three ints named page, limit and total. The ints read 0 when never
     * set, so a zero does not show whether a value arrived. list stays null rather than empty
     * until setList runs.
     */
    public static class ChildCommentData {
        private int limit;
        private int page;
        private int total;
        private List<ChildCommentBean> list;


        public int getLimit() {
            return limit;
        }

        /**
         * May return null when no list was set, so an empty list and a missing one are different
         * cases for the caller.
         */
        public List<ChildCommentBean> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public int getTotal() {
            return total;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setList(List<ChildCommentBean> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
