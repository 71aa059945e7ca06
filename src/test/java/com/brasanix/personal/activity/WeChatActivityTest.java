/*
 * Checks WeChatActivity in two situations: when it is opened from PersonalInfoActivity's WeChat
 * card row for a user with no card, and when it receives a camera result after being recreated.
 * StandInServer.forgetAppState runs before each test so that state left by earlier tests cannot
 * decide whether a card exists.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The WeChat QR card opened from the personal info of a user who has no card yet. */
@RunWith(RobolectricTestRunner.class)
public class WeChatActivityTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    @Test
    public void withNoCardTheScreenAsksForAnUpload() {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        info.findViewById(R.id.layout_wechat_card).performClick();
        // The Intent PersonalInfoActivity starts is taken from its shadow and used to build the
        // screen, so any extras it sets reach WeChatActivity.
        Intent next = shadowOf(info).getNextStartedActivity();
        WeChatActivity wechat = Robolectric.buildActivity(WeChatActivity.class, next).setup().get();
        // With no card, the no-card text shows, the card area is hidden and the button offers an
        // upload.
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.tv_no_card).getVisibility());
        assertEquals(View.GONE, wechat.findViewById(R.id.card_ll).getVisibility());
        assertEquals("上传微信二维码", ((TextView) wechat.findViewById(R.id.tv_submit)).getText().toString());
    }

    @Test
    public void aPhotoTakenWhileTheScreenWasRecreatedIsStillUploaded() {
        ActivityController<WeChatActivity> controller = Robolectric.buildActivity(WeChatActivity.class).setup();
        // The camera is opened on the first instance, and the recreated instance must still handle
        // the result. That works only if what openCamera set up survives the recreate.
        controller.get().openCamera();
        controller.recreate();
        WeChatActivity recreated = controller.get();
        // Request code 1 with RESULT_OK and null data is the camera result; afterwards the card
        // area must be visible.
        recreated.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, recreated.findViewById(R.id.card_ll).getVisibility());
    }
}
