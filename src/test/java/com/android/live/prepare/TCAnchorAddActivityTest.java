/*
 * Opens the create-show screen through its ARouter route and checks it against the LAST and CREATE
 * replies of the StandInServer. The last-show request names the user from AppPrefs. Publishing
 * without a cover shows a toast and sends nothing. A cover taken from the album and from the
 * camera passes through a crop step before publishing starts the anchor's screen. Activity results
 * are fed back by hand through ShadowActivity, because Robolectric only records the intents that
 * are started.
 */
package com.android.live.prepare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.comment.upload.TCUploadHelper;
import com.android.live.login.TCUserMgr;
import com.brasanix.album.entity.Media;
import com.brasanix.customviews.DLTitleBar;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Creating a live show (route /live/add): the anchor's last show is fetched from the backend
 * stand-in; a cover is taken from the album or the camera and cropped, and the show published goes
 * to the anchor's screen with its room; a show is not published without a cover.
 */
@RunWith(RobolectricTestRunner.class)
public class TCAnchorAddActivityTest {
    private static final String LAST = "cmt/api/liveShowInfo/getLastLiveshow";
    private static final String CREATE = "cmt/api/liveShowInfo/preLive/create";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // userID 1001 is the user that the last-show query names, and it matches the room_1001
        // expected after publishing.
        AppPrefs.putString("userID", "1001");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private TCAnchorAddActivity open() {
        ARouter.getInstance().build("/live/add").navigation(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        TCAnchorAddActivity activity = Robolectric.buildActivity(TCAnchorAddActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void opensWithTheAnchorsLastShow() {
        server.ok(LAST, "{\"result\": {\"coverImgUrl\": \"http://img.example/c.jpg\"}}");

        open();

        // The last-show query carries the userID from AppPrefs as appUserid.
        assertEquals("1001", server.requests(LAST).getJSONObject(0).getJSONObject("query").getString("appUserid"));
    }

    @Test
    public void aShowWithoutACoverIsNotPublished() {
        server.error(LAST, "50000", "none yet");
        TCAnchorAddActivity activity = open();

        ((EditText) activity.findViewById(R.id.anchor_tv_title)).setText("Morning tea");
        activity.findViewById(R.id.anchor_btn_publish).performClick();
        ShadowLooper.idleMainLooper();

        // A title alone is not enough: the toast asks for a cover picture, and the CREATE path
        // records no request.
        assertTrue(ShadowToast.showedToast("请选择封面图"));
        assertTrue(server.requests(CREATE).isEmpty());
    }

    @Test
    public void aCoverFromTheAlbumAndTheCameraIsTakenAndTheShowGoesOnWithItsRoom() throws Exception {
        server.error(LAST, "50000", "none yet");
        server.ok(CREATE, "{\"result\": {\"id\": 31}}");
        TCUploadHelper.getInstance().setCosInfo(RuntimeEnvironment.getApplication());
        TCUserMgr.getInstance().login("1001_77", null);
        TCAnchorAddActivity activity = open();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Every album, camera and crop URI below must carry this FileProvider authority, so they
        // are content URIs rather than plain file paths.
        String provider = "com.zallalin.smthealth.fileProvider";

        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/tea.jpg");
        picture.getParentFile().mkdirs();
        // A real file is written so that the chosen Media points at something that exists; its
        // three bytes do not form an image.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The call with 1001 starts a screen whose result, given below, carries the chosen media
        // under select_result.
        activity.success(activity, 1001);
        ArrayList<Media> chosen = new ArrayList<>();
        chosen.add(new Media("1", "tea.jpg", picture.getPath(), "DCIM", "image", "0", "0", 3));
        // Result code 19901026 arrives with one chosen Media, and the screen then starts a crop on
        // that picture.
        shadow.receiveResult(shadow.getNextStartedActivity(), 19901026, new Intent().putParcelableArrayListExtra("select_result", chosen));
        // The crop after the album reads the picture through the FileProvider URI.
        assertEquals(provider, shadow.getNextStartedActivity().getData().getAuthority());

        // The call with 1002 starts a capture whose output URI is passed in
        // MediaStore.EXTRA_OUTPUT.
        activity.success(activity, 1002);
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(provider, ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // The camera answers RESULT_OK with no data because its output went to EXTRA_OUTPUT; the
        // screen then starts a crop on it.
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(provider, crop.getData().getAuthority());
        // Bytes are written where the crop's output URI points, so that a cropped file exists when
        // its RESULT_OK comes in.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), new byte[]{4, 5});
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        ((EditText) activity.findViewById(R.id.anchor_tv_title)).setText("Morning tea");
        activity.findViewById(R.id.anchor_btn_publish).performClick();
        ShadowLooper.idleMainLooper();

        // Publishing starts the anchor's screen with a LiveBean whose room id is room_1001, which
        // matches userID 1001.
        Intent anchor = shadow.getNextStartedActivity();
        assertEquals(TCPCameraAnchorActivity.class.getName(), anchor.getComponent().getClassName());
        assertEquals("room_1001", ((LiveBean) anchor.getSerializableExtra("add_live_bean")).getRoomId());
    }

    @Test
    public void theTitleBarsBackArrowShowsAndClosesTheScreen() {
        server.error(LAST, "50000", "none yet");
        TCAnchorAddActivity activity = open();

        View back = ((DLTitleBar) activity.findViewById(R.id.titleBar)).getIvBack();
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
