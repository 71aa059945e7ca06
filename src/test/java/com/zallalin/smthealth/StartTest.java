/*
 * Drives the app's start-up paths under Robolectric. The splash screen goes to the main screen
 * when the stored "version_code" equals the app's version code, and to the guide when it is 0. The
 * main screen picks its tab from the "type" extra or from switchTab, and keeps the shown tab when
 * it is recreated. The "/app/main" route starts that screen, and an image upload completes into
 * the files directory. Starts are read back from the application shadow through nextStarted, which
 * idles the main looper first.
 */
package com.zallalin.smthealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brasanix.circle.fragment.CircleEntranceFragment;
import com.brasanix.login.activity.GuideActivity;
import com.brasanix.login.activity.SplashActivity;
import com.brasanix.personal.fragment.PersonalCenterFragment;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.utils.common.AppVersionUtils;
import com.fensato.www.utils.upload.ImageUploader;
import com.fensato.www.utils.upload.UploadItem;
import com.zallalin.shop.fragment.ShopHomeFragment;
import com.zallalin.smthealth.activity.ZmhMainActivity;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void forgetEarlierTests() {
        // Runs before every test, so each one starts from what StandInServer.forgetAppState
        // resets, whatever order the tests run in.
        StandInServer.forgetAppState();
    }

    /**
     * Runs the main looper's queued work first, so that a start posted there has happened;
     * getNextStartedActivity then removes and returns the oldest recorded start, or null if there
     * is none.
     */
    private static Intent nextStarted() {
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void launcherLandsOnTheMainScreen() {
        // Storing the running version code marks this install as already seen, so the splash skips
        // the guide; firstStartShowsTheGuideFirst stores 0 for the opposite case.
        AppPrefs.putInt2("version_code", AppVersionUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(ZmhMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The main screen is built separately, because the intent recorded from the splash is only
        // read, never run.
        ActivityController<ZmhMainActivity> controller = Robolectric.buildActivity(ZmhMainActivity.class).setup();
        // With no "type" extra, the content container holds CircleEntranceFragment.
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CircleEntranceFragment);
        // closing drops its version check, which would otherwise answer (after its retries) in a later test
        controller.destroy();
    }

    @Test
    public void firstStartShowsTheGuideFirst() {
        // A stored version code of 0 differs from the app's own, so the splash treats this as a
        // first start.
        AppPrefs.putInt2("version_code", 0);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void typeExtraPicksTheTabAndATapSwitchesIt() {
        // Type "3" opens on the shop tab; switchTab(3) then adds PersonalCenterFragment under tag
        // "3" and hides the fragment tagged "2" rather than removing it.
        Intent shop = new Intent(RuntimeEnvironment.getApplication(), ZmhMainActivity.class).putExtra("type", "3");
        ActivityController<ZmhMainActivity> controller = Robolectric.buildActivity(ZmhMainActivity.class, shop).setup();
        ZmhMainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof ShopHomeFragment);
        main.switchTab(3);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3") instanceof PersonalCenterFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2").isHidden());
        controller.destroy();
    }

    @Test
    public void aRecreatedMainScreenKeepsTheTabItShowed() {
        AppPrefs.setPrivacyDialogShown(true);
        ActivityController<ZmhMainActivity> controller = Robolectric.buildActivity(ZmhMainActivity.class).setup();
        controller.get().switchTab(2);
        // recreate() destroys the activity and rebuilds it from saved state; the rebuilt screen
        // must still hide tag "0" and show tag "2", the tab chosen before.
        controller.recreate();
        ZmhMainActivity main = controller.get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
        assertTrue(!main.getSupportFragmentManager().findFragmentByTag("2").isHidden());
        controller.destroy();
    }

    @Test
    public void mainRouteOpensTheMainScreen() {
        // The application is passed as the navigation context; nextStarted idles the looper before
        // the resulting intent is read.
        ARouter.getInstance().build("/app/main").navigation(RuntimeEnvironment.getApplication());
        assertEquals(ZmhMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void onceAScreenIsInFrontAPictureIsUploadedThroughTheAppsUploadService() throws Exception {
        // Bringing up the splash and idling the looper puts a screen in front before the upload
        // starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4×3 ARGB PNG written to the cache is the file to upload; its byte length is
            // compared with the stored copy below.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<UploadItem> done = new ArrayList<>();
        new ImageUploader().uploadImages(Collections.singletonList(picture.getPath()), new ImageUploader.ImageUploadCallback() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(List<UploadItem> list) {
                done.addAll(list);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        // Checking right after uploadImages returns means onSuccess must have run before the call
        // returned, with one item for the one path.
        assertEquals(1, done.size());
        // The item's URL is a URI whose path names a local file; that file must sit in
        // filesDir/cos and have the same length as the source.
        File stored = new File(Uri.parse(done.get(0).getUrl()).getPath());
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "cos"), stored.getParentFile());
        assertEquals(picture.length(), stored.length());
    }
}
