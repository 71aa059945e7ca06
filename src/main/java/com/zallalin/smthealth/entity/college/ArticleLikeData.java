/*
 * Wraps a list of ResultBean records, each holding a collect count and two int flags, isCollect
 * and islike, with accessors that store and return values unchanged.
 */
package com.zallalin.smthealth.entity.college;

import java.util.List;

/**
 * @Despciption 文章点赞数量
 */
public class ArticleLikeData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private int collectCount;
        private int isCollect;
        /**
         * islike keeps its lower-case l in both the field and accessor names, unlike isCollect;
         * renaming it changes the method names callers use.
         */
        private int islike;

        public int getCollectCount() {
            return collectCount;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIslike() {
            return islike;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setIslike(int islike) {
            this.islike = islike;
        }
    }
}
