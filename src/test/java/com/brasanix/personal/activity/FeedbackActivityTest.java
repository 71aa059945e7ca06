/*
 * Covers the feedback screen: the server's advice types are offered, and advice is posted only
 * once a type is chosen and text is entered. One test loads two types from the dictionary endpoint
 * and submits without a type, expecting a toast and no request. It then picks "Idea" from the type
 * dialog and checks the saved body's typeCode and trimmed advice. The other test feeds three
 * picked pictures in through onActivityResult, deletes the first from the grid, and reads the
 * private pickedPaths list by reflection. Both tests share a local polling helper and a view
 * search by text.
 */
package com.brasanix.personal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brasanix.album.entity.Media;
import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Feedback: the server's types are offered, and advice goes out only with a type and a text. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * The save endpoint whose recorded requests show whether the advice was actually sent.
     */
    private static final String SAVE = "amn/api/advice/save";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Polls for up to 20000 ms, idling the main looper and sleeping 10 ms each round. The final
     * assert fails the test if the condition never became true before the deadline.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string, or null if none matches. contentEquals lets it compare a CharSequence that
     * need not be a String.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void adviceIsSentWithTheChosenTypeAndRefusedWithoutOne() throws Exception {
        server.reset();
        // Two types, each pairing a display name with a code. Picking "Idea" must send I2, not the
        // name.
        server.ok("amn/api/dict/list", "{\"result\":[{\"dictTypeName\":\"Bug\",\"dictCode\":\"B1\"},"
                + "{\"dictTypeName\":\"Idea\",\"dictCode\":\"I2\"}]}");
        server.ok(SAVE, "{\"result\":true}");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Waits until both names from the dictionary answer have reached the activity's list,
        // since the load is asynchronous.
        await(() -> activity.typeNames.size() == 2);
        ((EditText) activity.findViewById(R.id.jgETAdviceWord)).setText("  works well ");

        // The advice text above has leading and trailing spaces. This first submit has no type
        // chosen, so the toast must show and the save endpoint must stay untouched.
        activity.findViewById(R.id.jgTVAdvicePut).performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.please_selecte_feedback_type)));
        assertEquals(0, server.requests(SAVE).size());

        // Opens the type picker dialog, and its row labelled "Idea" is found by text and clicked.
        activity.findViewById(R.id.jgRLtype).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "Idea").performClick();
        assertEquals("Idea", ((TextView) activity.findViewById(R.id.jgETAdviceType)).getText().toString());

        activity.findViewById(R.id.jgTVAdvicePut).performClick();
        // With both a type and text present, exactly one save request is expected.
        await(() -> server.requests(SAVE).size() == 1);
        JSONObject body = server.requests(SAVE).getJSONObject(0).getJSONObject("body");
        // The code comes from the chosen entry's dictCode, and the advice arrives trimmed of its
        // surrounding spaces.
        assertEquals("I2", body.getString("typeCode"));
        assertEquals("works well", body.getString("advice"));
    }

    @Test
    public void deletingOneOfSeveralPickedPicturesKeepsTheOthersToUpload() throws Exception {
        server.reset();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ArrayList<Media> picked = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            // Each Media carries a path of the form /pics/<name>.jpg, and those paths are what the
            // upload list should hold.
            picked.add(new Media(name, name + ".jpg", "/pics/" + name + ".jpg", "/pics", "image", "0", "0", 1L));
        }
        // Delivers the three pictures as an activity result with these request and result codes,
        // under the select_result extra.
        activity.onActivityResult(200, 19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
        RecyclerView grid = activity.findViewById(R.id.recycler_release_img);
        // The grid must be measured and laid out before it creates view holders; otherwise
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        // Clicks the delete control on the first picture, which is "a".
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutitem_g_releasedele).performClick();
        // pickedPaths is private, so it is read by reflection. Deleting "a" should leave b and c
        // in their original order.
        Field uploads = FeedbackActivity.class.getDeclaredField("pickedPaths");
        uploads.setAccessible(true);
        assertEquals(Arrays.asList("/pics/b.jpg", "/pics/c.jpg"), uploads.get(activity));
    }
}
