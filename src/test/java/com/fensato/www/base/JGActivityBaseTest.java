/*
 * Builds a small JGActivityBase subclass with Robolectric and checks the base frame's views by id.
 * Normally the title and content are shown and the error view is hidden; after showNetworkError,
 * or when the screen opens offline, the error view shows instead of the content. Retry taps on the
 * error view are checked against the connectivity reported by the shadowed ConnectivityManager and
 * counted through onNetworkRestored. One test drives the ActivityStack singleton's background
 * callback and resets it afterwards, because that state outlives the test.
 */
package com.fensato.www.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensato.www.R;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The base screen of the shop and order pages: its title, its network-error state and the retry
 * that the error state offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JGActivityBaseTest {
    @Before
    public void forgetEarlierTests() {
        // Clears app state kept in statics, so one test's screens don't affect the next.
        StandInServer.forgetAppState();
    }


    /** A screen as the app writes them: content in the base frame, a title, a back button. */
    public static class Screen extends JGActivityBase {
        /**
         * Counts onNetworkRestored calls, the only sign that a retry reached the screen.
         */
        int restored;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Content goes into the base frame; the first test expects exactly one child there
            // afterwards.
            addExtraLayout(R.layout.dialog_content);
            addBackButton();
            addDefaultTitle("购物车");
        }

        @Override
        protected void onNetworkRestored() {
            restored++;
        }
    }

    /**
     * Returns the visibility of the view with this id; it throws a NullPointerException if the id
     * is not in the screen's layout.
     */
    private static int visibility(Screen screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void showsTitleAndContentAndBackFinishes() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        assertEquals(View.VISIBLE, visibility(screen, R.id.my_form_base_title));
        assertEquals(View.VISIBLE, visibility(screen, R.id.my_form_base_context));
        assertEquals(View.GONE, visibility(screen, R.id.my_form_base_net_error));
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.my_form_base_context)).getChildCount());
        // The view's toString is the failure message, so a miss shows what the title container
        // held.
        assertTrue(screen.findViewById(R.id.my_form_base_title_context).toString(),
                containsText(screen.findViewById(R.id.my_form_base_title_context), "购物车"));

        // the back button sits in the navigation bar's left slot
        ViewGroup left = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.my_form_base_title_context)).getChildAt(0);
        // Clicking the first child of the left slot is expected to finish the activity.
        left.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void networkErrorReplacesContentAndRetryReloadsOnlyWithNetwork() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.showNetworkError();

        assertEquals(View.VISIBLE, visibility(screen, R.id.my_form_base_net_error));
        assertEquals(View.GONE, visibility(screen, R.id.my_form_base_context));
        assertEquals(View.GONE, visibility(screen, R.id.my_form_base_loading));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connected network can be put back after the test simulates having none.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the retry tap must not reach onNetworkRestored, so the count
        // stays 0.
        screen.findViewById(R.id.my_form_base_net_error).performClick();
        assertEquals(0, screen.restored);

        shadowOf(cm).setActiveNetworkInfo(online);
        // The same tap with the network back calls onNetworkRestored once.
        screen.findViewById(R.id.my_form_base_net_error).performClick();
        assertEquals(1, screen.restored);

        // hideErrorViews undoes the error state: the error view is hidden and the content is shown
        // again.
        screen.hideErrorViews();
        assertEquals(View.GONE, visibility(screen, R.id.my_form_base_net_error));
        assertEquals(View.VISIBLE, visibility(screen, R.id.my_form_base_context));
    }

    @Test
    public void opensOnTheNetworkErrorWhenOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the activity is built, so the screen sees no network while it is created and
        // opens on the error view.
        shadowOf(cm).setActiveNetworkInfo(null);

        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        assertEquals(View.VISIBLE, visibility(screen, R.id.my_form_base_net_error));
        assertEquals(View.GONE, visibility(screen, R.id.my_form_base_context));
    }

    @Test
    public void theBackgroundCallbackSetThroughGetInstanceFiresWhenTheScreenStaysPaused() {
        int[] calls = {0};
        // Removes activities left resumed by other tests, so this screen's pause leaves none
        // resumed.
        ActivityStack.getInstance().resumedActivities.clear();
        ActivityStack.getInstance().callback = () -> calls[0]++;
        try {
            // setup runs create, start and resume; pause then leaves the screen paused in the
            // background.
            Robolectric.buildActivity(Screen.class).setup().pause();
            // Runs main looper work due within two seconds, which is expected to include the
            // background callback exactly once.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(1, calls[0]);
        } finally {
            // The callback lives on a singleton, so it is cleared even when the assertion fails.
            ActivityStack.getInstance().callback = null;
        }
    }

    /**
     * Depth-first search: returns true when this view, or any view under it, is a TextView whose
     * text equals text exactly; views of any other kind give false.
     */
    private static boolean containsText(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
