// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): one member of a group; no group is held here, so none is ever listed.
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private String user;

    public String getUser() {
        return user;
    }
}
