/*
 * Gathers what one share of a web page needs: title, text, link, an image object and the target
 * platform. All are set one by one through setters, and nothing is checked, so unset fields stay
 * null.
 */
package com.brasanix.circle.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 分享一个网页链接所需的内容
 */
public class ShareBean {
    private String title;
    private String content;
    private String shareUrl;
    private UMImage image;
    /**
     * The Umeng platform enum that picks where the share goes; it is null until setShare_media is
     * called.
     */
    private SHARE_MEDIA share_media;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public UMImage getImage() {
        return image;
    }

    public void setImage(UMImage image) {
        this.image = image;
    }

    public SHARE_MEDIA getShare_media() {
        return share_media;
    }

    public void setShare_media(SHARE_MEDIA share_media) {
        this.share_media = share_media;
    }
}
