/*
 * Base adapter for an endlessly looping banner. With two or more items it reports
 * Integer.MAX_VALUE positions and maps each one back to an item by modulo. attachRecyclerView
 * wires the RecyclerView with BannerLayoutManager, BannerSnapHelper, BannerScrollListener and a
 * window-detach listener. Auto-scroll then runs as an AutoScrollTask posted on handler every
 * duration milliseconds. currentPosition is shared: the snap helper sets it on flings and
 * scrollToNextPage advances it, and pageChangeListener hears 1-based page numbers from both.
 */
package com.brasanix.customviews.banner;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * AutoScrollTask reads this each time it reposts, so a new value takes effect from the next
     * turn.
     */
    int duration = 5000;
    protected List<T> items;
    protected Context context;
    protected ItemClickListener itemClickListener;
    protected PageChangeListener pageChangeListener;
    protected ImageLoaderInterface imageLoader;
    RecyclerView recyclerView;
    int currentPosition;
    /**
     * The scroll and detach listeners set this to null to stop auto-scroll; startAutoScroll
     * creates a new one when it is null.
     */
    Handler handler;
    Runnable autoScrollRunnable;
    BannerSnapHelper snapHelper;
    RecyclerView.OnScrollListener scrollListener;


    public BaseBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    /**
     * 设置自动切换页面的间隔时间
     *
     * @param duration 间隔时间(毫秒)
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    final void scrollToNextPage() {
        if (recyclerView != null) {
            // Takes the page actually on screen from the child under the view's centre, so a page
            // reached by a drag without a fling still counts. If no child is found there, the
            // stored currentPosition is used.
            View shown = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
            int shownPosition = shown == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(shown);
            if (shownPosition != RecyclerView.NO_POSITION)
                currentPosition = shownPosition;
            // Moves to the next adapter position. The Integer.MAX_VALUE count leaves room for
            // about two billion turns.
            recyclerView.smoothScrollToPosition(++currentPosition);
        }
        if (pageChangeListener != null) {
            // Needs items to be set and non-empty, or this modulo fails. For example,
            // currentPosition 4 with 3 items gives index 1, reported as page 2.
            int index = currentPosition % items.size();
            pageChangeListener.onPageChanged(items.size(), index + 1);
        }

    }

    final void startAutoScroll() {
        // A banner with one page or none does not auto-scroll.
        if (getDataCount() < 2)
            return;
        if (handler == null)
            handler = new Handler();
        if (autoScrollRunnable == null)
            autoScrollRunnable = new AutoScrollTask(this);
        // Each call posts one more delayed run. BannerScrollListener calls this only when handler
        // is null, which keeps a single chain going.
        handler.postDelayed(autoScrollRunnable, duration);
    }

    private int getDataCount() {
        // Maps the item count to the adapter count: null or empty gives 0, one item gives 1, and
        // more gives Integer.MAX_VALUE so the pages loop.
        return items == null || items.size() == 0 ? 0 : items.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    protected int getRealPosition(int position) {
        // For example, position 10 with 4 items gives item 2.
        return position % items.size();
    }

    /**
     * Unhooks this adapter's snap helper and scroll listener from its RecyclerView so that they
     * stop acting on it once another banner adapter takes over.
     */
    private void detachListeners() {
        if (snapHelper != null)
            snapHelper.attachToRecyclerView(null);
        if (scrollListener != null && recyclerView != null)
            recyclerView.removeOnScrollListener(scrollListener);
    }


    public void attachRecyclerView(RecyclerView recyclerView) {
        // The previous banner adapter is found through the RecyclerView before it is replaced, so
        // that its listeners can be removed.
        RecyclerView.Adapter<?> previous = recyclerView.getAdapter();
        if (previous instanceof BaseBannerAdapter)
            ((BaseBannerAdapter<?, ?>) previous).detachListeners();
        this.recyclerView = recyclerView;
        this.recyclerView.setAdapter(this);
        // Replaces whatever layout manager was set before, including the one that
        // RecyclerBanner.setAdapter sets just ahead of this call.
        this.recyclerView.setLayoutManager(new BannerLayoutManager(this, this.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        //实现图片居中
        BannerSnapHelper linearsnaphelper = new BannerSnapHelper(this);
        linearsnaphelper.attachToRecyclerView(this.recyclerView);
        snapHelper = linearsnaphelper;

        scrollListener = new BannerScrollListener(this);
        this.recyclerView.addOnScrollListener(scrollListener);

        // Each call adds another window listener; every one of them stops auto-scroll on detach.
        recyclerView.getViewTreeObserver().addOnWindowAttachListener(new BannerWindowAttachListener(this));
    }

    protected void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
    }


    public interface PageChangeListener {
        /**
         * page is 1-based.
         */
        void onPageChanged(int count, int page);
    }

    public interface ItemClickListener {
        /**
         * position is the item's index in items, not the adapter position.
         */
        void onItemClick(Object item, int position);
    }

}
