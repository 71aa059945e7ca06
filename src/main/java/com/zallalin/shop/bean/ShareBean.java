package com.zallalin.shop.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import java.util.HashMap;
import java.util.Map;

/**
 * What a share carries to the share dialogs and the share presenter: the platform (media), the
 * title, description and link, the picture (a resource id, -1 for none, a network URL or a
 * ready UMImage), the item shared with its type, and other values such as makeMoney.
 */
public class ShareBean {
    private SHARE_MEDIA media;
    private String shareTitle;
    private String shareDescribe;
    private String shareUrl;
    private String goodImageUrl;
    private int shareImageId = -1;
    private UMImage umImage;
    private Object shareItemBean;
    private String shareType;

    public SHARE_MEDIA getMedia() {
        return media;
    }

    public void setMedia(SHARE_MEDIA media) {
        this.media = media;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGoodImageUrl() {
        return goodImageUrl;
    }

    public void setGoodImageUrl(String goodImageUrl) {
        this.goodImageUrl = goodImageUrl;
    }

    public int getShareImageId() {
        return shareImageId;
    }

    public void setShareImageId(int shareImageId) {
        this.shareImageId = shareImageId;
    }

    public UMImage getUMImage() {
        return umImage;
    }

    public void setUMImage(UMImage umImage) {
        this.umImage = umImage;
    }

    public Object getShareItemBean() {
        return shareItemBean;
    }

    public void setShareItemBean(Object shareItemBean) {
        this.shareItemBean = shareItemBean;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    private final Map<String, Object> other = new HashMap<>();

    public Map<String, Object> getOther() {
        return other;
    }
}
