/*
 * Horizontal tab bar built in code from parallel title and icon arrays. Callers set the content
 * with setItems() and setTextStyle(), and optionally setItemSize(), then call initTabs().
 * initTabs() inflates one item layout per title, gives each an equal share of the width, and
 * records its title, icon and badge views in three lists indexed by tab position.
 * setSelectStyle(), setBadgeCount(), updateBadge() and updateIconSkin() all work through those
 * lists, so they need initTabs() to have run; a later initTabs() rebuilds the lists from scratch.
 */
package com.zallalin.smthealth.views;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasanix.tools.log.LogUtils;
import com.zallalin.smthealth.R;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutView extends LinearLayout {

    private String[] titles;

    /**
     * Drawable ids matched to titles by index; there must be at least as many ids as titles.
     */
    private int[] iconResIds;

    private List<TextView> titleViews;

    private List<ImageView> iconViews;

    private List<TextView> badgeViews;

    private int selectedIndex = 0;

    /**
     * Icon size in px for tabs that have a title; the default is 22 dp square.
     */
    private int itemWidth, itemHeight;

    /**
     * 字体大小
     */
    private int textSize;

    /**
     * Color resource ids, resolved on each setSelectStyle() call.
     */
    private int normalTextColorRes, selectedTextColorRes;

    /**
     * Icon size for tabs whose title is empty: 42 dp each way.
     */
    private  int defaultWidth,defaultHeight;

    private Context context;



    public TabLayoutView(Context context) {
        this(context, null);
    }

    public TabLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // context is assigned first because setItemSize() converts dp through it.
        setItemSize(22,22);
        defaultWidth=dpToPx(context,42.0f);
        defaultHeight=dpToPx(context,42.0f);
    }


    /**
     * Takes dp values and stores px; the change affects only tabs built by a later initTabs().
     */
    public void setItemSize(int itemW,int itemH){
        this.itemWidth=dpToPx(context,itemW);
        this.itemHeight=dpToPx(context,itemH);
    }

    private int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 22 dp at density 2.75 is 60.5, plus 0.5 gives
        // 61.
        return (int) (dpValue * scale + 0.5f);
    }


    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    OnItemClickListener itemClickListener;

    public void setOnItemOnclickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }


    /**
     * 设置图标与标题
     *
     * @param titles
     * @param iconResIds
     */
    public void setItems(String[] titles, int[] iconResIds,int defualtSelected) {
        this.titles = titles;
        this.iconResIds = iconResIds;
        // The arrays are stored as given, not copied; nothing is built until initTabs().
        this.selectedIndex = defualtSelected;
    }

    public void setTextStyle(int textSize, int normalTextColorRes, int selectedTextColorRes) {
        // textSize is later passed to TextView.setTextSize(), so it is read as sp.
        this.textSize = textSize;
        this.normalTextColorRes = normalTextColorRes;
        this.selectedTextColorRes = selectedTextColorRes;
    }

    /**
     * 初始化导航条
     */
    public void initTabs() {
        // Clearing the views and lists first lets a repeated call rebuild the bar instead of
        // adding a second set of tabs.
        removeAllViews();
        titleViews = new ArrayList<>();
        iconViews = new ArrayList<>();
        badgeViews = new ArrayList<>();
        setOrientation(HORIZONTAL);
        // Width 0 with weight 1 splits the bar evenly among the tabs.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER;
        // A single LayoutParams instance is shared by all title views; its top margin is set to
        // the same 2 dp on each pass.
        LinearLayout.LayoutParams titleLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLP.gravity = Gravity.CENTER;
        RelativeLayout.LayoutParams badgeLP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        badgeLP.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        for (int i = 0, count = titles.length; i < count; i++) {
            View view = LinearLayout.inflate(getContext(), R.layout.tabview_layout, null);

            LayoutParams iconLP;

            // A tab with no title gets the larger default icon size, and its title view is hidden
            // below.
            if (TextUtils.isEmpty(titles[i])) {
                iconLP = new LinearLayout.LayoutParams(defaultWidth, defaultHeight);
            } else {
                iconLP = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            }

            iconLP.gravity = Gravity.CENTER;
            ImageView icon = (ImageView) view.findViewById(R.id.iv_icon);
            icon.setLayoutParams(iconLP);
            icon.setImageResource(iconResIds[i]);
            icon.setScaleType(ImageView.ScaleType.FIT_XY);
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            title.setText(titles[i]);
            titleLP.setMargins(0, dpToPx(context, 2), 0, 0);
            title.setLayoutParams(titleLP);
            title.setTextSize(textSize);
            RelativeLayout badgeLayout = (RelativeLayout) view.findViewById(R.id.rl_badge);
            TextView tvBadge = (TextView) view.findViewById(R.id.tv_badge);
            // The click target is each item's rl_badge layout, given that tab's index.
            badgeLayout.setOnClickListener(new TabClickListener(this, i));
            if (!TextUtils.isEmpty(titles[i])) {
                title.setVisibility(VISIBLE);
            } else {
                title.setVisibility(GONE);
            }
            addView(view, params);
            titleViews.add(title);
            iconViews.add(icon);
            badgeViews.add(tvBadge);
        }
        // Applies the colors and selected state for selectedIndex now that the views exist.
        setSelectStyle(selectedIndex);
    }

    /**
     * 更新皮肤
     * @param skinKey
     * @param resId
     */
    public void updateIconSkin(String skinKey,StateListDrawable resId) {
        if(!TextUtils.isEmpty(skinKey) && resId!=null){
            LogUtils.log("sbKey","updateIconSkin => key =>"+skinKey);
            // The key format is tag-width-height; for example, "left2-60-60" sets the second icon
            // to 60 by 60 px, with no dp conversion. A key with fewer than three parts, or with
            // non-numeric sizes, makes the indexing or Integer.valueOf() throw.
            String[] params = skinKey.split("-");
            String tag = params[0];
            int width = Integer.valueOf(params[1]);
            int height = Integer.valueOf(params[2]);
            // Tags left1 to left5 map to positions 0 to 4, and any other tag changes nothing. A
            // match edits the icon's existing layout params, swaps in the state-list drawable
            // (whose selected state setSelectStyle() drives) and hides that tab's title.
            if("left1".equals(tag)){
                LayoutParams iconLP = (LayoutParams) iconViews.get(0).getLayoutParams();
                iconLP.width = width;
                iconLP.height = height;
                iconViews.get(0).setImageDrawable(resId);
                titleViews.get(0).setVisibility(GONE);
            }else if("left2".equals(tag)){
                LayoutParams iconLP = (LayoutParams) iconViews.get(1).getLayoutParams();
                iconLP.width = width;
                iconLP.height = height;
                iconViews.get(1).setImageDrawable(resId);
                titleViews.get(1).setVisibility(GONE);
            }else if("left3".equals(tag)){
                LayoutParams iconLP = (LayoutParams) iconViews.get(2).getLayoutParams();
                iconLP.width = width;
                iconLP.height = height;
                iconViews.get(2).setImageDrawable(resId);
                titleViews.get(2).setVisibility(GONE);
            }else if("left4".equals(tag)){
                LayoutParams iconLP = (LayoutParams) iconViews.get(3).getLayoutParams();
                iconLP.width = width;
                iconLP.height = height;
                iconViews.get(3).setImageDrawable(resId);
                titleViews.get(3).setVisibility(GONE);
            }else if("left5".equals(tag)){
                LayoutParams iconLP = (LayoutParams) iconViews.get(4).getLayoutParams();
                iconLP.width = width;
                iconLP.height = height;
                iconViews.get(4).setImageDrawable(resId);
                titleViews.get(4).setVisibility(GONE);
            }
        }
    }

    public void setSelectStyle(int position) {
        for (int i = 0, count = titles.length; i < count; i++) {
            // A position outside 0 to titles.length - 1 leaves every tab unselected.
            if (i == position) {
                titleViews.get(i).setTextColor(
                        context.getResources().getColor(selectedTextColorRes));
                iconViews.get(i).setSelected(true);
            } else {
                titleViews.get(i).setTextColor(
                        context.getResources().getColor(normalTextColorRes));
                iconViews.get(i).setSelected(false);
            }
        }
    }

    public void setBadgeCount(int position, int count) {
        // Ignores calls made before initTabs() and positions past the last tab.
        if (badgeViews == null || position > (badgeViews.size() - 1))
            return;
        if (count > 0) {
            badgeViews.get(position).setVisibility(VISIBLE);
            // For example, 150 shows "99+" with 2 dp of side padding, and 7 shows "7" with none; a
            // count of 0 or less hides the badge.
            if (count > 99) {
                badgeViews.get(position).setPadding(dpToPx(getContext(), 2), 0, dpToPx(getContext(), 2), 0);
            } else {
                badgeViews.get(position).setPadding(0, 0, 0, 0);
            }
            badgeViews.get(position).setText(count > 99 ? "99+" : (count + ""));

        } else {
            badgeViews.get(position).setVisibility(GONE);
        }
    }

    public void updateBadge(int position, int count) {
        // Shows or hides the badge without a number; unlike setBadgeCount() it has no guards, so
        // it needs initTabs() to have run and a valid position.
        if (count > 0) {
            badgeViews.get(position).setText("");
            badgeViews.get(position).setVisibility(VISIBLE);
        } else {
            badgeViews.get(position).setText("");
            badgeViews.get(position).setVisibility(GONE);
        }
    }
}
