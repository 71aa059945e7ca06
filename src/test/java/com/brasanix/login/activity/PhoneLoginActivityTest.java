/*
 * Runs PhoneLoginActivity against a StandInServer started once for the class. Each test queues
 * canned answers by path, types into the screen's fields, taps, and then polls until the screen
 * has sent its requests or reacted. The server's recorded requests are read back as JSON to check
 * what the screen sent. AppPrefs, toasts and started activities show what the screen did with the
 * answers. Each test opens its own activity, and @After takes it through pause, stop and destroy
 * before the app state is cleared.
 */
package com.brasanix.login.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.login.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Phone login (a code after the captcha, then the login) and WeChat login, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {
    /**
     * Path of the code request, used both to queue its answer and to read back what the screen
     * sent.
     */
    private static final String SEND_CODE = "zallalin-api-sms/api/sms/code/v2/send";
    private static StandInServer server;
    private ActivityController<PhoneLoginActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void forgetEarlierTests() {
        server.reset(); // an earlier test class's last tap would make ClickThrottle drop the first one here
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        StandInServer.forgetAppState();
    }

    /**
     * Stores the controller so close can end this activity's lifecycle; every test here calls
     * open, since close uses the stored controller.
     */
    private PhoneLoginActivity open() {
        controller = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        return controller.get();
    }

    private static void tap(View view) {
        // Moves the main looper's clock forward 600 ms before clicking, so a tap right after an
        // earlier one is not dropped by click throttling.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
    }

    @Test
    public void aCodeIsRequestedPastTheCaptchaAndTheCodeLogsIn() throws InterruptedException {
        // Answers for the code request, the login and the user lookup. The login's userId and
        // globalUid are the values AppPrefs must hold at the end.
        server.ok(SEND_CODE, "{}");
        server.ok("lg/api/login", "{\"result\":{\"globalUid\":\"g-7\",\"userId\":\"u-7\",\"simt_token\":\"tk-7\"}}");
        server.ok("use/api/user/getByUserId", "{\"result\":{\"userId\":\"u-7\",\"nickName\":\"Lin\",\"phone\":\"13800138000\"}}");
        PhoneLoginActivity activity = open();
        activity.phoneInput.setText("13800138000");
        tap(activity.getCodeButton);

        // idleUntil polls until the condition holds. The code request must carry the phone number
        // typed above and a non-empty ticket and randstr from the captcha step, which completes
        // without any input from the test.
        assertTrue(idleUntil(() -> server.requests(SEND_CODE).size() == 1));
        JSONObject body = server.requests(SEND_CODE).getJSONObject(0).getJSONObject("body");
        assertEquals("13800138000", body.getString("phone"));
        assertFalse(body.getString("ticket").isEmpty());
        assertFalse(body.getString("randstr").isEmpty());

        activity.codeInput.setText("123456");
        tap(activity.loginButton);
        // A successful login closes the screen.
        assertTrue(idleUntil(activity::isFinishing));
        assertEquals("123456", server.requests("lg/api/login").getJSONObject(0).getJSONObject("body").getString("code"));
        assertEquals("u-7", AppPrefs.getString("userID"));
        assertEquals("g-7", AppPrefs.getString("globalUid"));
    }

    @Test
    public void weChatLoginReachesTheBackendAndANewUserBindsAPhone() throws InterruptedException {
        // Only isLogin is given in the answer, and the test expects this answer to lead to
        // BindPhoneActivity.
        server.ok("lg/api/login/app/userWx/save", "{\"result\":{\"isLogin\":\"1\"}}");
        PhoneLoginActivity activity = open();
        tap(activity.findViewById(R.id.wx_login));

        assertTrue(idleUntil(() -> server.requests("lg/api/login/app/userWx/save").size() == 1));
        JSONObject body = server.requests("lg/api/login/app/userWx/save").getJSONObject(0).getJSONObject("body");
        // The screen supplies the openId and sex itself, with no input from the test. The same
        // openId must be passed on to the bind screen.
        assertFalse(body.getString("openId").isEmpty());
        assertEquals("1", body.getString("sex"));
        Intent bind = null;
        // Polls for up to 20 s, in 50 ms looper steps, for the next activity the login screen
        // starts, because that happens only after the answer has been handled.
        for (long end = System.currentTimeMillis() + 20000; bind == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            bind = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(body.getString("openId"), bind.getStringExtra("wx_openid"));
    }

    @Test
    public void aLoginAnswerWithoutAUserFailsWithAToast() throws InterruptedException {
        // An answer with no result holds no user, so the login fails. The code is typed directly,
        // and no code request is made first.
        server.ok("lg/api/login", "{}");
        PhoneLoginActivity activity = open();
        activity.phoneInput.setText("13800138000");
        activity.codeInput.setText("123456");
        tap(activity.loginButton);
        assertTrue(idleUntil(() -> ShadowToast.showedToast("登录失败")));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aWeChatLoginAnswerWithoutAUserFailsWithAToast() throws InterruptedException {
        // The WeChat version of the case above: an empty answer gives the same toast and leaves
        // the screen open.
        server.ok("lg/api/login/app/userWx/save", "{}");
        PhoneLoginActivity activity = open();
        tap(activity.findViewById(R.id.wx_login));
        assertTrue(idleUntil(() -> ShadowToast.showedToast("登录失败")));
        assertFalse(activity.isFinishing());
    }
}
