/*
 * TextView made to act as an editable field that takes no keyboard input. Its text is kept as an
 * Editable with a cursor that arrow keys move, the selection can be set, and the text is saved
 * with the instance state. No input connection is offered to the input method, so text changes
 * come from code such as setText() or from the accessibility set-text action.
 */
package com.zallalin.smthealth.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

/**
 * 可编辑文本的TextView，但不接收输入法的输入
 */

@SuppressLint("AppCompatCustomView")
public class MyEditText extends TextView {

    public MyEditText(Context context) {
        this(context, null);
    }



    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean getDefaultEditable() {
        // This is the same override EditText uses, so TextView keeps its text editable.
        return true;
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        return ArrowKeyMovementMethod.getInstance();
    }

    @Override
    public Editable getText() {
        // The cast holds because setText() stores text as BufferType.EDITABLE whatever type the
        // caller asked for.
        return (Editable) super.getText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, BufferType.EDITABLE);
    }

    public void setSelection(int start) {
        // start must lie within the current text length.
        Selection.setSelection(getText(), start);
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsis) {
        // Marquee ellipsizing is not supported for editable text.
        if (ellipsis == TextUtils.TruncateAt.MARQUEE) {
            throw new IllegalArgumentException("EditText cannot use the ellipsize mode " +
                    "TextUtils.TruncateAt.MARQUEE");
        }
        super.setEllipsize(ellipsis);
    }

    @Override
    public boolean getFreezesText() {
        // Saves the text in the instance state, so it survives recreation.
        return true;
    }

    /**
     * AccessibilityAction exists only from Lollipop on, hence the API requirement; the set-text
     * action is offered only while the view is enabled.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);

        if (isEnabled()) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT);
        }
    }

    /**
     * 与EditText功能区别的关键之处,不提供输入连接，因此没有EditText那样的输入|删除功能
     *
     * @param outAttrs
     * @return
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return null;
    }
}
