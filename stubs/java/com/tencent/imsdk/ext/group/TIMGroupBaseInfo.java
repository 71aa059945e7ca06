// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): a group in the list of the user's groups; no group is held here.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
