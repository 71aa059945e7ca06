/*
 * Opens CircleSearchActivity with a status extra of 2 or 1 and checks the screen each value gives.
 * App state is cleared before each test. The post search server is started only in the second
 * test, after text is typed, and that test then waits for exactly one request on the posts path
 * with the typed text.
 */
package com.brasanix.circle.activity;

import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The goods search of the tag screen shows its hint and its close, which closes it; the editor's item search shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class CircleSearchActivityTest {
    private static final String POSTS = "sar/api/solr/search/note/info/list";

    @Before
    public void forgetEarlierTests() {
        // Clears app state left by other test classes, since this class keeps no server of its own
        // between tests.
        StandInServer.forgetAppState();
    }

    @Test
    public void theSearchShowsItsHintAndItsCloseClosesIt() {
        // A status of 2 gives the search with a hint and a close text on the right.
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class, new Intent().putExtra("status", 2)).setup().visible().get();
        assertTrue(((EditText) search.findViewById(R.id.edit)).getHint().length() > 0);
        TextView close = search.findViewById(R.id.right);
        // A width and height above zero show that the close text was laid out, not just given a
        // string.
        assertTrue(close.getText().length() > 0 && close.getWidth() > 0 && close.getHeight() > 0);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        close.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void theItemSearchShowsItsFourTabsAndSearchesPosts() throws Exception {
        // A status of 1 gives the variant whose tab row is shown with four tabs.
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class, new Intent().putExtra("status", 1)).setup().visible().get();
        SlidingTabLayout tabs = search.findViewById(R.id.tabs);
        assertTrue(tabs.isShown());
        assertEquals(4, tabs.getTabCount());

        ((EditText) search.findViewById(R.id.edit)).setText("跑步");
        // Started after setText, yet the wait below expects the typed text to reach POSTS as
        // content in exactly one request.
        StandInServer server = StandInServer.start();
        assertTrue(idleUntil(() -> server.requests(POSTS).size() == 1));
        assertEquals("跑步", server.requests(POSTS).getJSONObject(0).getJSONObject("body").getString("content"));
    }
}
