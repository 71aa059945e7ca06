// Stand-in for the Umeng Push SDK (com.umeng.umsdk:push, served only with native parts that can't run here): a service that hands each push intent it is started with to onMessage.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    /** Receives one push; its message JSON is in the intent's "body" extra. */
    public abstract void onMessage(Context context, Intent intent);
}
