/*
 * Builds each custom view inside a Robolectric activity, drives it the way a screen would
 * (attributes, adapters, clicks, text changes, sized layout passes) and checks what it shows and
 * which callbacks it fires. The fresh activity from setUp hosts each test's views. The layout
 * helper gives a view an exact size before its positions or texts are read. Listeners write into
 * local lists or one-element arrays, so each assertion counts exactly the callbacks that reached
 * them. Views that turn pages by themselves are moved on by running the main looper's queued work.
 */
package com.brasanix.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasanix.customviews.banner.ImageBannerAdapter;
import com.brasanix.customviews.banner.RecyclerBanner;
import com.brasanix.customviews.bannerview.BannerLayout;
import com.brasanix.customviews.clipping.CutterView;
import com.brasanix.customviews.bannerview.BannerPager;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The views that screens put in their layouts: each one is built, laid out and touched the way
 * a screen does it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        StandInServer.forgetAppState();
        // setup() takes the activity through create, start and resume, so views put into it are
        // attached to a live window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Imitates a parent of fixed size: both specs are EXACTLY, so the view is measured at width ×
     * height and then placed at the origin. Each call is a fresh layout pass, which the keyboard
     * test relies on when it changes the height.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void titleBarShowsWhatItsAttributesSetAndPassesTheBackTap() {
        // The attributes go in as a layout file would pass them, so the title and back icon come
        // through the view's own attribute reading rather than through setters.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.dlTitle, "我的圈子")
                .addAttribute(R.attr.backImg, "@drawable/close")
                .build();
        DLTitleBar bar = new DLTitleBar(activity, attrs);
        final List<View> backs = new ArrayList<>();
        bar.setOnBackLinstener(backs::add);

        assertEquals("我的圈子", ((TextView) bar.findViewById(R.id.tvTitle)).getText().toString());
        // No menu attributes are given, so both menu views are expected hidden.
        assertEquals(View.GONE, bar.menu1View.getVisibility());
        assertEquals(View.GONE, bar.getTvMenuTitle().getVisibility());
        bar.getIvBack().performClick();
        assertEquals(1, backs.size());
    }

    @Test
    public void guidePagesFollowTheirPointsAndTheLastPageOffersJoin() {
        List<GuideView.GuideItem> items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            GuideView.GuideItem item = new GuideView.GuideItem();
            item.setDrawableRes(R.drawable.banner_loading);
            items.add(item);
        }
        // A one-element array, because the lambda may change the array's contents but not reassign
        // a local.
        final int[] joins = {0};
        GuideView guide = new GuideView(activity, items).setShowPoints(true).setShowSkip(true)
                .setPointClickable(true).setJoinListener(() -> joins[0]++).build();
        // The guide is put into the activity so its pager and point views are attached before they
        // are tapped.
        activity.setContentView(guide.getRootView());
        ViewPager pager = guide.getRootView().findViewById(R.id.viewpager);
        ViewGroup points = guide.getRootView().findViewById(R.id.guide_root);

        // There is one point per item. Each point is a group whose first child takes the click,
        // and tapping the third one must move the pager to index 2, the last page.
        assertEquals(3, points.getChildCount());
        ((ViewGroup) points.getChildAt(2)).getChildAt(0).performClick();
        assertEquals(2, pager.getCurrentItem());
        View join = guide.getRootView().findViewById(R.id.join);
        // On the last page the join button shows and the skip button is gone.
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals(View.GONE, guide.getRootView().findViewById(R.id.skip).getVisibility());
        join.performClick();
        assertEquals(1, joins[0]);
    }

    /** Three pages, each a TextView showing its page number. */
    static class Pages extends BannerPager.BannerPagerAdapter<BannerPager.BannerViewHolder> {
        @Override
        public BannerPager.BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // MATCH_PARENT lets each page fill the pager, so the pager's first child is the page
            // on view.
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerPager.BannerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BannerPager.BannerViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("page " + position);
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }

    @Test
    public void bannerLoopsOverItsPagesAndShowsOneIndicatorDotEach() {
        BannerLayout banner = new BannerLayout(activity);
        Pages pages = new Pages();
        banner.setAdapter(pages);
        banner.setIndicatorSize(3);
        activity.setContentView(banner);
        layout(banner, 1080, 400);

        BannerPager pager = banner.findViewById(R.id.banner_recycle);
        // The pager's adapter reports the three real pages plus ten extra, 13 in all, so positions
        // run past the last real page.
        assertEquals(3 + 10, pager.getAdapter().getItemCount());
        assertEquals(3, ((ViewGroup) banner.findViewById(R.id.circleIndicator)).getChildCount());
        TextView first = (TextView) pager.getChildAt(0);
        assertEquals("the first real page shows first", "page 0", first.getText().toString());
        // Positions repeat every three pages: 3 and 12 both map to real page 0, 4 maps to 1, and 2
        // and 5 map to 2.
        assertEquals(Arrays.asList(2, 0, 1, 2, 0), Arrays.asList(pages.getRealPosition(2),
                pages.getRealPosition(3), pages.getRealPosition(4), pages.getRealPosition(5), pages.getRealPosition(12)));
    }

    @Test
    public void expandableTextShrinksLongTextAndTellsEachChangeOfState() {
        ExpandableTextView text = new ExpandableTextView(activity);
        final List<Boolean> states = new ArrayList<>();
        text.setOnTextStatausLinsenner(states::add);
        // Five lines go in, and the collapsed view keeps the first three and appends EXPAND_HINT.
        text.setText("一\n二\n三\n四\n五", TextView.BufferType.NORMAL);

        assertEquals("一\n二\n三" + ExpandableTextView.EXPAND_HINT, text.getText().toString());
        // A tap expands to all five lines followed by SHRINK_HINT, and reports true once.
        text.performClick();
        assertEquals("一\n二\n三\n四\n五" + ExpandableTextView.SHRINK_HINT, text.getText().toString());
        // Setting the state it already has, and then tapping with toggling off, must report
        // nothing more, so the list stays at the single true.
        text.setExpandState(ExpandableTextView.STATE_EXPAND);
        text.setToggleEnable(false);
        text.performClick();
        assertEquals("told once per change, and not while toggling is off", Arrays.asList(true), states);
    }

    @Test
    public void keyboardLayoutTellsShowAndHideFromLargeHeightChangesOnlyWhileCalculating() {
        KeyboardLayout layout = new KeyboardLayout(activity);
        final List<Byte> states = new ArrayList<>();
        layout.setOnkbdStateListener(states::add);
        // The display height is the reference, and half of it is a drop as large as a shown
        // keyboard.
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        // These first three passes go full, half, full while calculation is off, and none of them
        // may add a state.
        layout(layout, 1080, screen);
        layout(layout, 1080, screen / 2);
        layout(layout, 1080, screen);
        // Three more passes follow: a drop of only 10 pixels, a drop to half the screen and a
        // return to full height. Together they must report exactly INIT, SHOW and HIDE, in that
        // order.
        layout.setOpenCalculate(true);
        layout(layout, 1080, screen - 10);
        layout(layout, 1080, screen / 2);
        layout(layout, 1080, screen);

        assertEquals(Arrays.asList(KeyboardLayout.KEYBOARD_STATE_INIT, KeyboardLayout.KEYBOARD_STATE_SHOW,
                KeyboardLayout.KEYBOARD_STATE_HIDE), states);
    }

    @Test
    public void flowLayoutWrapsChildrenThatDoNotFitTheRow() {
        FlowLayout flow = new FlowLayout(activity);
        // Worked layout at width 250 with three children of 100 × 40. Child 0 takes 0 to 100, and
        // child 1 starts at 100 + 10 = 110 and ends at 210. Child 2 would need 220 to 320, past
        // 250, so it wraps to a new row at left 0.
        flow.setChildSpacing(10);
        flow.setRowSpacing(5);
        for (int i = 0; i < 3; i++) {
            View child = new View(activity);
            child.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
            flow.addView(child);
        }
        // The height spec is UNSPECIFIED, so the height comes from the rows: 40 + 5 + 40 = 85, and
        // the second row's top is 40 + 5 = 45.
        flow.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 250, flow.getMeasuredHeight());

        assertEquals(110, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(45, flow.getChildAt(2).getTop());
        assertEquals(85, flow.getMeasuredHeight());
    }

    @Test
    public void passwordBoxesPassEachEntryOnAndTopicTextLinksItsTopics() {
        PasswordEditText password = new PasswordEditText(activity);
        final List<String> entries = new ArrayList<>();
        password.setListener(entries::add);
        // The first child is the EditText that takes the typing; the boxes only show its text.
        android.widget.EditText input = (android.widget.EditText) password.getChildAt(0);
        // Setting "12" at once reports the whole text a single time, and the second box shows the
        // second digit.
        input.setText("12");
        assertEquals(Arrays.asList("12"), entries);
        assertEquals("2", password.boxes.get(1).text);

        TopicTextView topics = new TopicTextView(activity);
        final List<String> tapped = new ArrayList<>();
        topics.setOnTopicClickListener(tapped::add);
        // Two characters and a space come before the first '#', so the topic's span is expected to
        // start at index 3.
        topics.setText("今天 #跑步# 五公里");
        // The topic is given without its '#' marks, but a click on it reports the text with them.
        topics.setTopics("跑步");
        ClickableSpan[] spans = ((Spanned) topics.getText()).getSpans(0, topics.getText().length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, ((Spanned) topics.getText()).getSpanStart(spans[0]));
        spans[0].onClick(topics);
        assertEquals(Arrays.asList("#跑步#"), tapped);
        // A ClickableSpan only receives taps through a link-aware movement method, so the view
        // must install LinkTouchMovementMethod itself.
        assertTrue(topics.getMovementMethod() instanceof LinkTouchMovementMethod);
    }

    @Test
    public void passwordBoxesAndInputFollowTheLengthThatTheLayoutGives() {
        // With length 8 all eight typed characters are kept, and the eighth box shows the last
        // one.
        PasswordEditText eight = new PasswordEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.length, "8").build());
        android.widget.EditText eightInput = (android.widget.EditText) eight.getChildAt(0);
        eightInput.setText("12345678");
        assertEquals("12345678", eightInput.getText().toString());
        assertEquals("8", eight.boxes.get(7).text);

        // With length 4, typing six characters keeps only the first four, and exactly four boxes
        // exist.
        PasswordEditText four = new PasswordEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.length, "4").build());
        android.widget.EditText fourInput = (android.widget.EditText) four.getChildAt(0);
        fourInput.setText("123456");
        assertEquals("1234", fourInput.getText().toString());
        assertEquals(4, four.boxes.size());
    }

    @Test
    public void passwordBoxesDrawInAScreenThatGivesThemNoBackground() {
        final int[] draws = {0};
        // A ViewGroup with no background skips onDraw by default. The counter checks that the
        // boxes draw anyway when their parent is drawn.
        PasswordEditText password = new PasswordEditText(activity) {
            @Override
            protected void onDraw(android.graphics.Canvas canvas) {
                super.onDraw(canvas);
                draws[0]++;
            }
        };
        android.widget.FrameLayout screen = new android.widget.FrameLayout(activity);
        screen.addView(password, new android.widget.FrameLayout.LayoutParams(600, 100));
        activity.setContentView(screen);
        layout(screen, 600, 100);
        // Drawing the parent onto a 600 × 100 bitmap must reach the child's onDraw exactly once.
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, 100, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals(1, draws[0]);
    }

    @Test
    public void cutterFrameIsAsWideAsTheViewAtTheGivenRatioAndClipsNothingWithoutAnImage() {
        CutterView cutter = new CutterView(activity);
        activity.setContentView(cutter);
        // Worked ratio: 1080 wide at 16:9 gives 1080 × 9 / 16 = 607.5, and the frame is expected
        // at 607, with the fraction dropped.
        cutter.setRatio("16:9");
        layout(cutter, 1080, 1920);
        View frame = cutter.getChildAt(1);
        assertEquals(1080, frame.getWidth());
        assertEquals(607, frame.getHeight());

        // A ratio whose parts are not numbers gives a square frame, 1080 × 1080.
        cutter.setRatio("宽:高");
        layout(cutter, 1080, 1920);
        assertEquals("an unreadable ratio crops a square", 1080, frame.getHeight());
        // No image was set, so there is nothing to clip and the result is null.
        assertNull(cutter.getClippedBitmap());
    }

    @Test
    public void expandedTextGivenShortTextInPlaceOfLongShowsNoShrinkHint() {
        ExpandableTextView text = new ExpandableTextView(activity);
        activity.setContentView(text);
        // The long text is set, expanded and laid out first, so the view is in its expanded state
        // when the short text arrives.
        text.setText("一\n二\n三\n四\n五", TextView.BufferType.NORMAL);
        text.setExpandState(ExpandableTextView.STATE_EXPAND);
        layout(text, 1080, 1920);

        // One character needs no shrinking, so neither hint may be appended.
        text.setText("短", TextView.BufferType.NORMAL);
        assertEquals("短", text.getText().toString());
    }

    @Test
    public void backspaceOnTextSelectedAfterTheFixedTopicKeepsTheTopic() throws Exception {
        TopicEditText edit = new TopicEditText(activity);
        activity.setContentView(edit);
        // The topic goes in as "#跑步#", four characters, before the plain text is appended.
        edit.addSingleTopic(new StringPairs.Pair2("跑步", "7"));
        edit.append(" 五公里");
        // The selection from 4 to the end covers exactly the appended text and none of the topic.
        edit.setSelection(4, edit.getText().length());

        // Delete with a selection removes only the selected text, so both the topic text and its
        // entry in the topic names stay.
        edit.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("#跑步#", edit.getText().toString());
        assertEquals(Arrays.asList("#跑步#"), edit.getTopicNames());
    }

    /** Three banner images. */
    static class Images extends ImageBannerAdapter {
        Images(android.content.Context context) {
            super(context);
            // The items are set after the super constructor returns, so the adapter holds its
            // three images before the banner gets it.
            items = Arrays.asList("a.jpg", "b.jpg", "c.jpg");
        }
    }

    @Test
    public void recyclerBannerWithDotsTurnsItsPageByItself() {
        RecyclerBanner banner = new RecyclerBanner(activity);
        banner.setAdapter(new Images(activity));
        activity.setContentView(banner);
        layout(banner, 1080, 400);
        android.support.v7.widget.RecyclerView pages = banner.findViewById(R.id.banner_recycle);

        pages.smoothScrollBy(10, 0);
        // Runs six seconds of the main looper's queued work, so a delayed page turn posted within
        // that time fires. The first fully visible item must then be 1, the second image.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("the next page shows", 1, ((android.support.v7.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void recyclerBannerWithTextShowsThePageOfAllItsPages() {
        RecyclerBanner banner = new RecyclerBanner(activity);
        // Style 3 is expected to show a page number instead of dots.
        banner.setBannerStyle(3);
        banner.setAdapter(new Images(activity));
        TextView number = banner.findViewById(R.id.numIndicator);
        assertEquals(View.VISIBLE, number.getVisibility());
        // The text reads the current page over the count: the first of three images gives "1/3".
        assertEquals("1/3", number.getText().toString());
    }

    @Test
    public void recyclerBannerTakesASecondAdapter() {
        RecyclerBanner banner = new RecyclerBanner(activity);
        banner.setAdapter(new Images(activity));
        Images second = new Images(activity);
        // A second adapter must replace the first on the inner RecyclerView.
        banner.setAdapter(second);
        assertEquals(second, ((android.support.v7.widget.RecyclerView) banner.findViewById(R.id.banner_recycle)).getAdapter());
    }
}
