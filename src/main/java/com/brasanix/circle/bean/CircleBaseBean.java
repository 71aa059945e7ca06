/*
 * Describes one community through public fields that callers read and write directly, with no
 * getters or setters. toString renders the whole object as JSON through fastjson, which picks up
 * public fields. CircleListBean.ResultBean extends this class to add list-specific fields.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class CircleBaseBean implements Serializable {
    public int id;
    public String communityName;
    public String communityDesc;
    public String mainImgUrl;
    public String isOfficial;
    public String assistantWechatNo;
    public String createBy;
    public String updateBy;
    public String createTime;
    public String updateTime;
    public String status;
    /**
     * Counts, flags and image sizes are all held as strings, so numeric comparisons need parsing
     * first.
     */
    public String communityArticleNowNum;
    public String communityMemberNowNum;
    public String communityGroupImId;
    public String communityGroupImMemberNowNum;
    public String communityGroupImMemberMaxNum;
    public String shareCount;
    public String globalUid;
    public String isPublic;
    public String coverImgUrl;
    public String isNeedApply;
    public String checkStatus;
    public String checkTime;
    public String checkUserid;
    public String appUserid;
    public String unpassReason;
    public String unpassType;
    public String coverImgWidth;
    public String coverImgHeight;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
