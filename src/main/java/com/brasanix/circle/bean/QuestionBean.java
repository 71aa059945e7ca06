/*
 * Holds one question or answer post whose public fields fastjson binds directly. answerList nests
 * further QuestionBean entries, and getMediaBean parses the media text into MediaBean objects only
 * when it is first needed.
 */
package com.brasanix.circle.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class QuestionBean {
    /**
     * Uses the same type as its parent, so answers can nest further, and it is null when absent.
     */
    public ArrayList<QuestionBean> answerList;
    public String appUserid;
    public String articleCoverImgUrl;
    public String articleExtractContent;
    public String articleTitle;
    public int clickCount;
    public String content;
    public String createTime;
    public String id;
    public int shareCount;
    public int followUserCount;
    public int qualityAnswerCount;
    public String topicName;
    public int isRecommend;
    public int likeCount;
    public String mediaType;
    public String media;
    /**
     * Private cache for getMediaBean. The int counters around it read 0 when their keys are
     * missing.
     */
    private List<MediaBean> mediaBean;
    public int isTop;
    public String updateTime;

    // Parses the media JSON on first access and caches the result
    public List<MediaBean> getMediaBean() {
        // A null or empty media string returns null before the cache is checked.
        if (TextUtils.isEmpty(media)) {
            return null;
        }
        if (mediaBean == null) {
            mediaBean = JSON.parseArray(media, MediaBean.class);
        }
        return mediaBean;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
