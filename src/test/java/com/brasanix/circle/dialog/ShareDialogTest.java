/*
 * showSheet builds a ShareDialog with share type 3 on a plain activity, records every
 * onMenuItemSelected call as a {type, id} pair in selected, and shows the sheet before each test.
 * The tests tap rows by view id and then read selected and isShowing. The last test does not use
 * that sheet. It hosts a feed fragment, taps a post's share button, and checks the dialog
 * Robolectric reports as latest.
 */
package com.brasanix.circle.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.circle.configuration.MenuSelectListener;
import com.brasanix.circle.fragment.PostRecommendedItemFragment;
import com.brasanix.tools.prefs.AppPrefs;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The circle's share sheet: each platform row hands the row's id and the sheet's share type to
 * the screen's share config and closes the sheet; cancel closes it without sharing. A post's share
 * button shows the labelled channels.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * One entry per reported tap, in tap order: [0] is the share type and [1] is the row's view
     * id.
     */
    private final List<int[]> selected = new ArrayList<>();
    private ShareDialog dialog;

    @Before
    public void showSheet() {
        StandInServer.forgetAppState();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 3 is the share type, which every report must carry back unchanged.
        dialog = new ShareDialog(activity, 3);
        dialog.setShareConfig(new MenuSelectListener() {
            @Override
            public void onMenuItemSelected(int type, int id) {
                selected.add(new int[]{type, id});
            }
        });
        dialog.show();
    }

    @Test
    public void aPlatformRowReportsItsIdAndTheShareTypeThenCloses() {
        dialog.findViewById(R.id.qq_zone_share).performClick();

        assertEquals(1, selected.size());
        // The type comes first, then the row id.
        assertEquals(3, selected.get(0)[0]);
        assertEquals(R.id.qq_zone_share, selected.get(0)[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachRowReportsItsOwnId() {
        int[] rows = {R.id.wx_share, R.id.circle_share, R.id.qq_share, R.id.weibo_share,
                R.id.hi_share, R.id.copy_share};
        // Every tap closes the sheet, so it is shown again before the next row is tapped.
        for (int row : rows) {
            dialog.show();
            dialog.findViewById(row).performClick();
        }

        // One report per row, in the same order, each with that row's own id.
        assertEquals(rows.length, selected.size());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], selected.get(i)[1]);
        }
    }

    @Test
    public void cancelClosesWithoutSharing() {
        // Confirms the sheet is open first, so the later false shows that cancel closed it.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_share_cancel).performClick();

        assertTrue(selected.isEmpty());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPostsShareButtonShowsTheLabelledChannelsAndCopyLinkCopiesThePost() throws Exception {
        // A server is started for this test alone with two posts, and post id 7 comes first.
        StandInServer.start().ok("cmt/api/noteEntity/getHomeNoteList", "{\"page\":1,\"total\":2,\"result\":["
                + "{\"id\":7,\"isLike\":\"0\",\"mediaType\":\"post\",\"content\":\"今天跑了十公里\",\"appUserName\":\"小红\"},"
                + "{\"id\":8,\"isLike\":\"0\",\"mediaType\":\"post\",\"content\":\"早餐吃燕麦\",\"appUserName\":\"小明\"}]}");
        // isLogin is set so the feed runs as a signed-in user.
        AppPrefs.putBoolean("isLogin", true);
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because AppCompat views inflated in the fragment need an
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().visible().get();
        PostRecommendedItemFragment feed = PostRecommendedItemFragment.Companion.newInstance(true, true, "10000", "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        // refresh starts the load. The poll then waits until a post row with a share button
        // exists.
        feed.refresh();
        assertTrue(com.brasanix.personal.activity.VipCenterActivityTest.idleUntil(() -> feed.getView().findViewById(R.id.share) != null));
        // The clock is moved on one second before the tap, as the other tap tests here do.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        feed.getView().findViewById(R.id.share).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // The latest dialog is the sheet that the share button opened.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        for (int row : new int[]{R.id.wx_share, R.id.circle_share, R.id.qq_share, R.id.qq_zone_share, R.id.weibo_share, R.id.hi_share, R.id.copy_share}) {
            TextView label = (TextView) ((ViewGroup) sheet.findViewById(row)).getChildAt(0);
            // Each channel row's first child is its label. The label needs text, a top compound
            // drawable (index 1 of left, top, right, bottom) and a laid-out height.
            assertTrue(label.getText().length() > 0 && label.getCompoundDrawables()[1] != null && label.getHeight() > 0);
        }
        assertEquals("取消", ((TextView) sheet.findViewById(R.id.tv_share_cancel)).getText().toString());
        sheet.findViewById(R.id.copy_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link must put text containing "id=7", the first post's id, on the clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("id=7"));
    }
}
