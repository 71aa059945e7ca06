/*
 * Holds what one share action needs: text, a title, a UMImage, a target SHARE_MEDIA and a link.
 * The fields are public and also have getters and setters, and only the link setter does extra
 * work.
 */
package com.android.live.bean;

import com.brasanix.tools.util.LogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Content:分享的内容控制
 */

public class ShareContent {
    public String content;
    public String mtitle;

    public UMImage image;
    public SHARE_MEDIA share_media;

    public String sharUrl;

    public String getContent() {
        return content;
    }

    public UMImage getImage() {
        return image;
    }

    public String getMtitle() {
        return mtitle;
    }

    public String getSharUrl() {
        return sharUrl;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(UMImage image) {
        this.image = image;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public void setSharUrl(String sharUrl) {
        // Logs the new link through LogUtils on every call; writing sharUrl directly, which its
        // public access allows, skips that log line.
        this.sharUrl = sharUrl;
        LogUtils.log("shareUrl==" + sharUrl);
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }
}
