/*
 * Tests the SMS-code check screen. Typing into its six-box field sends a verify request only once
 * six digits are in, and a true reply opens password setup with the code as an extra. The phone
 * number comes from the user_tel preference, which is set before the activity is built.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.brasanix.tools.prefs.SpUtils;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Regaining the payment password: the SMS code is checked by the server, then setup opens with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class PhoneCheckActivityTest {
    private static final String VERIFY = "zallalin-api-sms/api/sms/code/verify";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * The same depth-first search as in the password setup test: it returns the first EditText
     * inside the field, or null.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aVerifiedCodeOpensPasswordSetupWithIt() throws Exception {
        server.reset();
        server.ok(VERIFY, "{\"result\":true}");
        SpUtils.AppPrefs.putString("user_tel", "13800001234");
        PhoneCheckActivity activity = Robolectric.buildActivity(PhoneCheckActivity.class).setup().get();
        View field = activity.findViewById(R.id.et_code);
        // Five digits must neither trigger the request nor mask the digits, which the mark count
        // below checks through PWSettingActivityTest.marksAcrossBoxes.
        input(field).setText("00000");
        // five shown 0s (two strokes across the middle each, inside two sides) and an empty sixth box
        assertEquals(5 * 4 + 2, PWSettingActivityTest.marksAcrossBoxes(field));
        assertEquals(0, server.requests(VERIFY).size());
        input(field).setText("246810");
        Intent next = null;
        long end = System.currentTimeMillis() + 20000;
        // peekNextStartedActivity leaves the intent queued, so polling with it does not consume
        // what is checked below; the loop ends after 20 seconds.
        while (next == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            next = Shadows.shadowOf(activity).peekNextStartedActivity();
        }
        // The body carries the typed code, the fixed type REGAIN_PAYMENT_PASSWORD and the phone
        // number stored under user_tel.
        JSONObject body = server.requests(VERIFY).getJSONObject(0).getJSONObject("body");
        assertEquals("246810", body.getString("code"));
        assertEquals("REGAIN_PAYMENT_PASSWORD", body.getString("type"));
        assertEquals("13800001234", body.getString("phone"));
        assertNotNull(next);
        assertEquals(PWSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("246810", next.getStringExtra("code"));
    }
}
