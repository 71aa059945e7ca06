/*
 * Checks that ZmhBeautyCameraActivity hands picture taking to another app and returns the saved
 * file's path. The first click happens while no activity can take ACTION_IMAGE_CAPTURE, and only a
 * toast results. After a capturing activity and its intent filter are registered with the shadow
 * package manager, the same click starts the capture intent. A bitmap fed back as its result is
 * then written to a file whose path comes back under pathList.
 */
package com.brasanix.camrea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/**
 * The camera screen: the device's camera app takes the picture, and its path goes back to the
 * page that asked, as the album's pictures do.
 */
@RunWith(RobolectricTestRunner.class)
public class BeautyCameraTest {

    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    @Test
    public void theTakenPictureGoesBackToTheCallerAndWithoutACameraNothingOpens() throws Exception {
        ZmhBeautyCameraActivity camera = Robolectric.buildActivity(ZmhBeautyCameraActivity.class,
                new Intent().putExtra("select_mode", 100).putExtra("max_select_count", 4)).setup().get();
        camera.findViewById(R.id.camera_take).performClick();
        assertTrue(ShadowToast.showedToast("无法打开相机"));

        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // An implicit intent passed to startActivity is resolved with the DEFAULT category, so
        // without this category the filter would not match and the click would still only show the
        // toast.
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(camera.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(camera.getPackageManager()).addIntentFilterForActivity(cameraApp, capturing);
        camera.findViewById(R.id.camera_take).performClick();

        ShadowActivity shadow = shadowOf(camera);
        Intent capture = shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap taken = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        // The 4x3 bitmap is returned under the data extra, where a capture app puts its small
        // result bitmap.
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", taken));

        assertEquals(ZmhBeautyCameraActivity.RESULT_CODE, shadow.getResultCode());
        ArrayList<String> paths = shadow.getResultIntent().getStringArrayListExtra("pathList");
        // A non-zero length shows that the bitmap was actually written to disk, and not only that
        // a path was reported.
        assertTrue(new File(paths.get(0)).length() > 0);
        assertTrue(camera.isFinishing());
    }
}
