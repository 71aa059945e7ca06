// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): keeps the signed-in user's own profile; the profiles of others are not known here.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    // The profile keys the app sets.
    private static final String KEY_NICK = "Tag_Profile_IM_Nick";
    private static final String KEY_FACE_URL = "Tag_Profile_IM_Image";

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Changes the signed-in user's nickname and avatar, as given under their profile keys. */
    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callback) {
        String self = TIMManager.getInstance().getLoginUser();
        if (self == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            TIMUserProfile profile = profiles.get(self);
            if (profile == null) {
                profile = new TIMUserProfile(self);
                profiles.put(self, profile);
            }
            if (profileMap.get(KEY_NICK) != null) {
                profile.setNickName(String.valueOf(profileMap.get(KEY_NICK)));
            }
            if (profileMap.get(KEY_FACE_URL) != null) {
                profile.setFaceUrl(String.valueOf(profileMap.get(KEY_FACE_URL)));
            }
        }
        TIMManager.succeed(callback);
    }

    /** The profiles known here among the given users: only the signed-in user's own, once set. */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callback) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            TIMManager.fail(callback, TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMUserProfile> result = new ArrayList<>();
        synchronized (this) {
            for (String identifier : identifiers) {
                TIMUserProfile profile = profiles.get(identifier);
                if (profile != null) {
                    result.add(profile);
                }
            }
        }
        TIMManager.succeed(callback, result);
    }
}
