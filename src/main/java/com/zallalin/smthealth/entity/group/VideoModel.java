/*
 * Holds one video's play URL, preview image, and height and width kept as strings, with getters
 * that convert the sizes to whole numbers.
 */
package com.zallalin.smthealth.entity.group;

public class VideoModel {
    public String playUrl;
    public String height;
    public String width;

    private String videoImage;

    /**
     * A null height gives 0; otherwise the string is parsed as a float and truncated, so "1080.0"
     * yields 1080 and non-numeric text throws NumberFormatException; getWidth does the same for
     * width.
     */
    public int getHeight() {
        if(height == null){
            return 0;
        }  else {
            return (int)(Float.parseFloat(height));
        }
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public int getWidth() {
        if(width == null){
            return 0;
        }  else {
            return (int)(Float.parseFloat(width));
        }
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Prints playUrl and the raw height and width strings; videoImage is left out.
     */
    @Override
    public String toString() {
        return "PictureModel{" +
                "url='" + playUrl + '\'' +
                ", height=" + height +
                ", width=" + width +
                '}';
    }
}
