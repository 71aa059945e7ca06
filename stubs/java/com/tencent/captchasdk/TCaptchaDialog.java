// Stand-in for the Tencent captcha SDK (not served here): the captcha page can't be loaded on this device, so the dialog answers a load error (ret -1001) and never a pass.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class TCaptchaDialog extends Dialog {
    private static final int RET_LOAD_ERROR = -1001;

    private final String appId;
    private final TCaptchaVerifyListener listener;

    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String params) {
        super(context);
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(getContext());
        message.setText("Captcha unavailable");
        message.setPadding(48, 48, 48, 48);
        setContentView(message);
    }

    @Override
    public void show() {
        super.show();
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("ret", RET_LOAD_ERROR);
            result.put("appid", appId);
            result.put("info", "the captcha page could not be loaded");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onVerifyCallback(result);
            }
        });
    }
}
