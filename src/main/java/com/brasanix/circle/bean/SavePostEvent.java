/*
 * Pairs a show flag with a SavePostBean so both travel as one object; the constructor sets both,
 * and the setters can change either afterwards.
 */
package com.brasanix.circle.bean;

public class SavePostEvent {
    private boolean show;

    private SavePostBean savePostBean;

    public SavePostEvent(boolean show, SavePostBean savePostBean) {
        this.show = show;
        this.savePostBean = savePostBean;
    }

    public SavePostBean getSavePostBean() {
        return savePostBean;
    }

    public boolean isShow() {
        return show;
    }

    public void setSavePostBean(SavePostBean savePostBean) {
        this.savePostBean = savePostBean;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
