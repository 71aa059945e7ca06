// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves: a layout that hosts its content, pulls down to refresh and up to load more, and calls its listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;

    private int mHeaderHeight = DensityUtil.dp2px(100);
    private int mFooterHeight = DensityUtil.dp2px(60);
    private float mHeaderMaxDragRate = 2.5f;
    private float mFooterMaxDragRate = 2.5f;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag = false;
    private boolean mEnableOverScrollBounce = true;
    private boolean mEnableNestedScroll = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mNoMoreData = false;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private float mTouchY;
    private boolean mIsBeingDragged;
    private RecyclerView mWatchedList;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(RefreshState state) {
            // Here only the state changes and the header and footer are told of it. The library's
            // kernel also acts on some states, for example moving the spinner back to zero when
            // set to None.
            notifyStateChanged(state);
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightFor(RefreshInternal internal) {
            // The header and footer are still measured at the stored heights, so this layout pass
            // never picks up their own height. The library marks them for re-measuring and can
            // take that height.
            requestLayout();
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs == null) return;
        // In this stub, only the attributes below are read, each looked up by name. The library
        // also reads others, such as srlFooterMaxDragRate, srlDragRate and srlAccentColor, and
        // these have no effect here.
        TypedArray a;
        if ((a = attr(context, attrs, "srlEnableRefresh")) != null) { mEnableRefresh = a.getBoolean(0, mEnableRefresh); a.recycle(); }
        if ((a = attr(context, attrs, "srlEnableLoadMore")) != null) {
            mManualLoadMore = a.hasValue(0);
            mEnableLoadMore = a.getBoolean(0, mEnableLoadMore);
            a.recycle();
        }
        if ((a = attr(context, attrs, "srlEnableAutoLoadMore")) != null) { mEnableAutoLoadMore = a.getBoolean(0, mEnableAutoLoadMore); a.recycle(); }
        if ((a = attr(context, attrs, "srlEnableOverScrollDrag")) != null) { mEnableOverScrollDrag = a.getBoolean(0, mEnableOverScrollDrag); a.recycle(); }
        if ((a = attr(context, attrs, "srlEnableOverScrollBounce")) != null) { mEnableOverScrollBounce = a.getBoolean(0, mEnableOverScrollBounce); a.recycle(); }
        if ((a = attr(context, attrs, "srlEnableLoadMoreWhenContentNotFull")) != null) { mEnableLoadMoreWhenContentNotFull = a.getBoolean(0, true); a.recycle(); }
        if ((a = attr(context, attrs, "srlHeaderHeight")) != null) { mHeaderHeight = a.getDimensionPixelSize(0, mHeaderHeight); a.recycle(); }
        if ((a = attr(context, attrs, "srlFooterHeight")) != null) { mFooterHeight = a.getDimensionPixelSize(0, mFooterHeight); a.recycle(); }
        if ((a = attr(context, attrs, "srlHeaderMaxDragRate")) != null) { mHeaderMaxDragRate = a.getFloat(0, mHeaderMaxDragRate); a.recycle(); }
        if ((a = attr(context, attrs, "srlPrimaryColor")) != null) {
            if (a.hasValue(0)) mPrimaryColors = new int[]{a.getColor(0, 0)};
            a.recycle();
        }
    }

    /** Reads one of this view's app attributes, found by name. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are sorted by type and their order is ignored, so any extra child is laid out
        // as content. The library allows at most three children and throws otherwise. It takes the
        // child before the content as the header and the one after it as the footer, even when
        // they are plain views.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader != null) mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
        if (mRefreshFooter != null) mRefreshFooter.onInitialized(mKernel, mFooterHeight, maxDrag(mFooterHeight, mFooterMaxDragRate));
        if (mPrimaryColors != null) setPrimaryColors(mPrimaryColors);
    }

    /** The content: the first child that is neither header nor footer. */
    private View content() {
        if (mRefreshContent != null && mRefreshContent.getParent() == this) return mRefreshContent;
        mRefreshContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshInternal)) {
                mRefreshContent = child;
                break;
            }
        }
        return mRefreshContent;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWatchedList != null) mWatchedList.removeOnScrollListener(mAutoLoadMore);
        mWatchedList = null;
    }

    /** With auto load more, scrolling a list in the content to its end starts loading. */
    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && mEnableAutoLoadMore) autoLoadMore(0);
        }
    };

    private void watchList() {
        View scroll = findScrollingView(content());
        if (scroll instanceof RecyclerView && scroll != mWatchedList) {
            if (mWatchedList != null) mWatchedList.removeOnScrollListener(mAutoLoadMore);
            mWatchedList = (RecyclerView) scroll;
            mWatchedList.addOnScrollListener(mAutoLoadMore);
        }
    }

    private static View findScrollingView(View view) {
        if (view == null) return null;
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0, maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // In this stub the header and footer are always measured at exactly the stored
            // heights. In the library, a header or footer with its own fixed or wrapped layout
            // height can set that height instead.
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin, ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
        if (changed || mWatchedList == null) watchList();
    }

    /** Moves the content (and the header or footer with it) by offset pixels: down is positive. */
    private void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        // In this stub every child jumps by the same offset with no animation. The library
        // animates these moves and places the header by its spinner style. Some styles, such as
        // fixed behind, keep the header still while the content moves.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(spinner);
        if (mRefreshHeader != null && spinner >= 0) {
            mRefreshHeader.onMoving(isDragging, spinner / (float) Math.max(1, mHeaderHeight), spinner, mHeaderHeight, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
        }
        if (mRefreshFooter != null && spinner <= 0) {
            mRefreshFooter.onMoving(isDragging, -spinner / (float) Math.max(1, mFooterHeight), -spinner, mFooterHeight, maxDrag(mFooterHeight, mFooterMaxDragRate));
        }
        invalidate();
    }

    private static int maxDrag(int height, float rate) {
        return rate < 10 ? (int) (height * rate) : (int) rate;
    }

    private void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
    }

    // ---- touch: pull down to refresh, pull up to load more ----

    private boolean canContentScroll(int direction) {
        View scroll = findScrollingView(content());
        View target = scroll != null ? scroll : content();
        return target != null && target.canScrollVertically(direction);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && !mNoMoreData && mRefreshFooter != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != RefreshState.None) break;
                float dy = ev.getY() - mTouchY;
                if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
                    mIsBeingDragged = true;
                    mTouchY += mTouchSlop;
                } else if (dy < -mTouchSlop && canPullUp() && !canContentScroll(1)) {
                    mIsBeingDragged = true;
                    mTouchY -= mTouchSlop;
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE: {
                if (mState.isOpening()) return false;
                mIsBeingDragged = true;
                // Here the offset is half the finger travel, with a hard cap at the max drag. The
                // library damps the pull more the further it goes, so the offset only nears the
                // max drag.
                int spinner = (int) ((ev.getY() - mTouchY) / 2);
                if (spinner > 0 && mEnableRefresh) {
                    spinner = Math.min(spinner, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
                    notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (spinner < 0 && canPullUp()) {
                    spinner = Math.max(spinner, -maxDrag(mFooterHeight, mFooterMaxDragRate));
                    notifyStateChanged(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                } else {
                    spinner = 0;
                }
                moveSpinner(spinner, true);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mIsBeingDragged) return false;
                mIsBeingDragged = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    if (mRefreshHeader != null) mRefreshHeader.onReleased(this, mHeaderHeight, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    if (mRefreshFooter != null) mRefreshFooter.onReleased(this, mFooterHeight, maxDrag(mFooterHeight, mFooterMaxDragRate));
                    startLoadMore();
                } else if (!mState.isOpening()) {
                    moveSpinner(0, false);
                    notifyStateChanged(RefreshState.None);
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        notifyStateChanged(RefreshState.Refreshing);
        // In this stub the header opens to full height at once, and the listener is called within
        // this same call. The library first animates the header open and calls the listener when
        // that ends.
        moveSpinner(mHeaderHeight, false);
        if (mRefreshHeader != null) mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        notifyStateChanged(RefreshState.Loading);
        moveSpinner(mRefreshFooter != null ? -mFooterHeight : 0, false);
        if (mRefreshFooter != null) mRefreshFooter.onStartAnimator(this, mFooterHeight, maxDrag(mFooterHeight, mFooterMaxDragRate));
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    // ---- RefreshLayout ----

    @Override
    public SmartRefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = DensityUtil.dp2px(dp);
        if (mRefreshHeader != null) mRefreshHeader.onInitialized(mKernel, mHeaderHeight, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterHeight(float dp) {
        mFooterHeight = DensityUtil.dp2px(dp);
        if (mRefreshFooter != null) mRefreshFooter.onInitialized(mKernel, mFooterHeight, maxDrag(mFooterHeight, mFooterMaxDragRate));
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        // In this stub only the rate is stored, and the header learns its new max drag only at the
        // next setHeaderHeight. The library passes the new value to onInitialized at once.
        mHeaderMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // This flag is stored but never read in this stub, and so are the over-scroll bounce,
        // nested scroll and content-not-full flags. As a result, dragging or bouncing past the
        // content's edges, nested scrolling and the library's check on short content for load more
        // never happen.
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        mEnableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        mEnableNestedScroll = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        if (header != null) {
            View view = header.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, 0, new LayoutParams(width, height));
            header.onInitialized(mKernel, mHeaderHeight, maxDrag(mHeaderHeight, mHeaderMaxDragRate));
            if (mPrimaryColors != null) header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        return setRefreshFooter(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        if (mRefreshFooter != null) removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        if (footer != null) {
            View view = footer.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, getChildCount(), new LayoutParams(width, height));
            footer.onInitialized(mKernel, mFooterHeight, maxDrag(mFooterHeight, mFooterMaxDragRate));
            footer.setNoMoreData(mNoMoreData);
            if (mPrimaryColors != null) footer.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) colors[i] = getResources().getColor(primaryColorId[i]);
        return setPrimaryColors(colors);
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... colors) {
        mPrimaryColors = colors;
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(colors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(colors);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // No delay is used in this stub, and finishLoadMore() is the same. The library's
        // no-argument finish waits until about 300 ms have passed since opening, so a quick result
        // still shows the header briefly.
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    /** Ends the refresh after delayed ms; a new first page may load more again. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        run(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) return;
                int stay = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                SmartRefreshLayout.this.run(stay, new Runnable() {
                    @Override
                    public void run() {
                        moveSpinner(0, false);
                        notifyStateChanged(RefreshState.None);
                    }
                });
                setNoMoreData(false);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        run(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading) {
                    if (noMoreData) setNoMoreData(true);
                    return;
                }
                int stay = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                notifyStateChanged(RefreshState.LoadFinish);
                if (noMoreData) setNoMoreData(true);
                SmartRefreshLayout.this.run(stay, new Runnable() {
                    @Override
                    public void run() {
                        moveSpinner(0, false);
                        notifyStateChanged(RefreshState.None);
                    }
                });
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private void run(int delayed, Runnable action) {
        if (delayed > 0) mHandler.postDelayed(action, delayed);
        else action.run();
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    /** Shows the header and calls the refresh listener on the main thread's next turn. */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableRefresh) startRefresh();
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0);
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) return false;
        // When the delay is 0, loading starts within this call in this stub, and the footer is set
        // fully open at once. The library animates the footer open before calling the load-more
        // listener.
        run(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && mEnableLoadMore && !mNoMoreData) startLoadMore();
            }
        });
        return true;
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int backgroundColor = 0;

        /**
         * In this stub, attributes go only to the margin params, so backgroundColor stays 0 and no
         * spinner style is kept. The library's params also read layout_srlBackgroundColor and
         * layout_srlSpinnerStyle.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
