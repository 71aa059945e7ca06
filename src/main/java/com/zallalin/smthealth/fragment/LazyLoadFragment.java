/*
 * Inflates the subclass's layout and calls loadData every time the fragment is visible with a
 * ready view. It calls onInvisible when the fragment is hidden after having loaded. Visibility
 * hints that arrive before the view exists are ignored until onCreateView dispatches them.
 * onDestroyView clears both flags, so a new view loads again.
 */
package com.zallalin.smthealth.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LazyLoadFragment extends BaseFragment{

    private View contentView;
    protected boolean viewReady = false;
    protected boolean loaded = false;

    protected final String tag = "LazyLoadFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass call still runs for its helper setup and context capture; its returned
        // view is discarded.
        super.onCreateView(inflater, container, savedInstanceState);
        contentView = inflater.inflate(getLayoutId(), container, false);
        viewReady = true;
        init();
        // Replays a visibility hint that arrived before the view existed, which dispatchVisibility
        // ignored at the time.
        dispatchVisibility();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        // Resetting loaded keeps onInvisible from firing for a view that no longer exists.
        loaded = false;
    }

    protected abstract int getLayoutId();

    public void init() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    private void dispatchVisibility() {
        if (!viewReady) {
            return;
        }
        // loaded does not block reloading: each visible hint with a ready view calls loadData
        // again, unlike BaseLazyFragment's one-shot load.
        if (getUserVisibleHint()) {
            loadData();
            loaded = true;
        } else {
            if (loaded) {
                onInvisible();
            }
        }
    }

    protected abstract void loadData();

    protected void onInvisible() {
    }
}
