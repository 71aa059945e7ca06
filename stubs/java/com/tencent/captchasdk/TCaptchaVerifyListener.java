// Stand-in for the Tencent captcha SDK (not served here): receives the captcha result as JSON (ret 0 is a pass).
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {
    void onVerifyCallback(JSONObject result);
}
