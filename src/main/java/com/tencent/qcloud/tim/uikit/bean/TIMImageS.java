/*
 * Holds one image's byte size, dimensions, type, URL and uuid as a Serializable value with plain
 * accessors.
 */
package com.tencent.qcloud.tim.uikit.bean;

import android.support.annotation.NonNull;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.ProgressInfo;

import java.io.Serializable;

public class TIMImageS implements Serializable {
    /**
     * Dimensions and byte size are longs, unlike the int fields of ServiceMessageBean's image
     * entries, so copying from those widens without loss, while copying back needs a cast that can
     * truncate.
     */
    private long height;
    private long size;
    /**
     * Null until setType is called, as are url and uuid.
     */
    private TIMImageType type;
    private String url;
    private String uuid;
    private long width;

    /**
     * Leaves every field at its default: 0 for the sizes, null for type, url and uuid.
     */
    public TIMImageS() {
    }

    public void getImage(@NonNull String dir, @NonNull TIMCallBack cb) {
    }

    public void getImage(@NonNull String dir, TIMValueCallBack<ProgressInfo> progressCb, @NonNull TIMCallBack cb) {
    }

    public long getHeight() {
        return this.height;
    }

    public long getSize() {
        return this.size;
    }

    public TIMImageType getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public long getWidth() {
        return this.width;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(TIMImageType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(long width) {
        this.width = width;
    }
}
