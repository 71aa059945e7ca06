/*
 * Builds a row of tabs, each an inflated item with a title and an underline, and tracks which one
 * is selected. setData stores the names and selected index. createTabView builds one tab sized to
 * an equal share of containerWidth, records its title and line in two parallel lists, and styles
 * it from selectType. A tap passes the tab's position tag to onClick, which calls selectTab to
 * recolor every title and show only the chosen line, then notifies the TopTabItemListener. A
 * TopTabPreDrawListener is registered at construction, registered again on attach and removed on
 * detach.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TopTabLayoutView extends LinearLayout implements View.OnClickListener {
    private Context context;
    /**
     * This class only reads this value and containerWidth. Until containerWidth is set,
     * createTabView gives each tab a width of 0.
     */
    int itemHeight = 0;
    int containerWidth = 0;
    /**
     * selectTab pairs this list with lineViews by index.
     */
    private List<TextView> titleViews;
    private List<View> lineViews;
    private TopTabItemListener listener;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * Position of the selected tab. onClick ignores taps on it, and createTabView styles the tab
     * at this position as selected.
     */
    private int selectType = 0;
    String[] names;

    public String[] getNames() {
        return names;
    }

    public int getSelectType() {
        return selectType;
    }

    public TopTabLayoutView(Context context) {
        this(context, null);
    }

    public TopTabLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTabLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        titleViews = new ArrayList<>();
        lineViews = new ArrayList<>();
        registerPreDrawListener();
    }

    /**
     * Only stores the values and restyles no existing tab views. Call it before tabs are built, or
     * use selectTab to move the selection later.
     */
    public void setData(String[] names, int selectType) {
        this.names = names;
        this.selectType = selectType;
    }

    @Override
    public void onClick(View v) {
        // createTabView set the tag to the tab's position. Tapping the tab that is already
        // selected changes nothing and sends no callback.
        int tag = (Integer) v.getTag();
        if (tag == selectType)
            return;
        selectTab(tag);
        if (listener != null) {
            listener.onTabSelected(tag);
        }
    }

    final View createTabView(int position, String name, int size) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_top_tab, null);
        // Each tab gets an equal share of the width, e.g. 720 / 4 tabs = 180 px. Integer division
        // drops any remainder, such as 1 px for 721 / 4. size must not be 0.
        view.setLayoutParams(new ViewGroup.LayoutParams((containerWidth / size), itemHeight));
        view.setOnClickListener(this);
        view.setTag(position);
        TextView title = (TextView) view.findViewById(R.id.name);
        View line = view.findViewById(R.id.line);

        // Selection styling is set from selectType only at creation; later changes go through
        // selectTab.
        line.setVisibility(position == selectType ? VISIBLE : GONE);
        title.setText(name);
        title.setTextColor(position == selectType ?
                context.getResources().getColor(R.color.main_pink_color) :
                context.getResources().getColor(R.color.color_999999));

        // Entries are appended in call order, so list index equals tab position only when tabs are
        // created as 0, 1, 2, and so on.
        titleViews.add(title);
        lineViews.add(line);
        return view;
    }

    public void selectTab(int position) {
        // Positions past the last created tab are ignored. A negative position passes this check,
        // sets selectType and leaves every tab unselected.
        if (position > titleViews.size() - 1) return;
        selectType = position;
        for (int i = 0; i < titleViews.size(); i++) {
            titleViews.get(i).setTextColor(position == i ?
                    context.getResources().getColor(R.color.main_pink_color) :
                    context.getResources().getColor(R.color.color_999999));
            lineViews.get(i).setVisibility(position == i ? VISIBLE : GONE);
        }
    }

    public void setOnTopTabItemListener(TopTabItemListener listener) {
        this.listener = listener;
    }

    private void registerPreDrawListener() {
        ViewTreeObserver vto = getViewTreeObserver();
        preDrawListener = new TopTabPreDrawListener(this);
        vto.addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver vto = getViewTreeObserver();
        // Removing before adding keeps a single registration when the listener added in the
        // constructor is still attached to this observer.
        vto.removeOnPreDrawListener(preDrawListener);
        vto.addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so the listener is not left on the tree of a window this view has
        // left.
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    public interface TopTabItemListener {
        void onTabSelected(int position);
    }
}
