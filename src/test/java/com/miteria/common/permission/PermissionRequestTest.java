/*
 * Checks how PermissionRequest reports a result that the platform delivers with empty permission
 * and grant arrays. A request for CAMERA is built through its Factory on a Robolectric activity.
 * Each callback appends one string to a shared list, so the list shows both which path ran and how
 * often it ran.
 */
package com.miteria.common.permission;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A runtime-permission request reports what the user granted. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PermissionRequestTest {

    @Test
    public void anInterruptedRequestIsNotReportedAsGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // fail and alwaysDenied write the same text, so either denial path passes, while success
        // would add granted instead.
        PermissionRequest request = PermissionRequest.Factory.with(activity)
                .setPermissions(Manifest.permission.CAMERA)
                .setCallback(new PermissionCallback() {
                    @Override
                    public void success(Activity activity, int requestCode) {
                        events.add("granted");
                    }

                    @Override
                    public void fail(Activity activity, int requestCode, String... denied) {
                        events.add("denied " + Arrays.toString(denied));
                    }

                    @Override
                    public void alwaysDenied(Activity activity, int requestCode, String... denied) {
                        events.add("denied " + Arrays.toString(denied));
                    }
                });

        // the platform gives empty arrays when the request was interrupted
        request.onRequestPermissionsResult(new String[0], new int[0]);

        // Exactly one entry is expected, and it must name CAMERA. The result arrays were empty, so
        // that name has to come from the request's own permissions.
        assertEquals(Arrays.asList("denied [" + Manifest.permission.CAMERA + "]"), events);
    }
}
