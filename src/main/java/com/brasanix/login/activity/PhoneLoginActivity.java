/*
 * Phone-number login screen that also offers WeChat login. Every entry first clears stored user
 * data, the analytics user id and the IM session. It then binds the views and text watchers and
 * revokes any earlier WeChat authorization. Code requests are sent by requestCodeWithCaptcha,
 * which carries captcha ticket values, while code or WeChat login sends its own request.
 * loginByUserId fetches a profile for a user id and token, and saveUserAndFinish stores it,
 * reports the device, posts a LoginMessage and closes the screen. The listener, watcher and
 * callback classes each receive this activity and call its package-visible methods.
 */
package com.brasanix.login.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.eventbus.LoginMessage;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.fensato.www.utils.common.Md5Utils;
import com.fensato.www.utils.common.PhoneValidator;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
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
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;
import com.zallalin.mitao.network.net.loading.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/login/phone")
public class PhoneLoginActivity extends JGActivityBase {

    /**
     * Starts disabled with the grey background, set in initErrorViews.
     */
    TextView loginButton;
    EditText phoneInput;
    EditText codeInput;
    TextView getCodeButton;
    private TextView voiceCodeButton;
    /**
     * Both colours are loaded once in loadColors, which onCreate calls before the views are bound.
     */
    int pinkColor;
    int grayColor;
    /**
     * Replaced with a new dialog on every showCaptcha call.
     */
    TCaptchaDialog captchaDialog=null;
    /**
     * Holds the forceVoice value from the most recent showCaptcha call.
     */
    int captchaType;
    /**
     * At most one countdown runs at a time: startCountDown cancels the previous timer and
     * onDestroy cancels the current one.
     */
    private TickCountdown countDownTimer;

    private TextView agreementTextView;
    private TextView privacyView;
    private View agreementLayout;

    /**
     * Both listeners are built during field initialization with this activity, so they already
     * exist when initErrorViews attaches them.
     */
    private TCaptchaVerifyListener captchaListener = new PhoneLoginCaptchaListener(this);

    private ControlledClickListener clickListener = new PhoneLoginClickListener(this);

    /**
     * Builds the device registration request from the device token, OS release, app version and
     * stored prefs. The mobile value is read from user_tel, which saveUserAndFinish writes just
     * before calling this. type is fixed at "2", and the register callback gets this activity.
     */
    private void submitDeviceInfo(){
        Map<String,Object> params = new HashMap();
        params.put("appId", "1");
        params.put("deviceToken", SystemUtil.getDeviceToken(getBaseContext()));
        params.put("deviceType", "android");
        params.put("appOs", Build.VERSION.RELEASE);
        params.put("clientVersion", AppUtils.getClientVersion(getBaseContext()));
        params.put("campaignUrl", AppPrefs.getString("url"));
        params.put("ownId", AppPrefs.getString("ownUid"));
        params.put("mobile", AppPrefs.getString("user_tel"));
        params.put("type", "2");
        LoginRepository.getInstance().register(params, new PhoneLoginGiftCallback(this));
    }
    /**
     * Called from onCreate. It asks UMShareAPI to delete any stored WeChat authorization, and
     * WechatOauthDeleteCallback receives the result.
     */
    private void deleteWechatOauth() {
        SHARE_MEDIA type = SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(getApplicationContext()).deleteOauth(this, type, new WechatOauthDeleteCallback(this));
    }


    private void loadColors() {
        Resources r = getResources();
        this.pinkColor = r.getColor(R.color.main_pink_color);
        this.grayColor = r.getColor(R.color.color_999999);
    }

    /**
     * Returns true only for a non-empty phone that PhoneValidator accepts. An empty field and an
     * invalid number each show a different toast.
     */
    final boolean validatePhone() {
        if (TextUtils.isEmpty(this.phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_phone));
            return false;
        } else if (PhoneValidator.isValidPhone(this.phoneInput.getText().toString())) {
            return true;
        } else {
            ToastUtil.showOnMainThread(getString(R.string.please_input_correct_phone));
            return false;
        }
    }

    /**
     * Runs the same two phone checks in the same order, then requires a non-empty code. The code's
     * length is not checked here.
     */
    private boolean validatePhoneAndCode() {
        if (TextUtils.isEmpty(this.phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_phone));
            return false;
        } else if (!PhoneValidator.isValidPhone(this.phoneInput.getText().toString())) {
            ToastUtil.showOnMainThread(getString(R.string.please_input_correct_phone));
            return false;
        } else if (!TextUtils.isEmpty(this.codeInput.getText().toString())) {
            return true;
        } else {
            ToastUtil.showOnMainThread(getString(R.string.please_input_code));
            return false;
        }
    }

    /**
     * userSource joins the upper-cased channel with the source tag. For example, channel "abc" and
     * tag "x" give "ANDROID_ABC_x". The type value matches the one used when the code was
     * requested.
     */
    final void submitPhoneLogin(){
        if(!validatePhoneAndCode()){
            return;
        }
        String channel = AppPrefs.getString("APP_CHANNEL").toUpperCase();
        Map<String, Object> params = ParamsBuilder.build(
                "phone", this.phoneInput.getText().toString(),
                "code", this.codeInput.getText().toString(),
                "userSource", "ANDROID_" + channel + "_" + SystemUtil.getSourceTag(this),
                "type", "CODE_DL_ANDROID");
        LoginRepository.getInstance().login(params, this, new PhoneLoginUserInfoCallback(this));
    }

    /**
     * The progress dialog is stored in the inherited dialog field and shown before the profile
     * request starts. onStop dismisses it if it is still showing.
     */
    final void startWechatLogin() {
        SHARE_MEDIA type = SHARE_MEDIA.WEIXIN;
        dialog = new CustomProgressDialog.Builder(this).setTheme(com.zallalin.mitao.network.R.style.ProgressDialogStyle).build();
        dialog.show();
        UMShareAPI.get(getApplicationContext()).getPlatformInfo(PhoneLoginActivity.this, type, new ThirdPartyAuthListener(this));
    }

    /**
     * Binds the form views and starts login and get-code disabled. It attaches the one shared
     * click listener to every clickable view, including the WeChat and close buttons. It must run
     * before initView, which uses these view fields.
     */
    protected void initErrorViews() {
        agreementLayout = findViewById(R.id.login_agreement_layout);
        this.phoneInput = (EditText) findViewById(R.id.et_phone_num);
        this.codeInput = (EditText) findViewById(R.id.et_code);
        this.loginButton = (TextView) findViewById(R.id.login_tv_login);
        this.getCodeButton = (TextView) findViewById(R.id.login_tv_get_code);
        this.voiceCodeButton = (TextView) findViewById(R.id.login_voice_code);
        this.agreementTextView = (TextView) findViewById(R.id.tv2);
        this.privacyView = (TextView) findViewById(R.id.privacy);
        this.loginButton.setBackgroundResource(R.drawable.cornors_e5e5e5_solid22);
        this.loginButton.setEnabled(false);
        this.getCodeButton.setEnabled(false);
        this.loginButton.setOnClickListener(clickListener);
        this.getCodeButton.setOnClickListener(clickListener);
        this.agreementLayout.setOnClickListener(clickListener);
        this.voiceCodeButton.setOnClickListener(clickListener);
        this.privacyView.setOnClickListener(clickListener);
        findViewById(R.id.wx_login).setOnClickListener(clickListener);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    /**
     * Runs 60000 ms in 1000 ms ticks, which gives 60 ticks. The button is made non-clickable and
     * grey here, while its enabled state is left as it was.
     */
    public void startCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = new TickCountdown(60000, 1000);
        this.countDownTimer.setListener(new PhoneLoginCountdownListener(this));
        this.countDownTimer.start();
        this.getCodeButton.setClickable(false);
        this.getCodeButton.setTextColor(getResources().getColor(R.color.color_999999));
        this.getCodeButton.setBackgroundResource(R.drawable.cornors_c4c4c4_stroke5);
    }


    /**
     * Returns the LoginPage string resource as this screen's tracking name.
     */
    @Override
    public String getTrackName(Context context) {
        return context.getString(R.string.LoginPage);
    }

    /**
     * Underlines the agreement and privacy links, then attaches a watcher to each input. The phone
     * and code fields must already be bound.
     */
    protected void initView() {
        this.privacyView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.privacyView.getPaint().setAntiAlias(true);
        this.agreementTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        this.agreementTextView.getPaint().setAntiAlias(true);
        this.phoneInput.addTextChangedListener(new PhoneInputWatcher(this));
        this.codeInput.addTextChangedListener(new CodeInputWatcher(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is in place while the base class's onCreate runs.
        defaultStatusBar = false;
        super.onCreate(savedInstanceState);
        addExtraLayout(R.layout.activity_phone_login);
        ImmersiveBarHelper barHelper=statusBarHelper;
        barHelper.setStatusBarColor(R.color.white);
        barHelper.setDarkFont(true);
        barHelper.setFitsSystemWindows(true);
        barHelper.apply();
        // Shows a toast about an expired token when the launching intent sets the "token" extra to
        // true.
        if (getIntent().getBooleanExtra("token", false)) {
            ToastUtils.showToast("token失效，请重新登录", 0);
        }
        // Every entry to this screen drops the locally stored session before any view is built.
        AppPrefs.clearUserData();
        Tracker.INSTANCE.clearUserId();//清除埋点userId
        ModelLinsenterHelper.Companion.getInstener().clearIM();
        // Order matters: colours first, then view binding, then watchers that use those views, and
        // finally the WeChat revoke.
        loadColors();
        initErrorViews();
        initView();
        deleteWechatOauth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // Resets the APP_GO_LOGIN flag to false whenever this screen is destroyed.
        AppPrefs.putBoolean2("APP_GO_LOGIN",false);
        this.hideInputMethodManager();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the WeChat progress dialog when the screen stops, so it does not outlive the
        // visible activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Maps the profile entries from UMShareAPI to request parameters. sex is "0" when gender is
     * missing or empty, "1" for the male label, and "2" for any other value. appId is sent empty.
     * The callback also receives the original data map.
     */
    final void loginWithWechat(Map<String, String> data) {
        String channel = AppPrefs.getString("APP_CHANNEL").toUpperCase();
        Map<String, Object> params = ParamsBuilder.build(
                "appId", "",
                "unionId", data.get("unionid"),
                "openId", data.get("openid"),
                "userSource", "ANDROID_" + channel + "_" + SystemUtil.getSourceTag(this),
                "nickName",data.get("name"),
                "sex", TextUtils.isEmpty(data.get("gender")) ? "0" : (data.get("gender").equals("男") ? "1" : "2"),
                "headImgUrl",data.get("iconurl"),
                "province",data.get("province"),
                "city",data.get("city"),
                "country",data.get("country")
        );
        LoginRepository.getInstance().loginWithWx(params, this, new ThirdPartyLoginCallback(this, data));
    }
    /**
     * The dialog itself only receives the listener and ids, so the requested code type is kept in
     * captchaType.
     */
    final void showCaptcha(int forceVoice) {
        captchaType=forceVoice;
        captchaDialog = new TCaptchaDialog(PhoneLoginActivity.this, "YOUR_CAPTCHA_APP_ID", captchaListener, "");
        captchaDialog.show();
    }

    /**
     * Sends the same uid under both userId and uid_ and the token as simt_token.
     * PhoneLoginCallback is given the token and the uid.
     */
    void loginByUserId(String uid, String token) {
        Map<String, Object> param = ParamsBuilder.build("userId", uid, "uid_", uid, "simt_token", token);
        LoginRepository.getInstance().getUserById(param, this, new PhoneLoginCallback(this, token, uid));
    }

    /**
     * Does nothing when the profile result is null. userID is written twice, and the profile's id
     * overwrites the one passed in. Missing head image or nickname is stored as "". The prefs are
     * written before submitDeviceInfo because that method reads user_tel.
     */
    void saveUserAndFinish(String token, String uid, UserBean user) {
        UserBean.ResultBean u = user.getResult();
        if (u != null) {
            AppPrefs.putString3("token", token);
            AppPrefs.putString3("userID", uid);
            AppPrefs.putString3("user_headimage", u.getHeadImgUrl() != null ? u.getHeadImgUrl() : "");
            AppPrefs.putString3("user_nickname", u.getNickName() != null ? u.getNickName() : "");
            AppPrefs.putString3("user_sex", (u.getSex()));
            AppPrefs.putString3("userID", u.getUserId());
            AppPrefs.putString3("user_tel", u.getPhone());
            AppPrefs.putBoolean2("isLogin", true);
            ModelLinsenterHelper.Companion.getInstener().login();
            this.submitDeviceInfo();
            EventBus.getDefault().post(new LoginMessage());
            finish();
        }
    }

    /**
     * Package-visible. Within this class it is cleared only when phone validation fails, so after
     * a request is sent later calls return early until something clears it.
     */
    boolean submitting=false;

    /**
     * The arguments map to request fields: forceVoice becomes isYY, tick becomes ticket,
     * customState becomes captchaAppId and ret becomes randstr. sign is the MD5 of the phone
     * followed by "CODE_DL_ANDROID".
     */
    void requestCodeWithCaptcha(int forceVoice, String tick, String customState, String ret) {
        if (submitting) {
            return;
        }
        submitting = true;
        if (!this.validatePhone()) {
            submitting = false;
            return;
        }

        String mobile = this.phoneInput.getText().toString();
        String type = "CODE_DL_ANDROID";
        Map<String, Object> params = ParamsBuilder.build(
                "phone", this.phoneInput.getText().toString(),
                "type", "CODE_DL_ANDROID",
                "isYY", forceVoice,
                "ticket", tick,
                "captchaAppId", customState,
                "randstr", ret,
                "userIp", AppUtils.getLocalIpAddress(getBaseContext()),
                "sign", Md5Utils.md5(mobile + type));
        LoginRepository.getInstance().sendSmsCode(params, this, new PhoneLoginSendCodeCallback(this, forceVoice));
    }


}
