package com.melreza.editor.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StrikethroughSpan;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melreza.editor.R;

/**
 * A paragraph of plain text in the rich-text editor. Its text changes go to the text watcher
 * and to the change listener, which is also told which field changed.
 */
public class TextElement extends BaseInputView {
    EditText editText;
    TextWatcher textWatcher;
    TextChangeListener textChangeListener;
    private ColorStateList textColors;

    public TextElement(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_text;
    }

    @Override
    protected void initViews() {
        editText = (EditText) rootView.findViewById(R.id.edittext);
        textColors = editText.getTextColors();
        editText.addTextChangedListener(new EditorTextWatcher(this));
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    /** Takes the strike-through off the text and gives it back its own colour. */
    public void clearStrikethrough() {
        BaseInputView.removeSpans(editText, 0, editText.length(), StrikethroughSpan.class);
        editText.setTextColor(textColors);
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /** Each line of the text as an HTML paragraph; empty text gives "". */
    @Override
    public String getHtml() {
        return paragraphs(getText());
    }

    public static String paragraphs(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        for (String line : text.split("\n", -1)) {
            html.append("<p>").append(TextUtils.htmlEncode(line)).append("</p>");
        }
        return html.toString();
    }

    /** Told before and as the text of the given field changes. */
    public interface TextChangeListener {
        void beforeTextChanged(EditText editText, CharSequence text, int start, int count, int after);

        void onTextChanged(EditText editText, CharSequence text, int start, int before, int count);
    }
}
