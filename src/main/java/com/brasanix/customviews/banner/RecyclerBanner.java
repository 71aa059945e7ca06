/*
 * Frame layout that hosts a banner RecyclerView plus a page indicator, either a row of dots or a
 * "page/total" text, chosen by bannerStyle. setAdapter attaches the adapter, counts the pages from
 * its items and listens for page changes. These arrive through BannerPageListener as 1-based
 * numbers for updateIndicator. Style 0 hides both indicators, 1 shows dots and 3 shows text, and
 * an indicator is shown only when there is more than one page. setImageLoader,
 * setOnItemClickListener and set pass straight to the adapter, so they must follow setAdapter.
 */
package com.brasanix.customviews.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasanix.customviews.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerBanner extends FrameLayout {

    /*显示两种类型的指示器   圆点式  为1   文本式为3   默认为圆点式*/
    private int bannerStyle = 1;

    private Context context;
    private BaseBannerAdapter adapter;
    private DisplayMetrics displayMetrics;
    private RecyclerView recyclerView;
    /**
     * One eightieth of the screen width in pixels, used as the size of every dot; for example, 8
     * px on a 640 px wide screen.
     */
    private int unit;

    /*文本式指示器样式*/
    private TextView numIndicator;

    /*圆点式指示器布局*/
    private LinearLayout indicatorLayout;

    /*布局文件ID*/
    private int layoutRes = R.layout.recycler_banner;

    /*被选中样式的指示器宽高*/
    private int selectedWidth;
    private int selectedHeight;
    /*没被选中样式的指示器宽高*/
    private int unselectedWidth;
    private int unselectedHeight;

    /*被选中样式的指示器id*/
    private int selectedDrawable = R.drawable.select_radius;
    /*没被选中样式的指示器id*/
    private int unselectedDrawable = R.drawable.unselect_radius;

    /**
     * Left and right margin of each dot, in raw pixels.
     */
    private int indicatorMargin = 5;

    /**
     * Dot views in page order; updateIndicator looks them up by page - 1.
     */
    private List<ImageView> indicators = new ArrayList<>();

    //获取加入的所有 页数
    private int pageCount;
    /**
     * Zero-based index of the dot currently drawn as selected.
     */
    private int currentIndex;

    public RecyclerBanner(Context context) {
        this(context, null);
    }

    public BaseBannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置自动切换页面的间隔时间
     *
     * @param duration 间隔时间(毫秒)
     */
    public void set(int duration) {
        this.adapter.setDuration(duration);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        // attachRecyclerView replaces this layout manager straight away with a
        // BannerLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        this.adapter.attachRecyclerView(recyclerView);
        this.adapter.setPageChangeListener(new BannerPageListener(this));
        // The banner counts its pages from the adapter's items and starts on page 1.
        pageCount = adapter.items == null ? 0 : adapter.items.size();
        updateIndicatorVisibility();
        // When no dots exist, the dot branch is skipped, because page 1 is greater than a list
        // size of 0.
        updateIndicator(1);
    }

    /**
     * 指示器样式
     *
     * @param bannerStyle 指示器样式
     */
    public void setBannerStyle(int bannerStyle) {
        // This only stores the value. It takes effect at the next setAdapter, so call it first.
        this.bannerStyle = bannerStyle;
    }


    public void setImageLoader(ImageLoaderInterface imageLoader) {
        adapter.setImageLoader(imageLoader);
    }

    public void setOnItemClickListener(BaseBannerAdapter.ItemClickListener itemClickListener) {
        adapter.setItemClickListener(itemClickListener);
    }

    public RecyclerBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {
        displayMetrics = context.getResources().getDisplayMetrics();
        unit = displayMetrics.widthPixels / 80;
        // Selected and unselected dots start at the same square size, so only their drawables tell
        // them apart.
        unselectedWidth = selectedWidth = unselectedHeight = selectedHeight = unit;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated recycler_banner layout to this frame; the three views looked up
        // below must exist in it.
        View view = inflater.inflate(layoutRes, this, true);
        this.recyclerView = view.findViewById(R.id.banner_recycle);
        this.indicatorLayout = view.findViewById(R.id.circleIndicator);
        this.numIndicator = view.findViewById(R.id.numIndicator);

        // pageCount is still 0 here, so with styles 0, 1 and 3 both indicators stay hidden until
        // setAdapter runs.
        updateIndicatorVisibility();
    }


    public RecyclerBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs);
    }

    final void updateIndicator(int position) {
        // position is 1-based, and the bound check keeps a page number above the dot count from
        // indexing past the list. The previously selected dot is reset before the new one is
        // marked.
        if (bannerStyle == 1 && position <= indicators.size()) {//圆点式
            LinearLayout.LayoutParams lp_selected = new LinearLayout.LayoutParams(selectedWidth, selectedHeight);
            lp_selected.leftMargin = lp_selected.rightMargin = indicatorMargin;
            LinearLayout.LayoutParams lp_unselected = new LinearLayout.LayoutParams(unselectedWidth, unselectedHeight);
            lp_unselected.leftMargin = lp_unselected.rightMargin = indicatorMargin;
            indicators.get(currentIndex).setImageResource(unselectedDrawable);
            indicators.get(currentIndex).setLayoutParams(lp_unselected);

            indicators.get(position - 1).setImageResource(selectedDrawable);
            indicators.get(position - 1).setLayoutParams(lp_selected);

            currentIndex = position - 1;
        }
        // Only style 3 draws text; for example, page 2 of 5 shows "2/5".
        if (bannerStyle != 1 && bannerStyle == 3) {//文本式
            numIndicator.setText(position + "/" + pageCount);
        }
    }

    private void updateIndicatorVisibility() {
        //页数大于1就显示 否则隐藏
        int visible = pageCount > 1 ? View.VISIBLE : View.GONE;
        // Styles other than 0, 1 and 3 leave both indicators unchanged.
        switch (bannerStyle) {
            case 0:
                indicatorLayout.setVisibility(View.GONE);
                numIndicator.setVisibility(View.GONE);
                break;
            case 1:
                indicatorLayout.setVisibility(visible);
                numIndicator.setVisibility(View.GONE);
                break;
            case 3:
                indicatorLayout.setVisibility(View.GONE);
                numIndicator.setVisibility(visible);
                break;
        }
    }
}
