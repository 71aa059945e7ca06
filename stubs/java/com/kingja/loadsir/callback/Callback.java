// Stand-in for LoadSir (com.kingja.loadsir), which no registry here serves: one state page (loading, empty, error...) that a LoadLayout shows over its target.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public abstract class Callback implements Serializable {
    private transient View rootView;
    private transient Context context;
    private transient OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The page: built once from onBuildView, or else inflated from onCreateView's layout; a tap on it reloads unless onReloadEvent takes it. */
    public View getRootView() {
        int resId = onCreateView();
        if (resId == 0 && rootView != null) return rootView;
        if (rootView == null) rootView = onBuildView(context);
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) return;
                if (onReloadListener != null) onReloadListener.onReload(v);
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** Returns true when the page handles the tap itself (then no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh copy for one LoadLayout (each target gets its own views). */
    public Callback copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(this);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            Callback copy = (Callback) in.readObject();
            in.close();
            return copy;
        } catch (Exception e) {
            throw new IllegalStateException("callback copy failed: " + getClass().getName(), e);
        }
    }

    public View obtainRootView() {
        if (rootView == null) rootView = View.inflate(context, onCreateView(), null);
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    protected abstract int onCreateView();

    protected void onViewCreate(Context context, View view) {
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
