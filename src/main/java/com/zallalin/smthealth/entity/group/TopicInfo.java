/*
 * Holds a page of topic rows next to limit, next, page and total counters. Each row stores an id,
 * group id, title, join count, hot marker, main image, second title and user id in public fields,
 * with plain accessors that do no checking. result is a non-static inner class, so rows are
 * created through a TopicInfo instance.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class TopicInfo {

    /**
     * Counters default to 0 and are only stored.
     */
    public int limit;
    public int next;
    public int page;
    public int total;
    public List<result> result;

    public int getLimit() {
        return limit;
    }

    public int getNext() {
        return next;
    }

    public int getPage() {
        return page;
    }

    public List<TopicInfo.result> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<TopicInfo.result> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class result {

        public int id;
        public int groupid;
        public String title;
        public int joinCount;
        /**
         * isHot is an int, not a boolean, and is stored as given; nothing here limits it to
         * particular values.
         */
        public int isHot;
        /**
         * mainImage and secondTitle start as empty strings; title and userId start as null.
         */
        public String mainImage = "";
        public String secondTitle = "";
        public String userId;

        public int getGroupid() {
            return groupid;
        }

        public int getId() {
            return id;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public String getMainImage() {
            return mainImage;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }

        public void setGroupid(int groupid) {
            this.groupid = groupid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Lists every row field; title, mainImage and secondTitle appear in quotes while userId is
         * printed bare, so a null userId shows as null and a null title shows as 'null'.
         */
        @Override
        public String toString() {
            return "result{" +
                    "id=" + id +
                    ", groupid=" + groupid +
                    ", title='" + title + '\'' +
                    ", joinCount=" + joinCount +
                    ", isHot=" + isHot +
                    ", mainImage='" + mainImage + '\'' +
                    ", secondTitle='" + secondTitle + '\'' +
                    ", userId=" + userId +
                    '}';
        }
    }
}
