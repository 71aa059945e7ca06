package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static com.brasanix.personal.activity.VipCenterActivityTest.pointRouterAtThisApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.album.PickerActivity;
import com.brasanix.circle.R;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** A comment's pictures: those picked in the album show above the input, and each one's cross removes it. */
@RunWith(RobolectricTestRunner.class)
public class CommentsListActivityPicturesTest {
    private static StandInServer server;
    private ActivityController<CommentsListActivity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        pointRouterAtThisApplication();
        server.reset();
        AppPrefs.putString("userID", "u-1");
        AppPrefs.putBoolean("isLogin", true);
        server.ok("cmt/api/noteEntity/getNoteDetailInfo", "{\"result\":{\"id\":7,\"mediaType\":\"post\",\"content\":\"今天跑了十公里\","
                + "\"appUserid\":\"a-3\",\"appUserName\":\"小红\",\"commentCount\":\"0\"}}");
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void picturesPickedForACommentShowAndTheirCrossRemovesThem() throws Exception {
        ARouter.getInstance().build("/circle/comment/list").withString("post_id", "7").withInt("skip_page_type", 11).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(CommentsListActivity.class, intent).setup().visible();
        CommentsListActivity activity = controller.get();
        assertTrue(idleUntil(() -> shows(activity.getWindow().getDecorView(), "今天跑了十公里")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.selectPic).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add("/sdcard/a.jpg");
        paths.add("/sdcard/b.jpg");
        shadowOf(activity).receiveResult(picker, 19901026, new Intent().putStringArrayListExtra("pathList", paths));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView pictures = activity.findViewById(R.id.commentPicRecyclerView);
        assertTrue(idleUntil(() -> pictures.isShown() && pictures.getChildCount() == 2));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        pictures.getChildAt(0).findViewById(R.id.clear).performClick();
        assertTrue(idleUntil(() -> pictures.getChildCount() == 1));
        assertEquals("/sdcard/b.jpg", ((com.brasanix.circle.adapter.CommentPicAdapter) pictures.getAdapter()).getBeans().get(0));
    }
}
