/*
 * Covers the invite poster screen, which shows the server's posters in a pager. Copying asks the
 * server for a short link and puts the invite text on the clipboard, and sharing opens the share
 * dialog. Before each test the server is reset, and a user id and invite code are stored. The test
 * waits for both posters, checks the banner request's position, then copies. It expects the
 * clipboard text to contain both the short link and the code, and the link request to carry the
 * user id.
 */
package com.brasanix.personal.activity;

import static com.brasanix.personal.activity.CommentDetailActivityTest.idleUntil;
import static com.brasanix.personal.activity.CommentDetailActivityTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.brasanix.personal.R;
import com.brasanix.tools.prefs.SpUtils;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.brasanix.personal.dialog.InviteFriendDialog;

/** Invite poster: the posters from the server fill the pager; copy asks for a short link and copies the invite text; share opens the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class InvitePosterActivityTest {
    /**
     * Poster endpoint, asked with a bannerPosition of INVITE_FRIENDS.
     */
    private static final String BANNERS = "cmt/api/bannerInfo/queryBannerInfo";
    /**
     * Short-link endpoint; its answer is registered with put as a whole reply object whose
     * data.shortUrl is s/abc.
     */
    private static final String SHORT = "api/common/makeShortUrl";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void data() {
        server.reset();
        // The id must appear in the link sent for shortening as userReferrer=u5.
        SpUtils.putString("userID", "u5");
        // The copied invite text must contain this code.
        SpUtils.putString("INVITE_CODE", "CODE5");
        // Two posters, so the pager adapter must reach a count of 2.
        server.ok(BANNERS, "{\"result\":[{\"bannerImageUrl\":\"http://127.0.0.1:1/p1.png\"},{\"bannerImageUrl\":\"http://127.0.0.1:1/p2.png\"}]}");
        server.put(SHORT, "{\"tag\":0,\"code\":\"0\",\"errMsg\":\"\",\"data\":{\"shortUrl\":\"s/abc\"}}");
    }

    @Test
    public void thePostersShowAndCopyPutsTheShortLinkOnTheClipboard() throws Exception {
        InvitePosterActivity activity = Robolectric.buildActivity(InvitePosterActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertTrue(idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2));
        assertEquals("INVITE_FRIENDS", sent(server, BANNERS).getString("bannerPosition"));

        activity.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying waits on the short-link answer, so the test polls until the clipboard's first
        // item contains s/abc.
        assertTrue(idleUntil(() -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("s/abc")));
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("CODE5"));
        assertTrue(sent(server, SHORT).getString("url").contains("userReferrer=u5"));

        activity.findViewById(R.id.tv_share).performClick();
        // The share dialog must be both created and showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof InviteFriendDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
