// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the details of a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupName;
    private final long memberNum;

    public TIMGroupDetailInfoResult(String groupName, long memberNum) {
        this.groupName = groupName;
        this.memberNum = memberNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
