/*
 * Tests the payment-password setup screen at a fixed xhdpi density, with NATIVE graphics so that
 * drawing the view tree into a bitmap produces real pixels. One test draws the password field and
 * counts the dark marks across its boxes to show that typed digits are masked. The other checks
 * that the sure button rejects a short or repeated-digit password without sending a request, and
 * sends a valid one. marksAcrossBoxes is package-visible and is reused by the phone check test.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A new payment password: six digits, not all the same, sent encrypted with the SMS code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class PWSettingActivityTest {
    private static final String UPDATE = "pay/api/pay/update/password";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Depth-first search that returns the first EditText inside the custom field, or null if there
     * is none.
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

    /** Draws the screen and counts the dark marks across the middle of the field's boxes (borders, dots, digits). */
    static int marksAcrossBoxes(View field) {
        View root = field.getRootView();
        // The whole root view is drawn, not just the field, so the field's position in the window
        // matches pixel coordinates in the bitmap.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        field.getLocationInWindow(at);
        int top = -1, bottom = -1;
        // The first pass finds the first and last rows inside the field that hold any pixel with
        // luminance below 0.6; top stays -1 if no pixel does.
        for (int y = at[1]; y < at[1] + field.getHeight(); y++) {
            for (int x = at[0]; x < at[0] + field.getWidth(); x++) {
                if (Color.luminance(shot.getPixel(x, y)) < 0.6f) {
                    top = top < 0 ? y : top;
                    bottom = y;
                }
            }
        }
        int marks = 0;
        boolean inMark = false;
        // The second pass walks the row midway between top and bottom and counts each run of dark
        // pixels once, so a border several pixels thick counts as one mark. If top is -1 the loop
        // never runs and the result is 0.
        for (int x = at[0]; top >= 0 && x < at[0] + field.getWidth(); x++) {
            boolean dark = Color.luminance(shot.getPixel(x, (top + bottom) / 2)) < 0.6f;
            // A mark is counted only on the step from light to dark.
            marks += dark && !inMark ? 1 : 0;
            inMark = dark;
        }
        return marks;
    }

    @Test
    public void sixTypedDigitsShowAsDotsInSixBoxes() {
        PWSettingActivity activity = Robolectric.buildActivity(PWSettingActivity.class, new Intent()
                .putExtra("PW_TYPE", "regain_payment_password").putExtra("code", "8642")).setup().get();
        View field = activity.findViewById(R.id.pw_et);
        // Six zeros make every box show its masked form, giving 6 boxes times 3 marks.
        input(field).setText("000000");
        // each box: its two sides and a dot (a shown 0 would cross the middle twice)
        assertEquals(6 * 3, marksAcrossBoxes(field));
        // Masking affects drawing only; the activity still returns the typed digits.
        assertEquals("000000", activity.getNewPassword());
    }

    @Test
    public void onlyAValidPasswordIsSent() throws Exception {
        server.reset();
        server.ok(UPDATE, "{\"result\":true}");
        PWSettingActivity activity = Robolectric.buildActivity(PWSettingActivity.class, new Intent()
                .putExtra("PW_TYPE", "regain_payment_password").putExtra("code", "8642")).setup().get();
        EditText field = input(activity.findViewById(R.id.pw_et));
        View sure = activity.findViewById(R.id.tv_sure);

        // Three digits fail the length check; 777777 has six digits, but they are all the same.
        field.setText("123");
        sure.performClick();
        assertTrue(ShadowToast.showedToast("支付密码必须是6位"));
        field.setText("777777");
        sure.performClick();
        assertTrue(ShadowToast.showedToast("支付密码不能为相同的数字"));
        assertEquals(0, server.requests(UPDATE).size());

        field.setText("135790");
        sure.performClick();
        // Polls the looper for up to 20 seconds so the asynchronous request can land; on timeout,
        // getJSONObject(0) fails the test.
        long end = System.currentTimeMillis() + 20000;
        while (server.requests(UPDATE).size() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        JSONObject body = server.requests(UPDATE).getJSONObject(0).getJSONObject("body");
        assertEquals("8642", body.getString("code"));
        assertEquals("regain_payment_password", body.getString("type"));
        // The password must not go out as typed, while the code and type come from the intent
        // extras.
        assertNotEquals("135790", body.getString("newPaymentPassword"));
        assertTrue(body.getString("newPaymentPassword").length() > 0);
    }
}
