// Stand-in for the Umeng Push SDK (com.umeng.umsdk:push, served only with native parts that can't run here): the screen a tapped push opens, which hands the push intent to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deliver(intent);
    }

    /** Called with the intent that opened this screen; its message JSON is in the "body" extra. */
    public void onMessage(Intent intent) {
    }

    // The intent is handed on after the subclass's onCreate has run, as the real SDK does.
    private void deliver(final Intent intent) {
        if (intent == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    onMessage(intent);
                }
            }
        });
    }
}
