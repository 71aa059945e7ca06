package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.brasanix.circle.R;
import com.melreza.editor.RichEditer;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The article editor goes on to its preview, and the topic editor crops a picked photo for its cover. */
@RunWith(RobolectricTestRunner.class)
public class CircleEditorsTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    private ActivityController<? extends Activity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void aWrittenArticleOpensItsPreview() throws Exception {
        controller = Robolectric.buildActivity(ArticleEditActivity.class, new Intent()).setup().visible();
        ArticleEditActivity edit = (ArticleEditActivity) controller.get();
        ((EditText) edit.findViewById(R.id.edt_title)).setText("跑步心得");
        ((RichEditer) edit.findViewById(R.id.editor_content)).getLastFocusEdit().setText("坚持就是胜利");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        edit.findViewById(R.id.next).performClick();
        assertTrue(idleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null));
        Intent preview = shadowOf(edit).getNextStartedActivity();
        assertEquals(ArticlePreviewActivity.class.getName(), preview.getComponent().getClassName());

        View root = Robolectric.buildActivity(ArticlePreviewActivity.class, preview).setup().visible().get().getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(root, "跑步心得")));
        assertTrue(shows(root, "写文章"));
    }

    @Test
    public void aPickedPhotoIsCroppedAndShownAsTheCover() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/run.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        controller = Robolectric.buildActivity(CreateAndUpdateTopicActivity.class,
                new Intent().putExtra("type", "create").putExtra("circle_id", "3")).setup().visible();
        CreateAndUpdateTopicActivity topic = (CreateAndUpdateTopicActivity) controller.get();
        assertTrue(topic.findViewById(R.id.editName).getHeight() > 0);

        topic.onActivityResult(CreateAndUpdateTopicActivity.coverRequestCode, 19901026,
                new Intent().putStringArrayListExtra("pathList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        Intent crop = shadowOf(topic).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals("content", crop.getData().getScheme());

        topic.onActivityResult(CreateAndUpdateTopicActivity.coverRequestCode, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, topic.findViewById(R.id.mask).getVisibility());
        assertEquals(View.GONE, topic.findViewById(R.id.selectPlaceholderCoverLl).getVisibility());
    }
}
