// Stand-in for ImmersionBar (com.gyf.barlibrary 2.x), which no registry here serves: gathers status bar settings for an Activity (or a dialog's window) and applies them to its window in init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {
    private static final Map<String, ImmersionBar> sBars = new HashMap<>();

    private final Activity mActivity;
    private final Window mWindow;
    private final String mKey;

    private int mStatusBarColor = Color.TRANSPARENT;
    private int mNavigationBarColor = Color.BLACK;
    private boolean mDarkFont;
    private boolean mFits;
    private boolean mFullScreen;
    private boolean mKeyboardEnable;
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;
    private View mTitleBar;
    private View mStatusBarView;

    private ImmersionBar(Activity activity, Window window, String key) {
        mActivity = activity;
        mWindow = window;
        mKey = key;
    }

    /** One bar per Activity (or dialog tag): a second with() gives the same settings back. */
    public static ImmersionBar with(Activity activity) {
        return obtain(activity, activity.getWindow(), activity.toString());
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) throw new IllegalArgumentException("Activity不能为null");
        return obtain(activity, activity.getWindow(), activity.toString() + fragment.toString());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog, String dialogTag) {
        return obtain(activity, dialog.getWindow(), activity.toString() + dialogTag);
    }

    private static ImmersionBar obtain(Activity activity, Window window, String key) {
        ImmersionBar bar = sBars.get(key);
        if (bar == null) {
            bar = new ImmersionBar(activity, window, key);
            sBars.put(key, bar);
        }
        return bar;
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentNavigationBar() {
        mNavigationBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar transparentBar() {
        return transparentStatusBar().transparentNavigationBar();
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        return statusBarColorInt(ContextCompat.getColor(mActivity, statusBarColor));
    }

    public ImmersionBar statusBarColorInt(int statusBarColor) {
        mStatusBarColor = statusBarColor;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, navigationBarColor);
        return this;
    }

    public ImmersionBar barColor(int barColor) {
        return statusBarColor(barColor).navigationBarColor(barColor);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /**
     * The alpha is ignored in this stub, while ImmersionBar uses it to darken the status bar on
     * devices that cannot show dark status bar text.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        return statusBarDarkFont(isDarkFont);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFits = fits;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits, int statusBarColorContentView) {
        mFits = fits;
        return statusBarColor(statusBarColorContentView);
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        mFullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /** This view (a title bar) grows by the status bar's height and moves its content below it. */
    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        return titleBar(mActivity.findViewById(viewId));
    }

    /** This view is set to the status bar's height and painted in its colour. */
    public ImmersionBar statusBarView(View view) {
        mStatusBarView = view;
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        return statusBarView(mActivity.findViewById(viewId));
    }

    /** Applies the settings to the window. */
    public void init() {
        if (mWindow == null) return;
        // Below Android 5.0 this stub sets no bar colours, unlike ImmersionBar, which on Android
        // 4.4 makes the status bar translucent and draws a coloured view beneath it.
        if (Build.VERSION.SDK_INT >= 21) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(mStatusBarColor);
            mWindow.setNavigationBarColor(mNavigationBarColor);
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mFullScreen) flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Below Android 6 dark text is dropped here, while ImmersionBar sets it on MIUI and Flyme
        // through those systems' own window settings.
        if (mDarkFont && Build.VERSION.SDK_INT >= 23) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        switch (mBarHide) {
            case FLAG_HIDE_STATUS_BAR: flags |= View.SYSTEM_UI_FLAG_FULLSCREEN; break;
            case FLAG_HIDE_NAVIGATION_BAR: flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; break;
            case FLAG_HIDE_BAR: flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; break;
            default: break;
        }
        mWindow.getDecorView().setSystemUiVisibility(flags);
        if (mKeyboardEnable) mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ViewGroup content = mWindow.getDecorView().findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            child.setFitsSystemWindows(mFits);
            if (mFits && child instanceof ViewGroup) ((ViewGroup) child).setClipToPadding(true);
        }
        if (mTitleBar != null) setTitleBar(mActivity, mTitleBar);
        if (mStatusBarView != null) {
            setStatusBarView(mActivity, mStatusBarView);
            mStatusBarView.setBackgroundColor(mStatusBarColor);
        }
    }

    /** Forgets this Activity's (or dialog's) settings. */
    public void destroy() {
        sBars.remove(mKey);
    }

    /** Whether the status bar can take dark text here (Android 6 and later). */
    public static boolean isSupportStatusBarDarkFont() {
        // This stub checks only the API level, unlike ImmersionBar, which also answers true on
        // MIUI 6 and Flyme 4 or later.
        return Build.VERSION.SDK_INT >= 23;
    }

    public static int getStatusBarHeight(Activity activity) {
        return systemDimen(activity, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return systemDimen(activity, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The title bars already given the status bar's height. */
    private static final java.util.Set<View> PADDED = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<View, Boolean>());

    /** Adds the status bar's height to the view's height and top padding (once). */
    public static void setTitleBar(Activity activity, View view) {
        if (view == null) return;
        final int statusBarHeight = getStatusBarHeight(activity);
        if (!PADDED.add(view)) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
    }

    /** Sets the view to the status bar's height. */
    public static void setStatusBarView(Activity activity, View view) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        lp.height = getStatusBarHeight(activity);
        view.setLayoutParams(lp);
    }
}
