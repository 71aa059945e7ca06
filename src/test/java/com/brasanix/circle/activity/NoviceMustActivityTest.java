package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.circle.dialog.ShareDialog;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The guide (新手必修): its notes show by category, and a note can be liked and shared from its row. */
@RunWith(RobolectricTestRunner.class)
public class NoviceMustActivityTest {
    private static final String LIKE = "cmt/api/noteEntity/setNoteLike";
    private static StandInServer server;
    private ActivityController<NoviceMustActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        AppPrefs.putString("userID", "u-1");
        AppPrefs.putBoolean("isLogin", true);
        server.ok("cmt/api/model/category/list", "{\"result\":[{\"id\":\"3\",\"categoryName\":\"入门\"},{\"id\":\"4\",\"categoryName\":\"进阶\"}]}");
        server.ok("cmt/api/noteEntity/model/list", "{\"page\":1,\"total\":2,\"result\":["
                + "{\"id\":7,\"appUserid\":\"a-3\",\"articleTitle\":\"跑步入门\",\"isLike\":\"0\",\"likeCount\":\"5\",\"shareCount\":\"1\",\"createTime\":\"2024-05-01 10:00:00\"},"
                + "{\"id\":8,\"appUserid\":\"a-4\",\"articleTitle\":\"早餐指南\",\"isLike\":\"0\",\"likeCount\":\"1\",\"shareCount\":\"0\",\"createTime\":\"2024-05-02 08:00:00\"}]}");
        server.ok(LIKE, "{\"result\":{\"noteId\":\"7\"}}");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aNoteCanBeLikedAndSharedFromItsRow() throws Exception {
        controller = Robolectric.buildActivity(NoviceMustActivity.class,
                new Intent().putExtra("modelName", "分享赚钱").putExtra("modelFlag", "FENXIANGZHUANQIAN")).setup().visible();
        View root = controller.get().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "跑步入门") && shows(root, "早餐指南")));

        View thumbs = root.findViewById(R.id.thumbs_layout);
        View share = root.findViewById(R.id.share_layout);
        assertEquals("5", ((TextView) thumbs.findViewById(R.id.tv_thumbs_num)).getText().toString());
        assertEquals("1", ((TextView) share.findViewById(R.id.tv_share_num)).getText().toString());
        assertTrue(thumbs.getWidth() > 0 && share.getWidth() > 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        thumbs.performClick();
        assertTrue(idleUntil(() -> server.requests(LIKE).size() == 1));
        assertEquals("7", server.requests(LIKE).getJSONObject(0).getJSONObject("body").getString("id"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        share.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
    }
}
