/*
 * Holds a list of entries of the inner class result, each carrying image, link, parameter, video
 * and size values as plain fields. Nothing is computed or checked; each getter returns what its
 * setter stored, or null, or 0 for id, when unset.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class ShopBannerData {
    /**
     * The list's element type is the inner class result, written as ShopBannerData.result in the
     * accessors. The list is null until setResult and is stored without a copy.
     */
    private List<result> result;

    public List<ShopBannerData.result> getResult() {
        return result;
    }

    public void setResult(List<ShopBannerData.result> result) {
        this.result = result;
    }

    /**
     * result is a non-static inner class, so a new instance needs an enclosing ShopBannerData, as
     * in outer.new result().
     */
    public class result{
        /**
         * height and width are Strings while id is an int, so a caller must parse the sizes before
         * any numeric use; id reads 0 until set.
         */
        private String height;
        private int id;
        private String imageUrl;
        private String link;
        private String linkRemark;
        private String params;
        private String videoFristImgUrl;
        private String videoUrl;
        private String width;

        public String getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLink() {
            return link;
        }

        public String getLinkRemark() {
            return linkRemark;
        }

        public String getParams() {
            return params;
        }

        public String getVideoFristImgUrl() {
            return videoFristImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getWidth() {
            return width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLinkRemark(String linkRemark) {
            this.linkRemark = linkRemark;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setVideoFristImgUrl(String videoFristImgUrl) {
            this.videoFristImgUrl = videoFristImgUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
