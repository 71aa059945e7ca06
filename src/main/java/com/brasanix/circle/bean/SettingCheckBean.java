/*
 * Describes one settings row: a title, select, subtitle and right-side flags, and subtitle text.
 * The constructors take nothing, a title only, or all five values.
 */
package com.brasanix.circle.bean;

public class SettingCheckBean {
    private String title;
    private boolean isSelect = false;
    private boolean isSubTitle = false;
    /**
     * Starts as an empty string rather than null, so string calls on it won't throw
     * NullPointerException unless null is set later.
     */
    private String subTitle = "";
    private boolean isRight = false;

    public SettingCheckBean() {
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRight() {
        return isRight;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isSubTitle() {
        return isSubTitle;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * This overload takes a boolean and sets the isSubTitle flag, while setSubTitle(String) below
     * sets the text; the argument type alone picks which one runs.
     */
    public void setSubTitle(boolean subTitle) {
        isSubTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public SettingCheckBean(String title) {
        this.title = title;
    }
    public SettingCheckBean(String title, boolean isselect, boolean isSubTitle, String stitle, boolean isRight) {
        this.title = title;
        this.isSelect = isselect;
        this.isSubTitle = isSubTitle;
        this.subTitle = stitle;
        this.isRight = isRight;
    }
}
