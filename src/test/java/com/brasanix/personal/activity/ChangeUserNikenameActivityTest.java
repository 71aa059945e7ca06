/*
 * Checks the nickname screen. The nickName extra fills the input, a one-character name is refused
 * with a toast and sends nothing, and a three-character name is sent to the update path. idleUntil
 * and sent are borrowed from the comment detail test.
 */
package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.CommentDetailActivityTest.idleUntil;
import static com.brasanix.personal.activity.CommentDetailActivityTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Nickname: the current name is shown; a name of 2 to 10 characters is sent, a shorter one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserNikenameActivityTest {
    private static final String UPDATE = "use/api/user/updateByUserId";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        // Stubbed for every test so that the accepted name's request gets an answer.
        server.ok(UPDATE, "{\"result\":\"ok\"}");
    }

    @Test
    public void aShortNameIsRefusedAndAGoodOneIsSent() throws Exception {
        Intent intent = new Intent().putExtra("nickName", "Al");
        ChangeUserNikenameActivity activity = Robolectric.buildActivity(ChangeUserNikenameActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.jgETAdviceType);
        assertEquals("Al", input.getText().toString());

        input.setText("Z");
        // The save action is reached through the view with id 17, the same view clicked for both
        // names.
        activity.findViewById(17).performClick();
        // One character is below the two-character minimum, so the refusal toast shows and no
        // request is recorded.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.enter_nickname_between_characters)));
        assertTrue(server.requests(UPDATE).isEmpty());

        input.setText("Zed");
        activity.findViewById(17).performClick();
        assertTrue(idleUntil(() -> !server.requests(UPDATE).isEmpty()));
        // sent reads the body when there is one, else the query, so this check holds whichever way
        // the name is sent.
        assertEquals("Zed", sent(server, UPDATE).getString("nickName"));
    }
}
