/*
 * Inflates pop_discount_normal and passes its root to initPopView, so the root is both the window
 * content and the dimmed background. The inner layout_discount_content then becomes the part that
 * slides. The setters only forward to the title, the close button text and the list, and can be
 * called before or after showing.
 */
package com.zallalin.shop.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensato.www.callback.CompleteCallback;
import com.zallalin.shop.R;

/**
 * A bottom pop window with a title, a list (the adapter given) and a close button that reports
 * completion to the callback; used for a good's services and offers.
 */
public class DiscountNormalPopWindow extends BasePopWindow {
    /**
     * Null until setOnCompleteListener is called.
     */
    CompleteCallback completeCallback;
    private final View contentView;
    /**
     * Kept here for setContentHeight; BasePopWindow holds its own private reference, which
     * setContentLayout sets to the same view.
     */
    private final View contentLayout;
    private final TextView titleView;
    private final TextView closeView;
    private final RecyclerView recyclerView;

    public DiscountNormalPopWindow(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_discount_normal, null);
        // This must run before setContentLayout, which installs the outside-touch close only when
        // the background view is already set.
        initPopView(contentView);
        contentLayout = contentView.findViewById(R.id.layout_discount_content);
        setContentLayout(contentLayout);
        titleView = (TextView) contentView.findViewById(R.id.tv_discount_title);
        closeView = (TextView) contentView.findViewById(R.id.tv_discount_close);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.discount_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        closeView.setOnClickListener(new DiscountNormalClickListener(this));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCloseText(String text) {
        closeView.setText(text);
    }

    /**
     * The height is in pixels; the params come from the inner view's parent in the layout, so they
     * exist after inflation.
     */
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        params.height = height;
        contentLayout.setLayoutParams(params);
    }

    public void setOnCompleteListener(CompleteCallback callback) {
        this.completeCallback = callback;
    }
}
