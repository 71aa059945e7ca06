/*
 * Holds one page of message records as a plain mutable bean: the outer object carries the paging
 * numbers limit, page and total beside a list of ResultBean rows, and each row is a flat set of
 * fields read and written through getters and setters. Nothing here computes or validates. Values
 * stay exactly as set, and fields never set keep Java defaults, which are null for strings and
 * lists and 0 for ints.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class NewsRadioData {

    /**
     * The paging values are stored independently of each other. Nothing checks that result has at
     * most limit entries or that page and limit agree with total, so a caller working out whether
     * more pages exist must do that arithmetic itself.
     */
    private int limit;
    private int page;
    private List<ResultBean> result;
    private int total;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it are seen by
     * every holder of this object; it is null until setResult is called.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One message row. height and width are kept as strings, so a caller that needs them as sizes
     * has to parse them and handle null or non-numeric text. isRead is an int rather than a
     * boolean and is returned as stored.
     */
    public static class ResultBean {
        private String content;
        private String height;
        private int id;
        private String imgUrl;
        private int isRead;
        private String linkAddress;
        private String linkRemark;
        private String linkType;
        private String msgType;
        private String params;
        private String pushStatus;
        private String pushTime;
        private String title;
        private String width;

        public String getContent() {
            return content;
        }

        public String getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsRead() {
            return isRead;
        }

        public String getLinkAddress() {
            return linkAddress;
        }

        public String getLinkRemark() {
            return linkRemark;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getParams() {
            return params;
        }

        public String getPushStatus() {
            return pushStatus;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getTitle() {
            return title;
        }

        public String getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setLinkAddress(String linkAddress) {
            this.linkAddress = linkAddress;
        }

        public void setLinkRemark(String linkRemark) {
            this.linkRemark = linkRemark;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setPushStatus(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
