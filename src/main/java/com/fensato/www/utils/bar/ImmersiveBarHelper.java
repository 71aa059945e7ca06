/*
 * Wraps one ImmersionBar created for an activity, a fragment or a dialog. Every setter forwards to
 * that bar, and the settings take effect only when init or apply calls the bar's init. The
 * chaining methods return this, while the set-prefixed ones return void and call the chaining
 * ones, so both styles end in the same configuration. destroy forwards to the bar's destroy when
 * the owner is torn down.
 */
package com.fensato.www.utils.bar;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.fensato.www.R;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 沉浸式状态栏工具：ImmersionBar 的封装，链式方法与 set 方法两种写法都走同一个 ImmersionBar。
 */
public class ImmersiveBarHelper {
    private final ImmersionBar bar;

    /**
     * The constructor is private, so instances come only from the with factories.
     */
    private ImmersiveBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static ImmersiveBarHelper with(Activity activity) {
        return new ImmersiveBarHelper(ImmersionBar.with(activity));
    }

    public static ImmersiveBarHelper with(Fragment fragment) {
        return new ImmersiveBarHelper(ImmersionBar.with(fragment));
    }

    public static ImmersiveBarHelper with(Activity activity, Dialog dialog, String tag) {
        return new ImmersiveBarHelper(ImmersionBar.with(activity, dialog, tag));
    }

    public ImmersiveBarHelper statusBarColor(@ColorRes int color) {
        bar.statusBarColor(color);
        return this;
    }

    public ImmersiveBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public ImmersiveBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public ImmersiveBarHelper titleBar(View view) {
        bar.titleBar(view);
        return this;
    }

    public ImmersiveBarHelper hideBar(BarHide barHide) {
        bar.hideBar(barHide);
        return this;
    }

    public void setStatusBarColor(@ColorRes int color) {
        statusBarColor(color);
    }

    public void setDarkFont(boolean dark) {
        statusBarDarkFont(dark);
    }

    public void setFitsSystemWindows(boolean fits) {
        fitsSystemWindows(fits);
    }

    public void setTitleBar(@IdRes int viewId) {
        // Unlike titleBar(View), this takes a view id instead of a View.
        bar.titleBar(viewId);
    }

    /**
     * 默认样式：白色状态栏、深色字体、内容不延伸到状态栏下
     */
    public void setup() {
        // Only sets the options; init or apply must still run before they take effect.
        statusBarColor(R.color.white);
        statusBarDarkFont(true);
        fitsSystemWindows(true);
    }

    public void init() {
        bar.init();
    }

    public void apply() {
        // Same as init, under another name.
        init();
    }

    public void destroy() {
        bar.destroy();
    }
}
