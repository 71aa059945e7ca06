/*
 * Pairs a tab label with the Fragment shown for it; the constructor takes both, and setters can
 * later replace either without touching the other.
 */
package com.android.live.bean;

import android.support.v4.app.Fragment;

public class TabViewBean {
    private String tabs;

    private Fragment fragments;

    public TabViewBean(String tabs, Fragment fragment) {
        this.tabs = tabs;
        this.fragments = fragment;
    }

    public Fragment getFragments() {
        return fragments;
    }

    public String getTabs() {
        return tabs;
    }

    public void setFragments(Fragment fragments) {
        this.fragments = fragments;
    }

    public void setTabs(String tabs) {
        this.tabs = tabs;
    }

}
