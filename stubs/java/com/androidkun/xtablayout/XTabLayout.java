// Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry here serves: a tab row bound to a ViewPager, with one selection listener and an indicator under the selected tab.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab row that mirrors a ViewPager: setupWithViewPager makes one text tab per page and links
 * both ways, selectTab restyles the old and new tab before telling the single listener, and onDraw
 * paints the indicator under the selected tab. Unlike XTabLayout, whose tabs can also hold icons
 * or custom views, each tab here is a bare TextView.
 */
public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Tab mSelectedTab;
    private OnTabSelectedListener mOnTabSelectedListener;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    private int mIndicatorColor = Color.parseColor("#FF412E");
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private int mTextColor = Color.parseColor("#666666");
    private int mSelectedTextColor = Color.parseColor("#333333");
    private float mTextSize;
    private boolean mScrollable;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        addView(mTabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = (int) (2 * density);
        mTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        if (attrs == null) return;
        TypedArray a;
        if ((a = attr(context, attrs, "xTabIndicatorColor")) != null) { mIndicatorColor = a.getColor(0, mIndicatorColor); a.recycle(); }
        if ((a = attr(context, attrs, "xTabIndicatorHeight")) != null) { mIndicatorHeight = a.getDimensionPixelSize(0, mIndicatorHeight); a.recycle(); }
        if ((a = attr(context, attrs, "xTabIndicatorWidth")) != null) { mIndicatorWidth = a.getDimensionPixelSize(0, 0); a.recycle(); }
        if ((a = attr(context, attrs, "xTabTextColor")) != null) { mTextColor = a.getColor(0, mTextColor); a.recycle(); }
        if ((a = attr(context, attrs, "xTabSelectedTextColor")) != null) { mSelectedTextColor = a.getColor(0, mSelectedTextColor); a.recycle(); }
        if ((a = attr(context, attrs, "xTabTextSize")) != null) { mTextSize = a.getDimension(0, mTextSize); a.recycle(); }
        if ((a = attr(context, attrs, "xTabMode")) != null) { mScrollable = a.getInt(0, 1) == 0; a.recycle(); }
    }

    /** Reads one of this view's app attributes, found by name. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        // Attributes are looked up by name in the app's own resources, so any the app doesn't
        // declare are skipped and keep their defaults, whereas the library declares its own.
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    /** Makes one tab per page (titled by getPageTitle); the pager follows the tabs and the tabs the pager. */
    public void setupWithViewPager(final ViewPager viewPager) {
        if (mViewPager != null && mPageChangeListener != null) mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mViewPager = viewPager;
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        removeAllTabs();
        for (int i = 0; i < adapter.getCount(); i++) addTab(newTab().setText(adapter.getPageTitle(i)), false);
        // Only onPageSelected is heard, so the indicator jumps to the new tab rather than
        // following the swipe, and the row is not scrolled to bring the selected tab into view as
        // XTabLayout does.
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null) selectTab(tab);
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        setOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager));
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null) selectTab(current);
    }

    /** The one listener: it takes the place of the pager's own (setupWithViewPager's). */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mOnTabSelectedListener = listener;
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        LinearLayout.LayoutParams lp = mScrollable
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        mTabStrip.addView(tab.mView, lp);
        if (setSelected) selectTab(tab);
        else tab.updateStyle();
    }

    public void removeAllTabs() {
        mTabStrip.removeAllViews();
        mTabs.clear();
        mSelectedTab = null;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    void selectTab(Tab tab) {
        Tab current = mSelectedTab;
        if (current == tab) {
            if (current != null && mOnTabSelectedListener != null) mOnTabSelectedListener.onTabReselected(tab);
            return;
        }
        mSelectedTab = tab;
        if (current != null) current.updateStyle();
        tab.updateStyle();
        invalidate();
        if (current != null && mOnTabSelectedListener != null) mOnTabSelectedListener.onTabUnselected(current);
        if (mOnTabSelectedListener != null) mOnTabSelectedListener.onTabSelected(tab);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSelectedTab == null || mIndicatorHeight <= 0) return;
        View view = mSelectedTab.mView;
        int left = view.getLeft(), right = view.getRight();
        if (mIndicatorWidth > 0) {
            int center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    public static final class Tab {
        private final XTabLayout mParent;
        private final TextView mView;
        private CharSequence mText;
        private Object mTag;
        private int mPosition = -1;

        Tab(XTabLayout parent) {
            mParent = parent;
            mView = new TextView(parent.getContext());
            mView.setGravity(Gravity.CENTER);
            mView.setSingleLine(true);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            mView.setPadding(pad, 0, pad, 0);
            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public Tab setText(CharSequence text) {
            mText = text;
            mView.setText(text);
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            return mParent.getSelectedTabPosition() == mPosition;
        }

        public void select() {
            mParent.selectTab(this);
        }

        void updateStyle() {
            boolean selected = isSelected();
            mView.setSelected(selected);
            mView.setTextColor(selected ? mParent.mSelectedTextColor : mParent.mTextColor);
            mView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mParent.mTextSize);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Turns the pager to the selected tab's page. */
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager mViewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
