/*
 * Shows a topic as a non-text card in the note editor and turns it into HTML. The constructor
 * stores the bean and the editable flag. bindTopic loads the thumbnail and title and sets
 * skip-button visibility, and applyEditable locks the embedded EditText when editing is off.
 * getHtml builds markup from the stored bean, and clicks reach a TopicClickListener as 0 for the
 * skip button and 1 otherwise.
 */
package com.melreza.editor.element;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.Drawable;
import com.melreza.editor.R;
import com.melreza.editor.bean.TopicEditBean;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

public class TopicNoteView extends BaseInputView implements View.OnClickListener {
    private ImageView skipView, image;
    private TextView titleView;
    private EditText editText;
    private TopicClickListener listener;
    private boolean editable3 = true;
    private TopicEditBean topic;

    /**
     * bindTopic and applyEditable rely on views assigned in initViews. editable3 is set before
     * them because both read it.
     */
    public TopicNoteView(Context context, ViewGroup parent, TopicEditBean topicEditBean, boolean editable) {
        super(context, parent);
        this.topic = topicEditBean;
        this.editable3 = editable;
        bindTopic(topicEditBean);
        applyEditable();
    }

    private void bindClicks() {
        rootView.setOnClickListener(this);
        skipView.setOnClickListener(this);
    }

    /**
     * A null bean returns early. The topic field is not replaced, so getHtml and getTopicName keep
     * using the constructor's bean.
     */
    public void bindTopic(TopicEditBean topic) {
        if (topic == null)
            return;
        int width = DensityUtils.dpToPx(context, 67.0F);
        RequestBuilder<Drawable> request = Glide.with(context)
                .load(AppUtils.buildThumbnailUrl(topic.getTopicImg(), width, width));
        request.apply(RequestOptions.noAnimation());
        request.into(image);
        titleView.setText(topic.getTopicName());
        if(editable3){
            skipView.setVisibility(View.VISIBLE);
        } else{
            skipView.setVisibility(View.GONE);
        }
    }

    /**
     * The trimmed topic id appears twice: HTML-escaped in the topicid attribute, and
     * JavaScript-escaped as the jump argument inside the double-quoted onclick attribute. Id,
     * image and name are trimmed directly, so each must be non-null.
     */
    public String buildHtml(TopicEditBean topic) {
        return String.format("<div topicid=\"%s\" class=\"topic\" onclick=\"jump('topic','%s')\"><div class=\"box-left\"><img src=\"%s\" alt=\"\" /></div><div class=\"box-right\"><span class=\"title\">%s</span></div><div class=\"corner\">话题</div></div>", encodeHtml(topic.getTopicId().trim()), encodeJsString(topic.getTopicId().trim()), encodeHtml(topic.getTopicImg().trim()), encodeHtml(topic.getTopicName().trim()));
    }

    private static String encodeHtml(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Uses the same escaping as the goods card: JavaScript-significant and HTML-special characters
     * become backslash-u escapes, then the whole string is HTML-encoded for its attribute.
     */
    private static String encodeJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return TextUtils.htmlEncode(sb.toString());
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns empty; the card contributes content only through getHtml.
     */
    @Override
    public String getText() {
        return "";
    }

    @Override
    public String getHtml() {
        return buildHtml(topic);
    }

    @Override
    public void initViews() {//主要用来初始化所有的View,包括setOnClickListener
        image = rootView.findViewById(R.id.src);
        skipView = rootView.findViewById(R.id.skip);
        titleView = rootView.findViewById(R.id.title);
        editText = rootView.findViewById(R.id.edittext);
        bindClicks();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_topic;
    }

    /**
     * Only disables focus; it never re-enables it.
     */
    public void applyEditable() {
        if (!editable3) {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public TopicEditBean getTopic() {
        return topic;
    }

    public String getTopicName(){
        return topic.getTopicName();
    }

    /**
     * Unlike the video card, any click other than the skip button, including one on the root,
     * reports type 1.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.skip) {
            if (listener != null)
                listener.onItemAction(0, this);
        } else {
            if (listener != null)
                listener.onItemAction(1, this);
        }

    }

    public void setListener(TopicClickListener listener) {
        this.listener = listener;
    }

}
