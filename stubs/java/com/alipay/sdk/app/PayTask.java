// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android is served, but pays only through the Alipay app or Alipay's servers, neither of which can be had here): every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers as a payment the user did not complete: resultStatus 6001 and no result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment not completed: Alipay is not available on this device");
        return result;
    }
}
