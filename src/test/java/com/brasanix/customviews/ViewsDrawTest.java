/*
 * Creates every listed custom view by reflection through its (Context, AttributeSet) constructor,
 * the one layout inflation calls. Each view is put alone into a FrameLayout of the activity, then
 * measured, laid out, drawn and tapped at 600 × 400. An exception from one view is recorded and
 * the loop goes on, so the single assertion at the end names every view that failed and why.
 */
package com.brasanix.customviews;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view of the part that layouts put on screens: made as a layout makes it (context and
 * attributes), then measured, laid out, drawn and tapped inside a screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsDrawTest {
    /**
     * Plain names are classes of com.brasanix.customviews, names such as banner.RecyclerBanner are
     * in its subpackages, and names that begin with net. or com. are full class names.
     */
    private static final String[] VIEWS = {
            "BannerView", "BlurringView", "CircleImageView", "CirclePicView", "CircleVideoView", "CommentsEditText",
            "ControlViewPager", "DLTitleBar", "DownRecyclerView", "EditTextWithScrollView", "ExpandableTextView",
            "FlowLayout", "FlowLayoutFix", "HeadListView", "KeyboardLayout", "LineTextView",
            "MoveImageView", "PagerIndicatorView", "PasswordEditText", "PiecewiseProgressView", "PointView",
            "RoundImageView", "SearchRingView", "SlidingRecyclerView", "TagView", "TextListView", "TopTabLayoutView",
            "TopicEditText", "TopicTextView", "UploadImageView", "UploadProgressView", "VerticalDrawerLayout",
            "VerticalTabFragmentsView", "ViewPagerFixed", "FixViewPager", "banner.BannerRecyclerView", "banner.RecyclerBanner",
            "bannerview.BannerLayout", "bannerview.BannerPager",
            "video.ScaleViewPager", "viewpager.VerticalViewPager", "likeview.like.KsgLikeView",
            "likeview.like.NotificationView", "net.lanrolia.diooto.DragDiootoView", "com.melreza.editor.RichEditer"};

    @Test
    public void everyViewDrawsAndTakesATap() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // the tab view needs what its screens' layouts give it: a row layout and its owner kind
        AttributeSet tabs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adapterLayoutId, "@layout/view_item_top_tab")
                .addAttribute(R.attr.user, "activity")
                .addAttribute(R.attr.itemFragments, "android.support.v4.app.Fragment")
                .build();
        List<String> failures = new ArrayList<>();
        for (String name : VIEWS) {
            // Worked: "BannerView" has no dot and gets the prefix. "banner.RecyclerBanner" starts
            // lowercase and with neither net. nor com., so it becomes
            // com.brasanix.customviews.banner.RecyclerBanner. "com.melreza.editor.RichEditer" is
            // used as given.
            String className = name.contains(".") && Character.isLowerCase(name.charAt(0)) && !name.startsWith("net.") && !name.startsWith("com.")
                    ? "com.brasanix.customviews." + name : name.contains(".") ? name : "com.brasanix.customviews." + name;
            try {
                Constructor<?> constructor = Class.forName(className).getConstructor(android.content.Context.class, AttributeSet.class);
                // Only the tab view gets the attributes built above; every other view gets an
                // empty set.
                View view = (View) constructor.newInstance(activity, name.equals("VerticalTabFragmentsView") ? tabs : plain);
                if (view instanceof TagView) {
                    ((TagView) view).setText("保温杯");
                }
                // Cleared each round so the view being checked is the screen's only child.
                screen.removeAllViews();
                screen.addView(view, new FrameLayout.LayoutParams(600, 400));
                view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 600, 400);
                view.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
                long now = SystemClock.uptimeMillis();
                // A down and an up at the centre, 50 ms apart, make one tap.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 300, 200, 0));
            } catch (Throwable e) {
                // Errors thrown inside a constructor arrive wrapped in InvocationTargetException,
                // so its cause is what gets recorded.
                Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
                failures.add(className + ": " + cause);
            }
        }
        // The message lists every failure at once.
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
