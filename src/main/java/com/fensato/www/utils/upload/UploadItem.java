/*
 * Holds one uploaded image's URL, pixel height and width, and its position in the original path
 * list, all as strings; UploadListener fills it in.
 */
package com.fensato.www.utils.upload;

import com.alibaba.fastjson.JSON;

public class UploadItem {
    private String url;//图片连接
    private String height;//图片高度
    private String width;//图片宽度
    private String index;//图片索引

    public String getUrl() {
        return url;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Renders the item as JSON through fastjson.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
