/*
 * Checks two WeChat-binding screens. The bind screen must refuse to send until a six-digit code is
 * entered. The authorisation list must leave the default EventBus when destroyed after its add
 * button was used. The bind screen receives the authorised account as a SerializableMap stored
 * under key map inside the Bundle passed as the bundle extra.
 */
package com.brasanix.personal.activity;

import static com.brasanix.circle.activity.PostReleaseActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.brasanix.personal.R;
import com.brasanix.personal.entry.SerializableMap;
import com.zallalin.mitao.network.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** Binding an authorised WeChat account with the SMS code (Setting, 微信绑定, add). */
@RunWith(RobolectricTestRunner.class)
public class BindWeChatActivityTest {
    private static final String BIND = "use/api/user/bind/binding";

    @Test
    public void theGreyBindButtonSendsNothingUntilASixDigitCodeIsTyped() throws Exception {
        // This class starts its server inside the test rather than once per class, and resets it
        // before stubbing the bind path.
        StandInServer server = StandInServer.start();
        server.reset();
        server.ok(BIND, "{}");
        Map<String, String> wx = new HashMap<>();
        wx.put("name", "Lin");
        wx.put("openid", "o-1");
        // The plain map is wrapped so it can travel as a Serializable inside the Bundle.
        SerializableMap map = new SerializableMap();
        map.setMap(wx);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map", map);
        BindWeChatActivity activity = Robolectric.buildActivity(BindWeChatActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();

        // touch is used for this button rather than performClick. With the code field still empty,
        // no bind request may be recorded.
        touch(activity.findViewById(R.id.tv_sure));
        assertEquals(0, server.requests(BIND).size());

        ((EditText) activity.findViewById(R.id.et_code)).setText("123456");
        // With six digits entered, the same button sends one request whose body carries the typed
        // code as code.
        touch(activity.findViewById(R.id.tv_sure));
        assertTrue(VipCenterActivityTest.idleUntil(() -> server.requests(BIND).size() == 1));
        assertEquals("123456", server.requests(BIND).getJSONObject(0).getJSONObject("body").getString("code"));
    }

    @Test
    public void theWeChatListLeavesTheEventBusWhenClosedAfterAdd() {
        ActivityController<WXAuthorizationListActivity> list = Robolectric.buildActivity(WXAuthorizationListActivity.class).setup();
        // Clicking add first means the unregistering is checked after that path, not just after a
        // plain open.
        list.get().findViewById(R.id.add_wx).performClick();
        // The full pause, stop and destroy sequence is what must take the screen off the default
        // EventBus.
        list.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(list.get()));
    }
}
