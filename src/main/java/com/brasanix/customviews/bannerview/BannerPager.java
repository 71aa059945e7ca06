package com.brasanix.customviews.bannerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal pager of banner pages that loops: its BannerPagerAdapter holds the real pages,
 * and the pager shows them through a wider list of virtual positions (three in front, seven
 * behind), jumping back into the middle after a snap near either end. Pages snap one at a time
 * and, while more than one page is shown, advance on their own every 3.5 s.
 */
public class BannerPager extends RecyclerView {
    /** Virtual positions in front of the first real page. */
    static final int LEADING = 3;
    /** Virtual positions added to the real page count. */
    static final int EXTRA = 10;

    BannerPagerAdapter bannerAdapter;
    boolean isPlaying;
    boolean canAutoPlay = true;
    int currentPosition;
    int realPosition;
    List<OnPageSelectedListener> onPageSelectedListeners;
    final AutoScrollHandler handler = new AutoScrollHandler(this);

    public BannerPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new SnapPageSelector(this, this);
    }

    public BannerPagerAdapter getBannerAdapter() {
        return bannerAdapter;
    }

    public void setBannerAdapter(BannerPagerAdapter adapter) {
        this.bannerAdapter = adapter;
        setAdapter(new LoopAdapter(adapter));
        refresh();
    }

    public void addOnPageSelectedListener(OnPageSelectedListener listener) {
        if (onPageSelectedListeners == null) {
            onPageSelectedListeners = new ArrayList<>();
        }
        onPageSelectedListeners.add(listener);
    }

    /** Rebuilds the pages from the adapter and shows the first one; starts playing if it can. */
    public void refresh() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        realPosition = 0;
        currentPosition = bannerAdapter != null && bannerAdapter.getItemCount() > 1 ? LEADING : 0;
        scrollToPosition(currentPosition);
        start();
    }

    public void start() {
        handler.removeMessages(1);
        isPlaying = bannerAdapter != null && bannerAdapter.getItemCount() > 1;
        if (isPlaying) {
            handler.sendEmptyMessageDelayed(1, 3500L);
        }
    }

    public void stop() {
        isPlaying = false;
        handler.removeMessages(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                canAutoPlay = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                canAutoPlay = true;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    /** Holds a page's views and finds them by id once. */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }

    /**
     * The real pages. getItemCount is the number of real pages; the positions it binds are real
     * ones, while a holder's adapter position is virtual and convertPosition maps it back.
     */
    public abstract static class BannerPagerAdapter<VH extends BannerViewHolder> extends RecyclerView.Adapter<VH> {
        private OnItemClickListener itemListener;

        public int getRealPosition(int position) {
            int count = getItemCount();
            if (count <= 1) {
                return 0;
            }
            return ((position - LEADING) % count + count) % count;
        }

        public int convertPosition(int position) {
            return getRealPosition(position);
        }

        public OnItemClickListener getItemListener() {
            return itemListener;
        }

        public void setItemListener(OnItemClickListener itemListener) {
            this.itemListener = itemListener;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }
    }

    /** Shows the real pages at the virtual positions. */
    static class LoopAdapter extends RecyclerView.Adapter<BannerViewHolder> {
        private final BannerPagerAdapter<BannerViewHolder> pages;

        @SuppressWarnings("unchecked")
        LoopAdapter(BannerPagerAdapter pages) {
            this.pages = pages;
            pages.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return pages.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            pages.onBindViewHolder(holder, pages.getRealPosition(position));
        }

        @Override
        public int getItemViewType(int position) {
            return pages.getItemViewType(pages.getRealPosition(position));
        }

        @Override
        public int getItemCount() {
            int count = pages.getItemCount();
            return count > 1 ? count + EXTRA : count;
        }
    }
}
