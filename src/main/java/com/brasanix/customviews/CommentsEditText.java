/*
 * An AppCompatEditText that clears IME_FLAG_NO_ENTER_ACTION whenever an input connection is
 * created, so the keyboard shows its action key even when the field is multi-line.
 */
package com.brasanix.customviews;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * 重写EditText
 */
public class CommentsEditText extends AppCompatEditText {
    //构造方法
    public CommentsEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // Multi-line text fields set this flag so that Enter inserts a newline. Clearing it lets
        // the IME show the configured action instead. The flag is only cleared when a connection
        // actually exists.
        if (connection != null) {
            //移除FLAG_NO_ENTER_ACTION 标志位
            outAttrs.imeOptions&=~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }

    //构造方法
    public CommentsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentsEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
