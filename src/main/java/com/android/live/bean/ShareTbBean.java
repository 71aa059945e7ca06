/*
 * Holds share details such as title, description, link, image and target platform. Its toString
 * renders the object as JSON through fastjson, which reads public fields and getters.
 */
package com.android.live.bean;

import android.support.annotation.DrawableRes;

import com.alibaba.fastjson.JSON;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Map;

/**
 * 分享的信息:标题、描述、链接
 */
public class ShareTbBean {

    public String shareTitle;

    public String shareDescribe;

    private String shareUrl;

    private SHARE_MEDIA media;

    @DrawableRes
    private int shareImageId = -1;

    private Map<String, String> mOther;

    public String goodImageUrl;

    private UMImage mUMImage;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public String getGoodImageUrl() {
        return goodImageUrl;
    }

    public int getShareImageId() {
        return shareImageId;
    }

    public UMImage getUMImage() {
        return mUMImage;
    }

    public void setUMImage(UMImage mUMImage) {
        this.mUMImage = mUMImage;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
