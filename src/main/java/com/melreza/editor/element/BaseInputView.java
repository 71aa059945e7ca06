/*
 * Base for editor blocks. The constructor immediately inflates the subclass layout and calls
 * initViews, so both run before any subclass field initializer or constructor body. Each subclass
 * supplies its layout, its EditText, plain text and HTML for its block.
 */
package com.melreza.editor.element;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public abstract class BaseInputView {

    protected boolean editable;
    protected Context context;
    protected LayoutInflater inflater;
    protected View rootView;

    public BaseInputView(Context mContext, ViewGroup rootView) {
        this.context = mContext;
        inflater = LayoutInflater.from(context);
        inflate(rootView);
    }

    @LayoutRes
    abstract int getLayoutId();

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isEditable() {
        return editable;
    }

    public abstract String getText();

    public abstract EditText getEditText();

    public abstract String getHtml();

    public void inflate(ViewGroup rootView) {
        // With attachToRoot false, the view takes layout params from the parent but is not added
        // to it. The caller must add getRootView() itself.
        this.rootView = inflater.inflate(getLayoutId(), rootView, false);
        initViews();
    }

    /**
     * These three hooks are no-ops, and none of the subclasses in this package override them.
     */
    public void onAttach() {

    }

    public void onDetach() {

    }

    public void onRecycle() {

    }

    protected abstract void initViews();


    /**
     * Removes every span of each listed class that overlaps start..end. Null or empty classes
     * leave the text untouched.
     */
    public static void removeSpans(EditText editText, int start, int end, Class... classes) {
        if (classes == null || classes.length == 0) {
            return;
        }
        final Editable editable = editText.getText();
        for (Class clazz : classes) {
            Object[] spans = editable.getSpans(start, end, clazz);
            if (spans != null && spans.length > 0) {
                for (Object span : spans) {
                    editable.removeSpan(span);
                }
            }
        }

    }
}
