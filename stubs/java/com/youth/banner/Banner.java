// Stand-in for youth Banner 1.x (com.youth.banner), which no registry here serves: pages of images (or of an item layout that a BannerAdapter fills) in a ViewPager, with dots, auto play and tap listener.
package com.youth.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one page per image, or per item when a BannerAdapter and an item layout are set, shows
 * the pages in a ViewPager, and draws either dots or a "current/total" counter at the bottom.
 * start() must run after the setters, because it rebuilds the pages, pager adapter and indicator
 * from the fields they set. Auto play then posts mTask on a main-thread handler, which moves on
 * one page every mDelayTime ms while there are at least two pages.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final TextView mNumIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImageUrls = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();

    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mGravity = Gravity.CENTER;
    private int mDelayTime = BannerConfig.TIME;
    private boolean mIsAutoPlay = BannerConfig.IS_AUTO_PLAY;
    private boolean mPlaying;
    private int mIndicatorSize;
    private int mIndicatorMargin;
    private int mPageLayout;
    private static final ImageView.ScaleType[] SCALE_TYPES = {ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.MATRIX};
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;
    private ImageLoaderInterface mImageLoader;
    private BannerAdapter mBannerAdapter;
    private OnBannerListener mListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1 && mIsAutoPlay) {
                // With 3 pages the item goes 0, 1, 2 and then scrolls back across to 0; the
                // library instead pads its adapter so the pages loop on without this rewind.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
                mHandler.postDelayed(mTask, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorSize = (int) (6 * density);
        mIndicatorMargin = (int) (4 * density);
        if (attrs != null) {
            TypedArray a;
            if ((a = attr(context, attrs, "delay_time")) != null) { mDelayTime = a.getInt(0, mDelayTime); a.recycle(); }
            if ((a = attr(context, attrs, "is_auto_play")) != null) { mIsAutoPlay = a.getBoolean(0, mIsAutoPlay); a.recycle(); }
            if ((a = attr(context, attrs, "indicator_width")) != null) { mIndicatorSize = a.getDimensionPixelSize(0, mIndicatorSize); a.recycle(); }
            if ((a = attr(context, attrs, "indicator_margin")) != null) { mIndicatorMargin = a.getDimensionPixelSize(0, mIndicatorMargin); a.recycle(); }
            if ((a = attr(context, attrs, "image_scale_type")) != null) { mScaleType = SCALE_TYPES[a.getInt(0, 1)]; a.recycle(); }
        }
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * density);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(Color.WHITE);
        mNumIndicator.setBackgroundColor(Color.parseColor("#80000000"));
        mNumIndicator.setPadding(pad, pad / 2, pad, pad / 2);
        mNumIndicator.setVisibility(GONE);
        addView(mNumIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mViewPager.addOnPageChangeListener(this);
    }

    /** Reads one of this view's app attributes, found by name. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    /** BannerConfig.LEFT, CENTER or RIGHT. */
    public Banner setIndicatorGravity(int type) {
        switch (type) {
            case BannerConfig.LEFT: mGravity = Gravity.START | Gravity.CENTER_VERTICAL; break;
            case BannerConfig.RIGHT: mGravity = Gravity.END | Gravity.CENTER_VERTICAL; break;
            default: mGravity = Gravity.CENTER; break;
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /** Fills each page's item layout (see update(list, layout)) instead of the image loader. */
    public Banner setBannerAdapter(BannerAdapter adapter) {
        mBannerAdapter = adapter;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) mImageUrls.addAll(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /** Makes the pages from the images set, shows the first and starts auto play. */
    public Banner start() {
        stopAutoPlay();
        mPages.clear();
        for (int i = 0; i < mImageUrls.size(); i++) mPages.add(createPage(i));
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(0, false);
        buildIndicator();
        startAutoPlay();
        return this;
    }

    @SuppressWarnings("unchecked")
    private View createPage(final int position) {
        Object path = mImageUrls.get(position);
        View page;
        if (mBannerAdapter != null && mPageLayout != 0) {
            page = LayoutInflater.from(getContext()).inflate(mPageLayout, mViewPager, false);
            mBannerAdapter.bindView(page, position);
        } else {
            page = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (page == null) page = new ImageView(getContext());
            if (page instanceof ImageView) ((ImageView) page).setScaleType(mScaleType);
            if (mImageLoader != null) mImageLoader.displayImage(getContext(), path, page);
        }
        page.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.OnBannerClick(position);
            }
        });
        return page;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        mIndicator.setGravity(mGravity);
        // The title styles only choose between dots and counter here and no title text is shown,
        // unlike the library, which shows titles given through setBannerTitles.
        boolean dots = mBannerStyle == BannerConfig.CIRCLE_INDICATOR || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE
                || mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE_INSIDE;
        mIndicator.setVisibility(dots && mPages.size() > 1 ? VISIBLE : GONE);
        mNumIndicator.setVisibility((mBannerStyle == BannerConfig.NUM_INDICATOR || mBannerStyle == BannerConfig.NUM_INDICATOR_TITLE) && mPages.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < mPages.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mIndicatorSize, mIndicatorSize);
            lp.leftMargin = mIndicatorMargin;
            lp.rightMargin = mIndicatorMargin;
            mIndicator.addView(dot, lp);
        }
        updateIndicator(mViewPager.getCurrentItem());
    }

    private void updateIndicator(int current) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? Color.WHITE : Color.parseColor("#88FFFFFF"));
            mIndicator.getChildAt(i).setBackground(dot);
        }
        mNumIndicator.setText((current + 1) + "/" + mPages.size());
    }

    /** New images: the pages are made again from them. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    /** New items whose pages inflate itemLayout and are filled by the BannerAdapter. */
    public void update(List<?> items, int itemLayout) {
        mPageLayout = itemLayout;
        update(items);
    }

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        mPlaying = mIsAutoPlay && mPages.size() > 1;
        if (mPlaying) mHandler.postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mTask);
    }

    public void releaseBanner() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A touch does not pause auto play in this stub; the library stops it while a finger is down
     * and starts it again on release.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(position);
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrollStateChanged(state);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Fills one page made from update(list, layout)'s item layout. */
    public interface BannerAdapter {
        void bindView(View itemView, int position);
    }
}
