// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android is served, but signs in only through the Alipay app or Alipay's servers, neither of which can be had here): every sign-in answers cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers as a sign-in the user did not complete: resultStatus 6001 and no auth code. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "sign-in not completed: Alipay is not available on this device");
        return result;
    }
}
