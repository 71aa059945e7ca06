// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): no group is held here, so the user is in no group and every call about one group answers that it does not exist.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** What to change about one member of a group. */
    public static class ModifyMemberInfoParam {
        private final String groupId;
        private final String identifier;
        private long silence;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        /** Mutes the member for the given seconds; 0 lifts the mute. */
        public ModifyMemberInfoParam setSilence(long seconds) {
            this.silence = seconds;
            return this;
        }
    }

    /** Which members to remove from a group. */
    public static class DeleteMemberParam {
        private final String groupId;
        private final List<String> members;

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }
    }

    /** The groups the user is in: none. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMManager.succeed(callback, new ArrayList<TIMGroupBaseInfo>());
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        groupMissing(callback, groupIds == null || groupIds.isEmpty() ? null : groupIds.get(0));
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        groupMissing(callback, groupId);
    }

    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMManager.fail(callback, TIMManager.ERR_GROUP_NOT_FOUND, missing(param == null ? null : param.groupId));
    }

    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        groupMissing(callback, param == null ? null : param.groupId);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMManager.fail(callback, TIMManager.ERR_GROUP_NOT_FOUND, missing(groupId));
    }

    private static void groupMissing(TIMValueCallBack<?> callback, String groupId) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMManager.fail(callback, TIMManager.ERR_GROUP_NOT_FOUND, missing(groupId));
    }

    private static String missing(String groupId) {
        return "group " + groupId + " does not exist";
    }
}
