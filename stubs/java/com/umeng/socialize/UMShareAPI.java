// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not served here): holds no platform authorisation; a sign-in through a platform completes with one stable account of this device, so the app's own login runs and its backend decides.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    // The action codes that the listeners receive.
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No share or sign-in waits for an activity result here, so there is nothing to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Removes the stored authorisation of the platform; none is ever stored, so it completes. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /**
     * Signs in through the platform's app to read the user's profile: no such app is here, so it
     * completes with this device's own account (made once, kept in the stand-in's preferences), with
     * the fields that the app's listeners read.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        SharedPreferences prefs = activity.getSharedPreferences("umeng_standin_account", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        final Map<String, String> profile = new HashMap<>();
        profile.put("uid", "u" + id);
        profile.put("openid", "o" + id);
        profile.put("unionid", "un" + id);
        profile.put("name", "User " + id.substring(0, 6));
        profile.put("gender", "男");
        profile.put("iconurl", "");
        profile.put("province", "Guangdong");
        profile.put("city", "Shenzhen");
        profile.put("country", "CN");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, profile);
            }
        });
    }
}
