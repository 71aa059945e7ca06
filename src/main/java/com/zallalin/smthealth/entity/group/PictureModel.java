/*
 * Holds one image's URL plus its height and width kept as strings, with getters that turn the size
 * strings into whole numbers.
 */
package com.zallalin.smthealth.entity.group;

public class PictureModel {
    public String url;
    public String height;
    public String width;

    private boolean isSelect;

    /**
     * A null height gives 0; otherwise the string is parsed as a float and cast, so "640.7" yields
     * 640 and "-3.7" yields -3, non-numeric text throws NumberFormatException, and values past the
     * int range clamp, as "1e10" gives 2147483647; getWidth follows the same steps.
     */
    public int getHeight() {
        if(height == null){
            return 0;
        }  else {
            return (int)(Float.parseFloat(height));
        }
    }

    public String getUrl() {
        return url;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Prints height and width as the stored strings, not the numbers the getters return.
     */
    @Override
    public String toString() {
        return "PictureModel{" +
                "url='" + url + '\'' +
                ", height=" + height +
                ", width=" + width +
                '}';
    }
}
