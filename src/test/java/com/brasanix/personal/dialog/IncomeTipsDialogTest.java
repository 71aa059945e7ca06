/*
 * Shows one IncomeTipsDialog twice on a plain Activity. First the close view is clicked and no
 * activity may start; then the dialog is shown again, and tv_now must close it and start the chat
 * screen. The order matters because getNextStartedActivity removes what it returns, so the close
 * check has to run before any start is queued.
 */
package com.brasanix.personal.dialog;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brasanix.personal.R;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The earnings tip: "now" closes it and opens the chat; the close mark only closes it. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTipsDialogTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }


    @Test
    public void nowOpensTheChatAndCloseOnlyCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IncomeTipsDialog dialog = new IncomeTipsDialog(activity);
        dialog.show();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        // Checked right after the click: the close path starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        dialog.show();
        dialog.findViewById(R.id.tv_now).performClick();
        assertFalse(dialog.isShowing());
        // The chat start may be posted later, so this peeks until it appears. The class is
        // compared by its name as a string because it is not referenced as a type here.
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("com.zallalin.smthealth.im.chat.ChatActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
