/*
 * Opens CircleSettingEditActivity with type 0 and an empty title, types mixed text and checks that
 * the OK tap returns only its digits under number with result code 200. The server is started once
 * for the class and reset before the test.
 */
package com.brasanix.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brasanix.circle.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The join threshold's edit (入圈设置, a points or orders row): the field takes digits only, and 确定 hands them back. */
@RunWith(RobolectricTestRunner.class)
public class CircleSettingEditActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
    }

    @Test
    public void lettersAreRefusedAndTheNumberIsReturned() {
        // setup() without visible() is enough here, because only the result is read, not the
        // layout.
        CircleSettingEditActivity activity = Robolectric.buildActivity(CircleSettingEditActivity.class,
                new Intent().putExtra("type", "0").putExtra("title", "")).setup().get();
        ((EditText) activity.findViewById(R.id.etTitle)).getText().append("12ab");
        // The field was given 12ab; its input rule keeps 12, and the OK tap returns that as the
        // result.
        activity.findViewById(R.id.btnOk).performClick();

        assertEquals(200, shadowOf(activity).getResultCode());
        assertEquals("12", shadowOf(activity).getResultIntent().getStringExtra("number"));
    }
}
