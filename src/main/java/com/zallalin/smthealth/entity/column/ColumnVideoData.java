/*
 * Wraps one generic list of items together with six count and paging values. ColumnVideoData<T>
 * holds a single inner result whose videoList element type is the outer T, and every other value
 * in it is kept as a String.
 */
package com.zallalin.smthealth.entity.column;

import java.util.List;

/**
 * The caller chooses T, and it only fixes the element type of videoList. Unlike the other
 * wrappers, the result field here is private, so access goes through the accessors.
 */
public class ColumnVideoData<T> {
    private result result;

    public ColumnVideoData<T>.result getResult() {
        return result;
    }

    public void setResult(ColumnVideoData<T>.result result) {
        this.result = result;
    }

    /**
     * This class is non-static so it can use T. Create it through an outer instance (data.new
     * result()) and store it with setResult.
     */
    public class result {

        /**
         * All six values are Strings, so numeric use needs parsing. Integer.parseInt throws
         * NumberFormatException on a null or non-numeric value.
         */
        private String livePage;
        private String pageStatus;
        private String serialPage;
        private String singlePage;
        private String videoCount;
        private String videoLimit;
        private List<T> videoList;

        public String getLivePage() {
            return livePage;
        }

        public String getPageStatus() {
            return pageStatus;
        }

        public String getSerialPage() {
            return serialPage;
        }

        public String getSinglePage() {
            return singlePage;
        }

        public String getVideoCount() {
            return videoCount;
        }

        public String getVideoLimit() {
            return videoLimit;
        }

        /**
         * This returns the stored list reference, which is null until setVideoList runs.
         */
        public List<T> getVideoList() {
            return videoList;
        }

        public void setLivePage(String livePage) {
            this.livePage = livePage;
        }

        public void setPageStatus(String pageStatus) {
            this.pageStatus = pageStatus;
        }

        public void setSerialPage(String serialPage) {
            this.serialPage = serialPage;
        }

        public void setSinglePage(String singlePage) {
            this.singlePage = singlePage;
        }

        public void setVideoCount(String videoCount) {
            this.videoCount = videoCount;
        }

        public void setVideoLimit(String videoLimit) {
            this.videoLimit = videoLimit;
        }

        public void setVideoList(List<T> videoList) {
            this.videoList = videoList;
        }


    }
}
