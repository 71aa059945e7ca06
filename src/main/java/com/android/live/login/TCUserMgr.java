package com.android.live.login;

import com.android.live.comment.net.TCHTTPMgr;
import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user signed in to the live rooms and IM: logs the IM id in and keeps who it is.
 */
public class TCUserMgr {
    private static final TCUserMgr instance = new TCUserMgr();

    private String userId = "";
    private long sdkAppID;

    public static TCUserMgr getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    /** The signed-in user's nickname, as the login screens stored it. */
    public String getNickname() {
        return AppPrefs.getString("user_nickname");
    }

    /** The signed-in user's head image. */
    public String getAvatar() {
        return AppPrefs.getString("user_headimage");
    }

    public long getSDKAppID() {
        return sdkAppID;
    }

    /** Logs imId in to IM; on success it is the current user and the callback gets its id. */
    public void login(final String imId, final TCHTTPMgr.Callback callback) {
        TIMManager.getInstance().login(imId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onFailure(code, desc);
            }

            @Override
            public void onSuccess() {
                userId = imId;
                JSONObject data = new JSONObject();
                try {
                    data.put("userId", imId);
                } catch (JSONException ignored) {
                }
                if (callback != null) callback.onSuccess(data);
            }
        });
    }
}
