// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the groups that the app creates, enters or applies to on this device, kept in memory. A group exists once it is created (a live room) or joined or applied for; its members are those who entered or joined here; a member's mute is kept; applications stay pending. A group the app never created or entered answers 10010 (not found).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    static final int ERR_NOT_MEMBER = 10007;
    static final int ERR_ALREADY_MEMBER = 10013;
    static final int ERR_GROUP_ID_USED = 10025;

    private static final TIMGroupManager instance = new TIMGroupManager();

    /** One group: its type ("Public" needs approval to join, "AVChatRoom" and "ChatRoom" don't). */
    private static class Group {
        final String type;
        final String name;
        final Set<String> members = new LinkedHashSet<>();
        // seconds of silence set for an identifier
        final Map<String, Long> silence = new HashMap<>();
        final List<TIMGroupPendencyItem> pendencies = new ArrayList<>();

        Group(String type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    private final Map<String, Group> groups = new LinkedHashMap<>();

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** The type, name and id of a group to create. */
    public static class CreateGroupParam {
        private final String groupType;
        private final String groupName;
        private String groupId;

        public CreateGroupParam(String groupType, String groupName) {
            this.groupType = groupType;
            this.groupName = groupName;
        }

        public CreateGroupParam setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }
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

    /** Creates the group with the signed-in user as its first member; answers its id. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            if (groups.containsKey(param.groupId)) {
                TIMManager.fail(callback, ERR_GROUP_ID_USED, "group " + param.groupId + " exists");
                return;
            }
            Group group = new Group(param.groupType, param.groupName);
            group.members.add(user);
            groups.put(param.groupId, group);
        }
        TIMManager.succeed(callback, param.groupId);
    }

    /**
     * Joins the group: a room ("AVChatRoom", "ChatRoom") at once; any other group keeps an
     * application until it is handled. A group not known here is taken as a "Public" one.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                group = new Group("Public", null);
                groups.put(groupId, group);
            }
            if (group.members.contains(user)) {
                TIMManager.fail(callback, ERR_ALREADY_MEMBER, "already a member of " + groupId);
                return;
            }
            if ("AVChatRoom".equals(group.type) || "ChatRoom".equals(group.type)) {
                group.members.add(user);
            } else if (pendency(group, user) == null) {
                final Group applied = group;
                final String applicant = user;
                group.pendencies.add(new TIMGroupPendencyItem(groupId, user, accepted -> {
                    synchronized (TIMGroupManager.this) {
                        applied.pendencies.remove(pendency(applied, applicant));
                        if (accepted) applied.members.add(applicant);
                    }
                }));
            }
        }
        TIMManager.succeed(callback);
    }

    /** Leaves the group. */
    public void quitGroup(String groupId, TIMCallBack callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            Group group = groups.get(groupId);
            if (group == null) {
                TIMManager.fail(callback, TIMManager.ERR_GROUP_NOT_FOUND, missing(groupId));
                return;
            }
            if (!group.members.remove(user)) {
                TIMManager.fail(callback, ERR_NOT_MEMBER, "not a member of " + groupId);
                return;
            }
        }
        TIMManager.succeed(callback);
    }

    /** The groups the signed-in user is a member of. */
    public void getGroupList(final TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        answer(callback, null, new Answer<List<TIMGroupBaseInfo>>() {
            public List<TIMGroupBaseInfo> read(String user) {
                List<TIMGroupBaseInfo> list = new ArrayList<>();
                for (Map.Entry<String, Group> e : groups.entrySet()) {
                    if (e.getValue().members.contains(user)) {
                        list.add(new TIMGroupBaseInfo(e.getKey(), e.getValue().name));
                    }
                }
                return list;
            }
        });
    }

    /** The details of each group asked for that exists; 10010 when none does. */
    public void getGroupInfo(final List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callback) {
        answer(callback, groupIds == null || groupIds.isEmpty() ? null : groupIds.get(0), new Answer<List<TIMGroupDetailInfoResult>>() {
            public List<TIMGroupDetailInfoResult> read(String user) {
                List<TIMGroupDetailInfoResult> list = new ArrayList<>();
                for (String id : groupIds) {
                    Group group = groups.get(id);
                    if (group != null) {
                        list.add(new TIMGroupDetailInfoResult(group.name, group.members.size()));
                    }
                }
                return list.isEmpty() ? null : list;
            }
        });
    }

    /** The group's members, in the order they joined. */
    public void getGroupMembers(final String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        answer(callback, groupId, new Answer<List<TIMGroupMemberInfo>>() {
            public List<TIMGroupMemberInfo> read(String user) {
                Group group = groups.get(groupId);
                if (group == null) {
                    return null;
                }
                List<TIMGroupMemberInfo> list = new ArrayList<>();
                for (String member : group.members) {
                    list.add(new TIMGroupMemberInfo(member));
                }
                return list;
            }
        });
    }

    /** Keeps the member's mute (silence in seconds, 0 lifts it). */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            Group group = groups.get(param.groupId);
            if (group == null) {
                TIMManager.fail(callback, TIMManager.ERR_GROUP_NOT_FOUND, missing(param.groupId));
                return;
            }
            // members who joined on other devices are not listed here, so any identifier is taken
            group.silence.put(param.identifier, param.silence);
        }
        TIMManager.succeed(callback);
    }

    /** Removes the members from the group; one result for each identifier asked for. */
    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupMemberResult> results = new ArrayList<>();
        synchronized (this) {
            Group group = groups.get(param.groupId);
            if (group == null) {
                TIMManager.fail(callback, TIMManager.ERR_GROUP_NOT_FOUND, missing(param.groupId));
                return;
            }
            for (String member : param.members) {
                group.members.remove(member);
                results.add(new TIMGroupMemberResult());
            }
        }
        TIMManager.succeed(callback, results);
    }

    /** The applications to join groups that are not handled yet, oldest first. */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param, TIMValueCallBack<TIMGroupPendencyListGetSucc> callback) {
        answer(callback, null, new Answer<TIMGroupPendencyListGetSucc>() {
            public TIMGroupPendencyListGetSucc read(String user) {
                List<TIMGroupPendencyItem> list = new ArrayList<>();
                for (Group group : groups.values()) {
                    list.addAll(group.pendencies);
                }
                return new TIMGroupPendencyListGetSucc(list);
            }
        });
    }

    private static TIMGroupPendencyItem pendency(Group group, String user) {
        for (TIMGroupPendencyItem item : group.pendencies) {
            if (item.getFromUser().equals(user)) {
                return item;
            }
        }
        return null;
    }

    private interface Answer<T> {
        /** What the call answers now; null when the group does not exist. */
        T read(String user);
    }

    // A read is answered from the groups as they are when the answer arrives.
    private <T> void answer(final TIMValueCallBack<T> callback, final String groupId, final Answer<T> answer) {
        if (callback == null) {
            return;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                String user = TIMManager.getInstance().getLoginUser();
                if (user == null) {
                    callback.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                T value;
                synchronized (TIMGroupManager.this) {
                    value = answer.read(user);
                }
                if (value == null) {
                    callback.onError(TIMManager.ERR_GROUP_NOT_FOUND, missing(groupId));
                } else {
                    callback.onSuccess(value);
                }
            }
        });
    }

    private static String missing(String groupId) {
        return "group " + groupId + " does not exist";
    }
}
