// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the details of a group; no group is held here.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private String groupName;
    private long memberNum;

    public String getGroupName() {
        return groupName;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
