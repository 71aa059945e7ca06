/*
 * Holds a paged listing of groups: four page counters (limit, next, page, total) beside a list of
 * result rows, and each row can carry its own list of groupArr entries, so the data has three
 * levels of nesting. Every field is public and also has a plain getter and setter, so direct field
 * writes and setter calls change the same state, and nothing is checked or copied. Both nested
 * classes are non-static inner classes, so a result can only be built through an existing
 * GroupJoinInfo, and a groupArr only through an existing result.
 */
package com.zallalin.smthealth.entity.group;

import java.util.List;

public class GroupJoinInfo {

    /**
     * The four counters default to 0 and are only stored; nothing here relates next to page or
     * checks that page times limit stays within total.
     */
    public int limit;
    public int next;
    public int page;
    public int total;
    /**
     * Stays null until set; getResult hands back this same list object, so changes made through it
     * show up here.
     */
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

    public List<GroupJoinInfo.result> getResult() {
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

    public void setResult(List<GroupJoinInfo.result> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance, for example outer.new
     * result(), and each row keeps a hidden reference to that GroupJoinInfo.
     */
    public class result {

        public String backgroundImage;
        public String belongTo;
        public String groupName;
        public String headImage;
        /**
         * Here id is a String, while the nested groupArr.id is an int, so the two cannot be
         * compared without a conversion.
         */
        public String id;
        public String name;
        /**
         * Null until set; holds this row's nested entries.
         */
        public List<groupArr> groupArr;

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getBelongTo() {
            return belongTo;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<GroupJoinInfo.result.groupArr> getGroupArr() {
            return groupArr;
        }

        public void setBackgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        public void setBelongTo(String belongTo) {
            this.belongTo = belongTo;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGroupArr(List<GroupJoinInfo.result.groupArr> groupArr) {
            this.groupArr = groupArr;
        }

        /**
         * Also a non-static inner class, one level deeper, so it needs a result instance, and
         * through it a GroupJoinInfo, to be created.
         */
        public class groupArr {

            public String backgroundImage;
            public String belongTo;
            public String groupName;
            public String headImage;
            public int id;
            /**
             * Upper-case field name; its accessors are getNAME and setNAME, matching it exactly.
             */
            public String NAME;
            public String tagId;
            public String userId;

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public String getBelongTo() {
                return belongTo;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public int getId() {
                return id;
            }

            public String getNAME() {
                return NAME;
            }

            public String getTagId() {
                return tagId;
            }

            public String getUserId() {
                return userId;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public void setBelongTo(String belongTo) {
                this.belongTo = belongTo;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNAME(String NAME) {
                this.NAME = NAME;
            }

            public void setTagId(String tagId) {
                this.tagId = tagId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
