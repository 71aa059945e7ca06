/*
 * Opens ZmhMainActivity under Robolectric against a StandInServer and checks the order of the
 * start pop-ups from the version and ad answers. The update dialog is found through ShadowDialog,
 * while the privacy notice and the ad are dialog fragments found by their tags, show and TDialog,
 * through shown(). Some answers come back on other threads, so tests wait with await() instead of
 * idling once. The privacy-shown and login flags live in AppPrefs, so each test sets them before
 * opening and tearDown clears the login flag.
 */
package com.zallalin.smthealth.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;
import com.zallalin.smthealth.R;
import com.zallalin.smthealth.activity.ZmhMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen's start pop-ups, from the backend stand-in: a new version shows the update
 * dialog (labelled "later" and "update now"), and "later" goes on to the privacy notice (disagree, agree); once that was shown, a logged-in user gets
 * the ad banner, but the same ad only once; a failed version check still shows the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPopupViewTest {
    private static final String VERSION = "amn/api/appVersion/force/update";
    private static final String ADS = "ash/api/health/popWindow";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        server.reset();
        // Makes RxJava io work run on the calling thread; tearDown resets the hook so later tests
        // get the normal schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AppPrefs.putBoolean("isLogin", false);
    }

    /** Answers may come back on the network's threads: runs the main looper until cond holds (5 s at most). */
    private static boolean await(java.util.function.BooleanSupplier cond) {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        return cond.getAsBoolean();
    }

    /**
     * Pending transactions run first, since showing a DialogFragment commits a transaction that
     * findFragmentByTag would not see yet.
     */
    private static boolean shown(ZmhMainActivity main, String tag) {
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    /**
     * Builds and resumes a new main activity, then drains the looper and pending transactions so
     * start-up requests and dialogs already posted are in place.
     */
    private static ZmhMainActivity openMain() {
        ZmhMainActivity main = Robolectric.buildActivity(ZmhMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().executePendingTransactions();
        return main;
    }

    @Test
    public void aNewVersionShowsTheUpdateAndLaterLeadsToThePrivacyNotice() {
        AppPrefs.setPrivacyDialogShown(false);
        // haveVersion 1 with forceUpdate 0 gives an update dialog that can be put off, and
        // updateContent must appear in tvUpdateInfo.
        server.ok(VERSION, "{\"result\":{\"haveVersion\":1,\"forceUpdate\":0,\"updateContent\":\"修复了订单列表\"}}");
        ZmhMainActivity main = openMain();

        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null));
        Dialog update = ShadowDialog.getLatestDialog();
        TextView info = update.findViewById(R.id.tvUpdateInfo);
        assertEquals("修复了订单列表", info.getText().toString());
        assertEquals("以后再说", ((TextView) update.findViewById(R.id.btnNoPromptlyUpdate)).getText().toString());
        assertEquals("立即更新", ((TextView) update.findViewById(R.id.btnPromptlyUpdate)).getText().toString());
        // Putting the update off leads to the privacy fragment, and showing it alone leaves the
        // privacy flag false; only confirming sets it.
        update.findViewById(R.id.btnNoPromptlyUpdate).performClick();
        assertTrue(await(() -> shown(main, "show")));
        assertFalse(AppPrefs.isPrivacyDialogShown());
        Dialog privacy = ((android.support.v4.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("show")).getDialog();
        assertEquals("不同意", ((TextView) privacy.findViewById(R.id.btn_no_agreement)).getText().toString());
        assertEquals("同意", ((TextView) privacy.findViewById(R.id.confirm)).getText().toString());
    }

    @Test
    public void afterTheNoticeALoggedInUserGetsEachAdOnce() {
        AppPrefs.setPrivacyDialogShown(true);
        AppPrefs.putBoolean("isLogin", true);
        // An empty stored ad id means no ad has been seen; after the first showing it holds
        // activityId 9.
        AppPrefs.putString("activity_dialog_id", "");
        server.ok(VERSION, "{\"result\":{\"haveVersion\":0}}");
        server.ok(ADS, "{\"result\":{\"dictValue\":\"1\",\"activityType\":\"sale\",\"activityId\":\"9\",\"activityImageUrl\":\"\"}}");

        ZmhMainActivity main = openMain();
        assertTrue(await(() -> shown(main, "TDialog")));
        assertEquals(1, server.requests(ADS).size());
        assertEquals("9", AppPrefs.getString("activity_dialog_id"));

        // A second main activity asks for ads again, so the count reaches 2, but now the stored id
        // 9 matches the answer's activityId and no TDialog is added.
        ZmhMainActivity again = openMain();
        assertTrue(await(() -> server.requests(ADS).size() == 2));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("TDialog"));
    }

    @Test
    public void thePrivacyNoticeComesBackUntilItIsAnswered() {
        AppPrefs.setPrivacyDialogShown(false);
        server.ok(VERSION, "{\"result\":{\"haveVersion\":0}}");
        ZmhMainActivity first = openMain();
        assertTrue(await(() -> shown(first, "show")));

        // The notice was shown but not answered, so a new main activity shows it again; clicking
        // confirm then sets the flag.
        ZmhMainActivity again = openMain();
        assertTrue(await(() -> shown(again, "show")));
        Dialog privacy = ((android.support.v4.app.DialogFragment) again.getSupportFragmentManager().findFragmentByTag("show")).getDialog();
        privacy.findViewById(R.id.confirm).performClick();
        assertTrue(AppPrefs.isPrivacyDialogShown());
    }

    @Test
    public void aFailedVersionCheckStillShowsThePrivacyNotice() {
        AppPrefs.setPrivacyDialogShown(false);
        // The version path answers with an error code and message, and the notice must still
        // follow.
        server.error(VERSION, "50000", "server down");
        ZmhMainActivity main = openMain();
        assertTrue(await(() -> shown(main, "show")));
    }
}
