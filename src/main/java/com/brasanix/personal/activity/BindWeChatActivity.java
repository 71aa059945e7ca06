/*
 * Binds a WeChat account to the signed-in phone user. onCreate reads the WeChat profile map from
 * the intent's "bundle" extra under "map" and opens a captcha of type 1. The captcha listener then
 * calls submitCaptchaTicket, which requests an SMS code. The code field, countdown and bind button
 * drive bindWeChat, which sends the code together with the WeChat profile. The captcha type and
 * the countdown timer are shared between these steps through fields.
 */
package com.brasanix.personal.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.fensato.www.base.JGActivityBase;
import com.fensato.www.utils.common.Md5Utils;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.personal.entry.SerializableMap;
import com.zallalin.mitao.network.net.loading.AppVersion;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.TickCountdown;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Map;

public class BindWeChatActivity extends JGActivityBase {
    private TextView nameText;
    private TextView phoneText;
    private EditText codeInput;
    TextView sendCodeButton;
    TextView bindButton;
    /**
     * Filled in onCreate from the intent extra. bindWeChat reads it and fails on null, so the
     * extra must be present.
     */
    private Map<String, String> wechatUserInfo = null;
    long lastSendTime = 0;
    /**
     * Set by showCaptcha before the dialog opens, so the listener can read which type was
     * requested.
     */
    int captchaType;
    TCaptchaDialog captchaDialog = null;
    private TCaptchaVerifyListener captchaListener = new BindWeChatCaptchaListener(this);

    protected void initErrorViews() {
        nameText = findViewById(R.id.tv_name);
        phoneText = findViewById(R.id.tv_phone);
        codeInput = findViewById(R.id.et_code);
        sendCodeButton = findViewById(R.id.tv_time);
        bindButton = findViewById(R.id.tv_sure);
        sendCodeButton.setOnClickListener(new BindWeChatCodeClickListener(this));
        bindButton.setOnClickListener(new BindWeChatUnbindClickListener(this));
        findViewById(R.id.voice_code).setOnClickListener(new BindWeChatVoiceClickListener(this));
    }

    private TickCountdown countDownTimer;

    /**
     * 60000 ms in steps of 1000 ms gives 60 ticks. The send button is disabled and greyed while
     * the countdown runs; the countdown listener handles what happens when it ends.
     */
    public void startCountDown() {
        countDownTimer = new TickCountdown(60000L, 1000L);
        countDownTimer.setListener(new BindWeChatCountdownListener(this));
        countDownTimer.start();
        sendCodeButton.setClickable(false);
        sendCodeButton.setTextColor(getResources().getColor(R.color.color_999999));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops ticks from reaching views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    protected void initView() {
        codeInput.addTextChangedListener(new BindWeChatCodeWatcher(this));
        // Shows the stored phone number with its middle masked, highlighted in the prompt through
        // HTML.
        String text = "请输入您的手机<font color='#333333'>" + AppUtils.maskMiddle(AppPrefs.getString("user_tel")) + "</font>收到的验证码绑定微信";
        phoneText.setText(Html.fromHtml(text));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_bind_wechat);
        addBackButton();
        addDefaultTitle("绑定微信");
        // initErrorViews must run before initView, because initView attaches the watcher to
        // codeInput, which is only found in initErrorViews.
        initErrorViews();
        initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        SerializableMap serializableMap = (SerializableMap) bundle.getSerializable("map");
        wechatUserInfo = serializableMap.getMap();
        String name = wechatUserInfo.get("name");
        nameText.setText(name);
        showCaptcha(1);
    }

    final void bindWeChat() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "CODE_DL_ANDROID");
        params.put("code", codeInput.getText().toString());
        params.put("phone", AppPrefs.getString("user_tel"));
        params.put("appId", wechatUserInfo.get("uid"));
        params.put("openId", wechatUserInfo.get("openid"));
        params.put("unionId", wechatUserInfo.get("unionid"));
        params.put("nickName", wechatUserInfo.get("name"));
        params.put("headImgUrl", wechatUserInfo.get("iconurl"));
        params.put("province", wechatUserInfo.get("province"));
        params.put("city", wechatUserInfo.get("city"));
        // sex is 1 for "男", 2 for any other non-empty gender, and left out of the request when the
        // gender is empty or null.
        if (!TextUtils.isEmpty(wechatUserInfo.get("gender"))) {
            if (wechatUserInfo.get("gender").equals("男")) {
                params.put("sex", 1);
            } else {
                params.put("sex", 2);
            }
        }
        params.put("country", wechatUserInfo.get("country"));
        // For example, "ANDROID_" followed by the version name reported by AppVersion.
        params.put("userSource", "ANDROID_" + AppVersion.getVersionName());
        PersonalApiClient.getInstance().bindAccount(params, this, new BindWeChatBindCallback(this));
    }

    final void showCaptcha(int type) {
        captchaType = type;
        String captchaAppId = "YOUR_CAPTCHA_APP_ID";
        captchaDialog = new TCaptchaDialog(this, captchaAppId, captchaListener,
                "");
        captchaDialog.show();
    }

    // Lets the captcha callbacks reach the private ticket submission.
    static void submitCaptchaTicket(BindWeChatActivity activity, int captchaType, String ticket, String captchaAppId, String randStr) {
        activity.submitCaptchaTicket(captchaType, ticket, captchaAppId, randStr);
    }

    /**
     * Sends the captcha result along with the phone number to request an SMS code. The sign is the
     * MD5 of the phone and the type joined with no separator. The captcha type travels as "isYY"
     * and is also handed to the observer.
     */
    void submitCaptchaTicket(int captchaType, String ticket, String captchaAppId, String randStr) {
        String phone = AppPrefs.getString("user_tel");
        String type = "CODE_DL_ANDROID";
        Map<String, Object> map = ParamsBuilder.build(
                "phone", phone,
                "type", type,
                "isYY", captchaType,
                "ticket", ticket,
                "captchaAppId", captchaAppId,
                "randstr", randStr,
                "userIp", AppUtils.getLocalIpAddress(getBaseContext()),
                "sign", Md5Utils.md5(phone + type)
        );
        PersonalApiClient.getInstance().sendSmsCode(map, this, new BindWeChatResultObserver(this, captchaType));
    }
}
