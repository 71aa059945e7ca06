// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, not usable here): one request to join a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyItem {
    private final String groupId;
    private final String fromUser;

    public TIMGroupPendencyItem(String groupId, String fromUser) {
        this.groupId = groupId;
        this.fromUser = fromUser;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getFromUser() {
        return fromUser;
    }
}
