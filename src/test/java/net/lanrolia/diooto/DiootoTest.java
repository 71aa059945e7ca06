/*
 * Drives the Diooto builder under Robolectric. start() is expected to launch ImageActivity from
 * the host, and that same intent is then used to build the viewer, whose indicator, pager and
 * quick-image hook are checked. The third test skips the builder: it puts a DiootoConfig straight
 * into the intent under ImageActivity.KEY_CONFIG, then calls ImageFragment.saveImage against the
 * viewer. The plain Application in @Config keeps the app's own application class out of these
 * tests.
 */
package net.lanrolia.diooto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The image viewer: Diooto opens it at the tapped image, its pages count through the urls, and
 * an image can be saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiootoTest {

    @Test
    public void viewerOpensAtTheTappedImageAndCountsThePages() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<Integer> quickLoads = new ArrayList<>();
        // With position(1, 0) the viewer opens on the second of three urls, so the indicator
        // should read index plus one over the url count, giving "2/3".
        new Diooto(host)
                .urls(Arrays.asList("http://img/1.jpg", "http://img/2.jpg", "http://img/3.jpg"))
                .position(1, 0)
                .indicatorVisibility(View.VISIBLE)
                .loadPhotoBeforeShowBigImage((view, position) -> quickLoads.add(position))
                .start();

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        TextView indicator = viewer.findViewById(R.id.indicator);
        assertEquals("2/3", indicator.getText().toString());
        // The hook receives the page index, so finding 1 shows that the page opened first got its
        // early image.
        assertTrue("the shown page was given its quick image", quickLoads.contains(1));

        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Moving the pager to index 2 must update the indicator to "3/3", so the indicator follows
        // page changes and is not only set at open.
        assertEquals("3/3", indicator.getText().toString());
    }

    @Test
    public void aViewerOpenedWithoutAQuickImageUsesNoEarlierOne() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<Integer> quickLoads = new ArrayList<>();
        // This first viewer sets a hook but is never built. The second start sets no hook, so
        // building its viewer must not call the first start's hook.
        new Diooto(host).urls("http://img/1.jpg")
                .loadPhotoBeforeShowBigImage((view, position) -> quickLoads.add(position))
                .start();
        // Removes the first intent, so the next call returns the second start's intent.
        shadowOf(host).getNextStartedActivity();

        new Diooto(host).urls("http://img/2.jpg").start();
        Robolectric.buildActivity(ImageActivity.class, shadowOf(host).getNextStartedActivity()).setup();

        assertTrue(quickLoads.isEmpty());
    }

    @Test
    public void aSingleImageHasNoIndicatorAndSavingNeedsBytes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class);
        intent.putExtra(ImageActivity.KEY_CONFIG, configOf("http://img/only.jpg"));
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        // With a single url the indicator is expected to be hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.indicator).getVisibility());

        // An empty byte array is expected to be refused, and a three-byte one to be written.
        assertFalse(ImageFragment.saveImage(viewer, new byte[0], "post", "a", 0));
        assertTrue(ImageFragment.saveImage(viewer, new byte[]{1, 2, 3}, "post", "b", 1));
        // The file is expected in the external pictures folder, inside a subfolder named by the
        // third argument. The fourth argument names the file, and with the last argument 1 the
        // name is expected to end in .gif.
        File saved = new File(new File(viewer.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "post"), "b.gif");
        // Three bytes on disk shows the given bytes were written unchanged.
        assertEquals(3, saved.length());
    }

    /**
     * Builds a config holding a single image url, for a viewer started without the Diooto builder.
     */
    private static net.lanrolia.diooto.config.DiootoConfig configOf(String url) {
        net.lanrolia.diooto.config.DiootoConfig config = new net.lanrolia.diooto.config.DiootoConfig();
        config.setImageUrls(new String[]{url});
        return config;
    }
}
