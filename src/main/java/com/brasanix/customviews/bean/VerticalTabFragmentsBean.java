package com.brasanix.customviews.bean;

import android.os.Bundle;

/**
 * One tab of a VerticalTabFragmentsView: its name, the index of its fragment class, the
 * arguments that fragment gets, and whether the tab is selected.
 */
public class VerticalTabFragmentsBean {
    private String name;
    private int type;
    private Bundle bundle;
    private boolean selected;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Bundle getBundle() { return bundle; }
    public void setBundle(Bundle bundle) { this.bundle = bundle; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
