// Stand-in for FlycoTabLayout (com.flyco.tablayout), which no registry here serves: a row of tab titles bound to a ViewPager, with an indicator under the current one and message badges.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnInterceptListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    private ViewPager mViewPager;
    private final List<String> mTitles = new ArrayList<>();
    private int mCurrentTab;
    private int mTabCount;

    private int mIndicatorColor = Color.parseColor("#ffffff");
    private float mIndicatorHeight;
    private float mIndicatorWidth = -1;
    private float mIndicatorMarginLeft, mIndicatorMarginTop, mIndicatorMarginRight, mIndicatorMarginBottom;
    private float mTabPadding;
    private float mTabWidth = -1;
    private boolean mTabSpaceEqual;
    private float mTextSize;
    private int mTextSelectColor = Color.parseColor("#ffffff");
    private int mTextUnselectColor = Color.parseColor("#AAffffff");
    private static final int TEXT_BOLD_NONE = 0, TEXT_BOLD_WHEN_SELECT = 1, TEXT_BOLD_BOTH = 2;
    private int mTextBold = TEXT_BOLD_NONE;

    private OnTabSelectListener mListener;
    private OnInterceptListener mInterceptListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = dp(2);
        // The stub always defaults the tab padding to 20dp. FlycoTabLayout instead defaults it to
        // 0 when tl_tab_space_equal is true or tl_tab_width is set, so equal-width or fixed-width
        // tabs get extra side padding here unless tl_tab_padding is given.
        mTabPadding = dp(20);
        mTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs == null) return;
        TypedArray a;
        if ((a = attr(context, attrs, "tl_indicator_color")) != null) { mIndicatorColor = a.getColor(0, mIndicatorColor); a.recycle(); }
        if ((a = attr(context, attrs, "tl_indicator_height")) != null) { mIndicatorHeight = a.getDimension(0, mIndicatorHeight); a.recycle(); }
        if ((a = attr(context, attrs, "tl_indicator_width")) != null) { mIndicatorWidth = a.getDimension(0, mIndicatorWidth); a.recycle(); }
        if ((a = attr(context, attrs, "tl_indicator_margin_left")) != null) { mIndicatorMarginLeft = a.getDimension(0, 0); a.recycle(); }
        if ((a = attr(context, attrs, "tl_indicator_margin_top")) != null) { mIndicatorMarginTop = a.getDimension(0, 0); a.recycle(); }
        if ((a = attr(context, attrs, "tl_indicator_margin_right")) != null) { mIndicatorMarginRight = a.getDimension(0, 0); a.recycle(); }
        if ((a = attr(context, attrs, "tl_indicator_margin_bottom")) != null) { mIndicatorMarginBottom = a.getDimension(0, 0); a.recycle(); }
        if ((a = attr(context, attrs, "tl_tab_padding")) != null) { mTabPadding = a.getDimension(0, mTabPadding); a.recycle(); }
        if ((a = attr(context, attrs, "tl_tab_width")) != null) { mTabWidth = a.getDimension(0, mTabWidth); a.recycle(); }
        if ((a = attr(context, attrs, "tl_tab_space_equal")) != null) { mTabSpaceEqual = a.getBoolean(0, false); a.recycle(); }
        if ((a = attr(context, attrs, "tl_textsize")) != null) { mTextSize = a.getDimension(0, mTextSize); a.recycle(); }
        if ((a = attr(context, attrs, "tl_textSelectColor")) != null) { mTextSelectColor = a.getColor(0, mTextSelectColor); a.recycle(); }
        if ((a = attr(context, attrs, "tl_textUnselectColor")) != null) { mTextUnselectColor = a.getColor(0, mTextUnselectColor); a.recycle(); }
        if ((a = attr(context, attrs, "tl_textBold")) != null) { mTextBold = a.getInt(0, TEXT_BOLD_NONE); a.recycle(); }
    }

    /** Reads one of this view's app attributes, found by name. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        // An attribute name that the app's resources do not declare gives id 0 and is skipped, so
        // its default stays. FlycoTabLayout reads these attributes from its own declared
        // styleable.
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private float dp(float dp) {
        return dp * mDensity;
    }

    /** Takes the titles from the pager's adapter (getPageTitle) and follows its pages. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        bind(vp, null);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        if (titles == null || titles.length == 0) throw new IllegalStateException("Titles can not be EMPTY !");
        if (titles.length != vp.getAdapter().getCount()) throw new IllegalStateException("Titles length must be the same as the page count !");
        bind(vp, titles);
    }

    private void bind(ViewPager vp, String[] titles) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        mViewPager = vp;
        mTitles.clear();
        if (titles != null) Collections.addAll(mTitles, titles);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the titles (or the adapter's page titles). */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        mTabCount = mTitles.isEmpty() ? adapter.getCount() : mTitles.size();
        for (int i = 0; i < mTabCount; i++) {
            CharSequence title = mTitles.isEmpty() ? adapter.getPageTitle(i) : mTitles.get(i);
            addTab(i, title == null ? "" : title.toString());
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        FrameLayout tabView = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setId(android.R.id.text1);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        tabView.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        TextView msgView = new TextView(getContext());
        msgView.setId(android.R.id.text2);
        msgView.setTextColor(Color.WHITE);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msgView.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#F43530"));
        badge.setCornerRadius(dp(9));
        msgView.setBackground(badge);
        msgView.setMinWidth((int) dp(18));
        msgView.setMinHeight((int) dp(18));
        msgView.setVisibility(View.GONE);
        tabView.addView(msgView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tabView.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(position);
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) lp = new LinearLayout.LayoutParams((int) mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        mTabsContainer.addView(tabView, position, lp);
    }

    private void onTabClick(int position) {
        if (mInterceptListener != null && mInterceptListener.intercept(position)) {
            mInterceptListener.onIntercepted();
            return;
        }
        if (mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
            if (mListener != null) mListener.onTabSelect(position);
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            TextView title = getTitleView(i);
            boolean selected = i == mCurrentTab;
            title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            boolean bold = mTextBold == TEXT_BOLD_BOTH || (mTextBold == TEXT_BOLD_WHEN_SELECT && selected);
            title.getPaint().setFakeBoldText(bold);
        }
        invalidate();
    }

    public TextView getTitleView(int tab) {
        return (TextView) mTabsContainer.getChildAt(tab).findViewById(android.R.id.text1);
    }

    public int getTabCount() {
        return mTabCount;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setInterceptListener(OnInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setIndicatorMargin(float indicatorMarginLeft, float indicatorMarginTop, float indicatorMarginRight, float indicatorMarginBottom) {
        mIndicatorMarginLeft = dp(indicatorMarginLeft);
        mIndicatorMarginTop = dp(indicatorMarginTop);
        mIndicatorMarginRight = dp(indicatorMarginRight);
        mIndicatorMarginBottom = dp(indicatorMarginBottom);
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setTabWidth(float tabWidth) {
        setTabPxWidth(dp(tabWidth));
    }

    /** Every tab this many pixels wide. */
    public void setTabPxWidth(float tabWidth) {
        mTabWidth = tabWidth;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            mTabsContainer.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams((int) tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Shows a red badge with num on the tab (a bare dot when num is 0 or less). */
    public void showMsg(int position, int num) {
        if (position >= mTabCount) position = mTabCount - 1;
        if (position < 0) return;
        TextView msg = mTabsContainer.getChildAt(position).findViewById(android.R.id.text2);
        msg.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(View.VISIBLE);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        if (position >= mTabCount) position = mTabCount - 1;
        if (position < 0) return;
        mTabsContainer.getChildAt(position).findViewById(android.R.id.text2).setVisibility(View.GONE);
    }

    /**
     * This is empty in the stub, so during a swipe neither the indicator nor the strip moves; both
     * jump only when onPageSelected fires. In FlycoTabLayout this callback moves the indicator
     * with the scroll offset and scrolls the strip as the page moves.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabCount <= 0 || mIndicatorHeight <= 0) return;
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        // With a fixed indicator width, the stub centres the bar on the tab and ignores the left
        // and right margins. FlycoTabLayout also applies those margins to a fixed-width indicator.
        if (mIndicatorWidth > 0) {
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        } else {
            left += mIndicatorMarginLeft;
            right -= mIndicatorMarginRight;
        }
        float bottom = getHeight() - mIndicatorMarginBottom;
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRect(getPaddingLeft() + left, bottom - mIndicatorHeight, getPaddingLeft() + right, bottom, mIndicatorPaint);
    }
}
