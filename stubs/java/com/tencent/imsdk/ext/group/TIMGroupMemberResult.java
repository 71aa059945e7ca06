// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the outcome for one member removed from a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
}
