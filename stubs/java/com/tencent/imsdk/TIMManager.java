// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): the signed-in user and the conversations, all kept in memory on this device.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    // Error codes of the SDK that callers test for.
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final TIMManager instance = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    /** Signs the user in; there is no server, so the user's identifier is taken as given. */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (identifier == null || identifier.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "no identifier");
            return;
        }
        synchronized (this) {
            loginUser = identifier;
        }
        succeed(callback);
    }

    /** Signs the user out; the conversations stay for the next sign-in on this device. */
    public void logout(TIMCallBack callback) {
        synchronized (this) {
            loginUser = null;
        }
        succeed(callback);
    }

    /** The identifier of the signed-in user, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** The conversation with a user or a group, made the first time it is asked for. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The conversations that hold at least one message. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations.values()) {
            if (conversation.getLastMsg() != null) {
                list.add(conversation);
            }
        }
        return list;
    }

    public void doForeground(TIMCallBack callback) {
        if (getLoginUser() == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        succeed(callback);
    }

    public void doBackground(TIMBackgroundParam param, TIMCallBack callback) {
        if (getLoginUser() == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        succeed(callback);
    }

    // Answers reach the callbacks on the main thread, after the call has returned.
    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static void succeed(final TIMCallBack callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    static void fail(final TIMCallBack callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static <T> void succeed(final TIMValueCallBack<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    static void fail(final TIMValueCallBack<?> callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }
}
