/*
 * Phone-number login screen that also carries WeChat union and open ids from the intent that
 * started it. onCreate resolves colors, looks up the views, and attaches one shared click listener
 * and two text watchers. showCaptchaDialog opens a captcha, sendCodeWithCaptcha posts a signed SMS
 * code request, startCountDown locks the code button for 60 seconds, and submitLogin posts the
 * phone, code and ids. Network results come back through helper callbacks built with this
 * activity, which can reach its package-visible fields and methods such as submitting,
 * fetchUserInfo and onLoginSuccess. onLoginSuccess stores the session and profile, registers the
 * device, posts a LoginMessage and finishes.
 */
package com.brasanix.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.eventbus.LoginMessage;
import com.fensato.www.utils.common.Md5Utils;
import com.fensato.www.utils.common.PhoneValidator;
import com.gyf.barlibrary.BarHide;
import com.miteria.common.utils.FileLogger;
import com.brasanix.login.R;
import com.brasanix.login.bean.UserBean;
import com.brasanix.login.network.LoginRepository;
import com.brasanix.tools.listener.ControlledClickListener;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.SystemUtil;
import com.brasanix.tools.util.TickCountdown;
import com.brasanix.tools.util.ToastUtil;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends JGActivityBase {
    EditText phoneInput;
    EditText codeInput;
    TextView loginButton;
    TextView getCodeButton;
    private ImageView closeButton;
    /**
     * At most one countdown is kept here: startCountDown cancels the previous timer before
     * replacing it, and onDestroy cancels the last one.
     */
    private TickCountdown codeTimer;
    TextView voiceCodeButton;
    private View agreementLayout;

    /**
     * One listener instance is attached to all five clickable views in initErrorViews.
     */
    private ControlledClickListener clickListener = new BindPhoneClickListener(this);

    /**
     * Resolved once by initColors before any view is looked up.
     */
    int mainColor;
    int grayColor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs so the base class's setup sees the non-default value.
        defaultStatusBar = false;
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_phone_bind);
        // hideBar only configures the bar helper and init applies it, so the two calls must stay
        // in this order.
        statusBarHelper.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        statusBarHelper.init();
        initColors();
        // initErrorViews must run before initView, since initView attaches watchers to the input
        // fields found here and would otherwise dereference null.
        initErrorViews();
        initView();
    }

    private void initColors() {
        Resources resources = getResources();
        mainColor = resources.getColor(R.color.main_pink_color);
        grayColor = resources.getColor(R.color.color_999999);
    }

    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.LoginWithPhonePage);
    }

    /**
     * Looks up the views, disables the login, code and voice buttons, gives the login button its
     * gray background, and wires every clickable view to the shared listener.
     */
    protected void initErrorViews() {
        agreementLayout = findViewById(R.id.login_agreement_layout);
        phoneInput = findViewById(R.id.et_phone_num);
        codeInput = findViewById(R.id.et_code);
        loginButton = findViewById(R.id.login_tv_login);
        getCodeButton = findViewById(R.id.login_tv_get_code);
        closeButton = findViewById(R.id.login_iv_close);

        voiceCodeButton = findViewById(R.id.login_voice_code);
        // No method in this class enables these buttons again; startCountDown only changes the
        // code button's clickability and colors.
        loginButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22);
        loginButton.setEnabled(false);
        getCodeButton.setEnabled(false);
        voiceCodeButton.setEnabled(false);

        loginButton.setOnClickListener(clickListener);
        agreementLayout.setOnClickListener(clickListener);
        getCodeButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        voiceCodeButton.setOnClickListener(clickListener);
        findViewById(R.id.login_voice_code).setOnClickListener(clickListener);
    }

    TCaptchaDialog captchaDialog = null;
    /**
     * Recorded by showCaptchaDialog each time a dialog opens, while the listener below is built
     * once and shared by every dialog.
     */
    int captchaType;
    private TCaptchaVerifyListener captchaListener = new BindPhoneCaptchaListener(this);

    /**
     * Each call starts a fresh 60-second lock: 60 * 1000L ms in total with a tick every 1000L ms,
     * so about 60 ticks. The older timer is cancelled first so two timers never drive the button
     * together. Here the button only becomes unclickable and gray, and nothing in this method
     * restores it.
     */
    public void startCountDown() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        codeTimer = new TickCountdown(60 * 1000L, 1000L);
        BindPhoneCountdownListener listener = new BindPhoneCountdownListener(this);
        codeTimer.setListener(listener);
        codeTimer.start();
        getCodeButton.setClickable(false);
        getCodeButton.setTextColor(getResources().getColor(R.color.color_999999));
        getCodeButton.setBackgroundResource(R.drawable.cornors_c4c4c4_stroke5);
    }

    protected void initView() {
        BindPhoneTextWatcher phoneWatcher = new BindPhoneTextWatcher(this);
        phoneInput.addTextChangedListener(phoneWatcher);
        BindCodeTextWatcher codeWatcher = new BindCodeTextWatcher(this);
        codeInput.addTextChangedListener(codeWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }


    /**
     * Shows a toast and returns false for an empty or malformed number. Emptiness is tested first,
     * so an empty field gets please_input_phone, and text such as 123 that PhoneValidator rejects
     * gets please_input_correct_phone.
     */
    final boolean checkPhone() {
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_phone));
            return false;
        } else if (!PhoneValidator.isValidPhone(phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_correct_phone));
            return false;
        }
        return true;
    }


    /**
     * Runs the same two phone checks as checkPhone, then requires a non-empty code. The code's
     * format is not checked, so any typed text is sent to the server.
     */
    private boolean checkPhoneAndCode() {
        if (TextUtils.isEmpty(phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_phone));
            return false;
        } else if (!PhoneValidator.isValidPhone(phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_correct_phone));
            return false;
        } else if (TextUtils.isEmpty(codeInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_code));
            return false;
        }
        return true;
    }

    /**
     * Blocks overlapping SMS requests in sendCodeWithCaptcha. It is raised before validation and
     * lowered there only when validation fails, so once a request is sent it stays true until code
     * with package access resets it.
     */
    boolean submitting = false;

    /**
     * Does not look at submitting; it validates both fields and then posts a code login.
     * getStringExtra gives null when the launching intent lacks wx_unionid or wx_openid.
     */
    final void submitLogin() {
        if (!checkPhoneAndCode()) {
            return;
        }
        Intent intent = getIntent();
        String channel = AppPrefs.getString("APP_CHANNEL");
        channel = channel.toUpperCase();
        // For a stored channel of beta, the source becomes ANDROID_BETA_ followed by the device
        // name.
        Map<String, Object> loginParams = ParamsBuilder.build(
                "phone", phoneInput.getText().toString(),
                "code", codeInput.getText().toString(),
                "userSource", "ANDROID_" + channel + "_" + SystemUtil.getDeviceName(BindPhoneActivity.this),
                "type", "CODE_DL_ANDROID",
                "unionId", intent.getStringExtra("wx_unionid"),
                "openId", intent.getStringExtra("wx_openid")
                );
        LoginRepository.getInstance().login(loginParams, BindPhoneActivity.this,
                new BindPhoneUserInfoCallback(this));
    }

    /**
     * Sends the SMS code request. ticket, appId and randstr are forwarded as ticket, captchaAppId
     * and randstr, and isYY is sent as a field and also handed to the callback.
     */
    void sendCodeWithCaptcha(int isYY, String ticket, String appId, String randstr) {
        if (submitting) {
            return;
        }
        submitting = true;
        if (!checkPhone()) {
            submitting = false;
            return;
        }
        String phone = phoneInput.getText().toString();
        // The sign is the MD5 of the phone followed by the type literal. For example, phone
        // 13800000000 signs the text 13800000000CODE_DL_ANDROID, and the same literal is sent as
        // type.
        String code = Md5Utils.md5(phone.concat("CODE_DL_ANDROID"));
        Map<String, Object> params = ParamsBuilder.build("phone", phoneInput.getText().toString(),
                "type", "CODE_DL_ANDROID",
                "isYY", isYY,
                "ticket", ticket,
                "captchaAppId", appId,
                "randstr", randstr,
                "userIp", AppUtils.getLocalIpAddress(getBaseContext()),
                "sign", code);
        LoginRepository.getInstance().sendSmsCode(params, BindPhoneActivity.this, new BindPhoneSendCodeCallback(this, isYY));
    }

    /**
     * Stores the requested type, then builds and shows a new captcha dialog on every call, each
     * sharing the single captchaListener.
     */
    final void showCaptchaDialog(int type) {
        captchaType = type;
        captchaDialog = new TCaptchaDialog(this, "YOUR_CAPTCHA_APP_ID", captchaListener, "");
        captchaDialog.show();
    }

    /**
     * Sends the user id under both userId and uid_ and the token as simt_token; the callback keeps
     * the token and id to hand on with the result.
     */
    void fetchUserInfo(String userId, String token) {
        // 获取个人信息
        Map<String, Object> params = ParamsBuilder.build("userId", userId, "uid_", userId, "simt_token", token);
        LoginRepository.getInstance().getUserById(params, this, new BindPhoneUserCallback(this, token, userId));
    }

    /**
     * Goes through the register call that takes no activity. campaignUrl and ownId are added only
     * when their preferences are non-empty, while mobile is always put, even when its stored value
     * is empty.
     */
    private void registerDevice() {
        // 向后台注册设备信息
        Map<String, Object> rootMap = new HashMap<>();
        rootMap.put("appId", "1");
        rootMap.put("deviceToken", SystemUtil.getDeviceToken(getBaseContext()));
        rootMap.put("deviceType", "android");
        rootMap.put("appOs", Build.VERSION.RELEASE);
        rootMap.put("clientVersion", AppUtils.getVersionName(getBaseContext()));
        if (!TextUtils.isEmpty(AppPrefs.getString("url"))) {
            rootMap.put("campaignUrl", AppPrefs.getString("url"));
        }
        if (!TextUtils.isEmpty(AppPrefs.getString("ownUid"))) {
            rootMap.put("ownId", AppPrefs.getString("ownUid"));
        }
        // Reads the phone that onLoginSuccess stores just before calling this method.
        rootMap.put("mobile", AppPrefs.getString("user_tel"));
        rootMap.put("type", "2");
        LoginRepository.getInstance().register(rootMap, new BindPhoneGiftCallback(this));
    }

    /**
     * Persists the token and user id, then the profile fields when the result holds one. Finally
     * it flags the login, tells the module listener and EventBus subscribers, and closes the
     * screen.
     */
    void onLoginSuccess(String token, String userId, UserBean t) {
        UserBean.ResultBean data = t.getResult();
        AppPrefs.putString3("token", token);
        // This argument value is overwritten by the profile's own id a few lines below when a
        // profile is present.
        AppPrefs.putString3("userID", userId);
        if (data != null) {
            // Null head image and nickname are stored as empty strings; sex, id and phone are
            // stored exactly as returned.
            AppPrefs.putString3("user_headimage", data.getHeadImgUrl() != null ? data.getHeadImgUrl() : "");
            AppPrefs.putString3("user_nickname", data.getNickName() != null ? data.getNickName() : "");
            AppPrefs.putString3("user_sex", data.getSex());
            AppPrefs.putString3("userID", data.getUserId());
            AppPrefs.putString3("user_tel", data.getPhone());
            FileLogger.verbose("UserLogin", "   " + data.getPhone());
            // Must follow the user_tel write because registerDevice reads it back; with no
            // profile, no device registration is sent.
            registerDevice();
        }
        // Runs whether or not the result carried a profile.
        AppPrefs.putBoolean2("isLogin", true);
        ModelLinsenterHelper.Companion.getInstener().login();
        EventBus.getDefault().post(new LoginMessage());
        finish();
    }
}
