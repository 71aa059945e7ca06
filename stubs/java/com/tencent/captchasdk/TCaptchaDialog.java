// Stand-in for the Tencent captcha SDK (not served here): no verification service is rebuilt; the dialog answers a pass (ret 0 with a ticket, the appid and a randstr), so the app's code request goes to its backend, which decides.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class TCaptchaDialog extends Dialog {
    private static final int RET_PASS = 0;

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
        message.setText("Captcha");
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
            result.put("ret", RET_PASS);
            result.put("ticket", UUID.randomUUID().toString());
            result.put("appid", appId);
            result.put("randstr", Long.toHexString(System.nanoTime()));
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
