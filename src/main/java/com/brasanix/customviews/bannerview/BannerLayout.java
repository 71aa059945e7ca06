/*
 * Wraps a BannerPager and a dot or number page indicator in one inflated layout. The constructors
 * inflate pageLayoutId and look up the pager and indicator views. setAdapter installs a horizontal
 * BannerLayoutManager and a BannerLayoutPageListener, which routes each selected real position
 * back into onPageSelected. setBannerStyle and setMarginBottom only store values, so they must be
 * called before setIndicatorSize. setIndicatorSize applies the margin, visibility and indicator
 * content, resets the highlighted dot to 0 and refreshes the pager.
 */
package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasanix.customviews.R;

import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends FrameLayout {
    private Context context;
    //轮播样式：0不显示指示器，1点轮播，3数字轮播
    private int bannerStyle = 1;
    /**
     * Number of pages shown by the indicator; it is set only by setIndicatorSize and stays 0 until
     * then.
     */
    private int pageCount;  // banner数量个数
    /**
     * Index into indicatorViews of the dot currently drawn as selected.
     */
    private int currentPosition;//当前banner点位置
    //默认的banner LAYOUT id
    private int pageLayoutId = R.layout.recycler_banner_page;
    private DisplayMetrics displayMetrics;//获取屏幕分辨率
    //适配器
    private BannerPager.BannerPagerAdapter adapter;
    //未被选中的宽高
    private int unselectedWidth, unselectedHeight, indicatorMargin = 5;
    //被选中的宽高
    private int selectedWidth, selectedHeight;
    //指示器容器的上边距
    private int marginBottom;
    //Selected indicator
    private int selectedDrawable = R.drawable.select_radius;
    //Unselected indicator
    private int unselectedDrawable = R.drawable.unselect_radius;
    //点状指示器宽高，为屏幕宽度的1/80
    private int itemSize;
    private BannerPager bannerPager;
    private LinearLayout indicatorLayout;
    private TextView numIndicator;
    //指示器包裹容器
    private RelativeLayout indicatorContainer;
    /**
     * One ImageView per page, in page order; onPageSelected indexes it directly by real position.
     */
    private List<ImageView> indicatorViews = new ArrayList<>();


    //banner构造方法
    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //banner初始化方法
    private void initView(Context context, AttributeSet attrs) {
        //获取屏幕分辨率
        displayMetrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives 13 px dots; selected and unselected dots share
        // this size and differ only in drawable.
        itemSize = displayMetrics.widthPixels / 80;
        unselectedWidth = unselectedHeight = selectedWidth = selectedHeight = itemSize;
        //将banner的layout填充到控件上
        View view = LayoutInflater.from(context).inflate(pageLayoutId, this, true);
        //初始化控件
        bannerPager = view.findViewById(R.id.banner_recycle);
        indicatorLayout = view.findViewById(R.id.circleIndicator);
        numIndicator = view.findViewById(R.id.numIndicator);
        indicatorContainer = view.findViewById(R.id.rlIndicator);//指示器
        // pageCount is still 0 here, so every indicator stays hidden until setIndicatorSize
        // supplies a count above 1.
        updateIndicatorVisibility();
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    /**
     * 获取adapter
     */
    public BannerPager.BannerPagerAdapter getAdapter() {
        return adapter;
    }


    /**
     * 根据样式和banner数量更新指示器的可见性
     */
    private void updateIndicatorVisibility() {
        // An indicator shows only with two or more pages; a style other than 0, 1 or 3 leaves both
        // views as they were.
        int visible = pageCount > 1 ? View.VISIBLE : View.GONE;
        switch (bannerStyle) {
            case 0://GONE为不显示点轮播和数字轮播
                indicatorLayout.setVisibility(View.GONE);
                numIndicator.setVisibility(View.GONE);
                break;
            case 1://点轮播的时候
                indicatorLayout.setVisibility(visible);
                numIndicator.setVisibility(View.GONE);
                break;
            case 3://数字轮播
                indicatorLayout.setVisibility(View.GONE);
                numIndicator.setVisibility(visible);
                break;
        }
    }

    /**
     * 设置banner的adapter，仅在尚未设置时生效
     */
    public void setAdapter(BannerPager.BannerPagerAdapter adapter) {
        // Later calls are ignored once the pager has an adapter, so the layout manager and
        // listener are installed only once.
        if (bannerPager.getBannerAdapter() == null) {
            this.adapter = adapter;
            // A scrollSpeed of 150 passes the manager's check of above 10, so a programmatic
            // scroll takes 150 / densityDpi ms per pixel.
            bannerPager.setLayoutManager(new BannerLayoutManager(context, LinearLayoutManager.HORIZONTAL, 150.0F));
            bannerPager.setBannerAdapter(adapter);
            bannerPager.addOnPageSelectedListener(new BannerLayoutPageListener(this));
        }
    }

    /**
     * 设置banner样式
     */
    public void setBannerStyle(int bannerStyle) {
        // Only stored; the indicators change the next time setIndicatorSize runs.
        this.bannerStyle = bannerStyle;
    }

    /**
     * 设置指示器
     *
     * @param size 指示器数量
     */
    public void setIndicatorSize(int size) {
        this.pageCount = size;
        // With a positive margin, the container's layout params are replaced: it is pinned to the
        // parent top and pushed down by that many pixels. With 0, the placement from the layout
        // file stays.
        if (marginBottom > 0) {//以顶部外边距定位指示器容器
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0, marginBottom, 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(marginLayoutParams);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            indicatorContainer.setLayoutParams(params);
        }
        updateIndicatorVisibility();
        refreshIndicatorText();
        // Reset to 0 because the rebuilt dots highlight the first one.
        currentPosition = 0;
        bannerPager.refresh();//刷新轮播显示
    }

    /**
     * 刷新指示器显示内容
     */
    private void refreshIndicatorText() {
        switch (bannerStyle) {
            case 0:

                break;
            case 1:
                rebuildIndicators();
                break;
            case 3:
                // Number style starts at the first page, e.g. "1/5" for five pages.
                numIndicator.setText("1/" + pageCount);
                break;
        }
    }

    /**
     * 重建轮播点
     */
    private void rebuildIndicators() {
        // The list and the layout are both cleared, so calling setIndicatorSize again does not
        // stack extra dots.
        indicatorViews.clear();
        indicatorLayout.removeAllViews();
        ImageView imageView;
        LinearLayout.LayoutParams params;//布局参数
        for (int i = 0; i < pageCount; i++) {
            imageView = new ImageView(context);//创建imageView
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//CENTER_CROP彻底填充，不变形
            if (i == 0) {
                params = new LinearLayout.LayoutParams(selectedWidth, selectedHeight);
                imageView.setImageResource(selectedDrawable);//imageView填入resource
            } else {
                params = new LinearLayout.LayoutParams(unselectedWidth, unselectedHeight);
                imageView.setImageResource(unselectedDrawable);
            }
            params.rightMargin = params.leftMargin = indicatorMargin;//设置indicatorMargin
            indicatorViews.add(imageView);
            // The caller only reaches here with style 1, so each dot is also added to the layout.
            if (bannerStyle ==1) {//只有为点轮播的时候才会添加
                indicatorLayout.addView(imageView, params);//布局设置
            }
        }
    }

    final void onPageSelected(int newPosition) {
        if (bannerStyle == 1) {
            // Fresh params are built on each call, so the old dot gets the unselected size and
            // drawable and the new one the selected pair.
            LinearLayout.LayoutParams selectedParams = new LinearLayout.LayoutParams(selectedWidth, selectedHeight);
            selectedParams.rightMargin = selectedParams.leftMargin = indicatorMargin;//设置外边距
            LinearLayout.LayoutParams unselectedParams = new LinearLayout.LayoutParams(unselectedWidth, unselectedHeight);
            unselectedParams.rightMargin = unselectedParams.leftMargin = indicatorMargin;
            // Precondition: both currentPosition and newPosition must be below
            // indicatorViews.size(), which is pageCount as last set.
            indicatorViews.get(currentPosition).setImageResource(unselectedDrawable);
            indicatorViews.get(currentPosition).setLayoutParams(unselectedParams);
            indicatorViews.get(newPosition).setImageResource(selectedDrawable);
            indicatorViews.get(newPosition).setLayoutParams(selectedParams);
            currentPosition = newPosition;

        }
        if (bannerStyle != 3)//非数字轮播
            return;
        // newPosition counts from 0, so the third of five pages shows "3/5".
        numIndicator.setText((newPosition + 1) + "/" + pageCount);
    }

    /**
     * 设置指示器容器的上边距
     *
     * @param marginBottom 边距
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * 刷新轮播
     */
    public void refresh() {
        bannerPager.refresh();
    }
}
