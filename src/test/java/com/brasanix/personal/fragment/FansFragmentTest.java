/*
 * Hosts FansFragment in a FragmentActivity and checks how the followers endpoint's answer is
 * shown. A filled answer yields one row with the sender name and a follow-button text, and hides
 * the empty view. An empty result shows the empty view and hides the loading view. Each test
 * queues its own list answer after the per-test reset, which also queues a read-status answer.
 */
package com.brasanix.personal.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** The new-fans notices: the server's followers are listed with the follow state they have. */
@RunWith(RobolectricTestRunner.class)
public class FansFragmentTest {
    private static final String FANS = "mag/api/message/query/message/list/focus";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void clean() {
        server.reset();
        // Read-status is answered in every test, so that call gets a reply whichever list answer
        // follows.
        server.ok("mag/api/message/update/read/status", "{\"result\":0}");
    }

    /**
     * Runs the queued main-looper tasks for up to 20 seconds, with 10 ms sleeps between checks;
     * the closing assert fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * commitNow makes the fragment's view readable as soon as this returns. Only the fragment is
     * returned, because the tests read nothing but its views.
     */
    private static FansFragment open() {
        FansFragment fragment = new FansFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theServersFansAreListed() throws Exception {
        // userFollowRelation star must give the button text asserted below. sendFrom, fansNum and
        // dynamicNum are filled in but not checked.
        server.ok(FANS, "{\"result\":[{\"id\":1,\"senderName\":\"Ann\",\"sendFrom\":\"u9\",\"fansNum\":4,"
                + "\"dynamicNum\":2,\"userFollowRelation\":\"star\",\"isRead\":0}]}");
        FansFragment fragment = open();
        RecyclerView list = fragment.getView().findViewById(R.id.base_recycler);
        await(() -> list.getAdapter().getItemCount() == 1);
        // measure(0, 0) is unspecified in both directions; the layout call is what creates row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.tv_nickName)).getText().toString());
        assertEquals("关注", ((TextView) row.findViewById(R.id.tv_button)).getText().toString());
        // With one row loaded, the empty view is GONE.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyPage() throws Exception {
        server.ok(FANS, "{\"result\":[]}");
        FansFragment fragment = open();
        View empty = fragment.getView().findViewById(R.id.tv_empty);
        // Waits on the empty view becoming visible rather than on the item count, because an empty
        // answer leaves the count at 0 either way.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.llLoading).getVisibility());
    }
}
