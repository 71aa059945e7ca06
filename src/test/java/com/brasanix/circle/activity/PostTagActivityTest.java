package com.brasanix.circle.activity;

import static com.brasanix.circle.activity.CommentsListActivityTest.shows;
import static com.brasanix.personal.activity.VipCenterActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.brasanix.circle.bean.TopicReleaseBean;
import com.brasanix.customviews.TagView;
import com.brasanix.tools.prefs.AppPrefs;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * A picture of the post editor opens the tag screen: 添加标签 opens the goods search, whose picked
 * goods becomes the picture's tag, and 保存 hands the tagged pictures back to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class PostTagActivityTest {
    private StandInServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        server = StandInServer.start();
        server.reset();
        AppPrefs.putString("userID", "u-1");
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup().visible();
        controllers.add(c);
        return c.get();
    }

    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The intent as another screen receives it: its extras copied, not shared. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static int tagViews(View view) {
        if (view instanceof TagView) return view.isShown() ? 1 : 0;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += tagViews(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }

    @Test
    public void aGoodsTagIsAddedToThePictureAndSaved() throws Exception {
        server.ok("cmt/api/zallalinNoteQuoteUseLog/queryLatelyQuoteDataList/pbedje", "{\"page\":1,\"limit\":10,\"total\":2,\"result\":["
                + "{\"goodsVirtualCode\":\"g-1\",\"goodsName\":\"跑鞋\",\"goodsSellingPrise\":\"299\",\"goodsMarketPrise\":\"399\"},"
                + "{\"goodsVirtualCode\":\"g-2\",\"goodsName\":\"水杯\",\"goodsSellingPrise\":\"29\",\"goodsMarketPrise\":\"39\"}]}");
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/tag.jpg");
        photo.getParentFile().mkdirs();
        ImageIO.write(new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        PostReleaseActivity release = open(PostReleaseActivity.class, new Intent());
        release.onActivityResult(1006, 19901026, new Intent().putStringArrayListExtra("pathList", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        RecyclerView grid = release.findViewById(R.id.selectPicList);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);

        tap(grid.getChildAt(0).findViewById(R.id.img));
        Intent tagIntent = shadowOf(release).getNextStartedActivity();
        PostTagActivity tags = open(PostTagActivity.class, parceled(tagIntent));
        View root = tags.getWindow().getDecorView();
        assertTrue(shows(root, "取消") && shows(root, "保存") && shows(root, "添加标签"));
        for (int id : new int[]{R.id.cancel, R.id.add, R.id.save}) assertTrue(tags.findViewById(id).getHeight() > 0);

        tap(tags.findViewById(R.id.add));
        Intent searchIntent = shadowOf(tags).getNextStartedActivity();
        CircleSearchActivity search = open(CircleSearchActivity.class, searchIntent);
        View searchRoot = search.getWindow().getDecorView();
        assertTrue(idleUntil(() -> shows(searchRoot, "跑鞋") && shows(searchRoot, "水杯")));
        tap(PostReleaseActivityTest.tappable(searchRoot, "跑鞋"));
        shadowOf(tags).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();

        tap(tags.findViewById(R.id.save));
        assertEquals(Activity.RESULT_OK, shadowOf(tags).getResultCode());
        shadowOf(release).receiveResult(tagIntent, Activity.RESULT_OK, parceled(shadowOf(tags).getResultIntent()));
        TopicReleaseBean picture = release.getAdapter().getBeans().get(0);
        assertEquals(1, picture.getTagList().size());
        assertEquals("跑鞋", picture.getTagList().get(0).getGoodsName());
        assertEquals(photo.getPath(), picture.getPath());

        // the saved tag is on the picture when it is opened again
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);
        tap(grid.getChildAt(0).findViewById(R.id.img));
        PostTagActivity again = open(PostTagActivity.class, parceled(shadowOf(release).getNextStartedActivity()));
        assertTrue(idleUntil(() -> tagViews(again.getWindow().getDecorView()) == 1));
        ShadowLooper.idleMainLooper();
    }
}
