/*
 * Holds a tab name and a selected flag.
 */
package com.brasanix.circle.bean;

public class TabSelectBean {
    private String tabName;
    private boolean isSelect;

    public String getTabName() {
        return tabName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns the same flag as isSelect, so both accessor styles read one field.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
