/*
 * Holds a plain text block whose HTML is the EditText's current content HTML-encoded inside a red
 * font div. getHtml reads the text through getText, which caches the last value seen, and
 * buildHtml wraps it.
 */
package com.melreza.editor.element;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melreza.editor.R;

public class TextInputView extends BaseInputView implements View.OnClickListener {

    private TextView titleView;
    private EditText editText;
    private String text;

    protected TextInputView() {
        super(null, null);
    }

    private void bindListeners() {
        titleView.setOnClickListener(this);
    }

    /**
     * Empty or null text gives an empty string. Otherwise, for example, a<b becomes <div><font
     * color="red">a&lt;b</font> </div>.
     */
    public String buildHtml(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return String.format("<div><font color=\"red\">%s</font> </div>", TextUtils.htmlEncode(text));
    }

    @Override
    public String getText() {
        // Refreshes the cached text from the EditText when one exists. Otherwise it returns the
        // last cached value, which is null before any read.
        if (editText != null) {
            text = editText.getText().toString();
        }
        return text;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getHtml() {
        return buildHtml(getText());
    }


    @Override
    public void initViews() {
        titleView = (TextView) rootView.findViewById(R.id.tvContent);
        editText = (EditText) rootView.findViewById(R.id.edittext);
        bindListeners();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_text;
    }


}
