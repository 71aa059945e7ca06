/*
 * Shows a circle card with a thumbnail, name, description and nickname, and serializes it as a
 * groups HTML block. Views are found in initViews during the superclass constructor. The
 * constructor then fills them through bindCircle and, when the skip icon is hidden, makes the
 * embedded EditText unfocusable through applyEditable. The skip icon reports action 0 and any
 * other tap on the card reports action 1 to the OnCircleActionListener. getHtml formats the stored
 * CircleBean.
 */
package com.melreza.editor.element;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.melreza.editor.R;
import com.melreza.editor.bean.CircleBean;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

/**
 * 圈子
 */

public class CircleInputView extends BaseInputView implements View.OnClickListener {

    private ImageView skipButton;
    private TextView titleView;
    private TextView contentView;
    private EditText editText;
    private TextView adminView;
    private boolean showSkip = true;
    private ImageView srcImage;
    private OnCircleActionListener listener;
    private CircleBean circle;

    /**
     * Order matters. bindCircle and applyEditable need views that exist only after super returns,
     * and applyEditable reads showSkip, so isSkip must be stored first.
     */
    public CircleInputView(Context context, ViewGroup parent, CircleBean data, boolean isSkip) {
        super(context, parent);
        this.circle = data;
        this.showSkip = isSkip;
        bindCircle(data);
        applyEditable();
    }

    private void bindListeners() {
        rootView.setOnClickListener(this);
        skipButton.setOnClickListener(this);
    }

    public void bindCircle(CircleBean note) {
        if (note == null) {
            return;
        }
        // Loads a square 67dp thumbnail, and noAnimation makes it appear without Glide's
        // transition.
        int height = DensityUtils.dpToPx(context, 67.0F);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(AppUtils.buildThumbnailUrl(note.getImage(), height, height));
        requestBuilder.apply(RequestOptions.noAnimation());
        requestBuilder.into(srcImage);
        titleView.setText(note.getCircleName());
        // A null or empty nickname is shown as blank instead of being passed to setText.
        adminView.setText(TextUtils.isEmpty(note.getNickName()) ? "" : note.getNickName());
        contentView.setText(note.getContent());
        if (showSkip) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: id and image must be non-null because they are trimmed. Null content and a
     * null nickname become empty strings, but a null circle name is printed by %s as the text
     * null. The id appears twice: HTML-encoded in groupsId and JS-escaped inside the jump call.
     */
    public String buildHtml(CircleBean note) {
        String html = "<div groupsId=\"%s\" class=\"groups\" onClick=\"jump('groups','%s')\"><div class=\"box-left\"><img src=\"%s\" alt=\"\"></div><div class=\"box-right\"><span class=\"title\">%s</span><span class=\"sign\">%s</span> <span class=\"author\">%s</span></div>  <div class=\"corner\">圈子</div></div>";
        return String.format(html, escapeHtml(note.getId().trim()), escapeJsArg(note.getId().trim()), escapeHtml(note.getImage().trim()), escapeHtml(note.getCircleName()), note.getContent() == null ? "" : escapeHtml(note.getContent()), note.getNickName() != null ? escapeHtml(note.getNickName()) : "");
    }

    private static String escapeHtml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Escapes backslashes first and quotes second, then HTML-encodes for the double-quoted
     * attribute. For example, x\y becomes x\\y in the markup, and the script receives x\y.
     */
    private static String escapeJsArg(String value) {
        return TextUtils.htmlEncode(value.replace("\\", "\\\\").replace("'", "\\'"));
    }

    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public String getHtml() {
        return buildHtml(circle);
    }

    @Override
    public void initViews() {
        srcImage = (ImageView) rootView.findViewById(R.id.src);
        skipButton = (ImageView) rootView.findViewById(R.id.skip);
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (TextView) rootView.findViewById(R.id.content);
        adminView = (TextView) rootView.findViewById(R.id.tvAdmin);
        editText = (EditText) rootView.findViewById(R.id.edittext);
        bindListeners();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_circle;
    }


    /**
     * Only ever disables focus. When showSkip is true, the EditText keeps whatever focusability
     * the layout gives it, and a later call never restores focus.
     */
    public void applyEditable() {
        if (!showSkip) {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public CircleBean getCircle() {
        return circle;
    }

    @Override
    public void onClick(View v) {
        // Skip taps report 0 and card taps report 1; without a listener, both are ignored.
        if (v.getId() == R.id.skip) {
            if (listener != null) {
                listener.onAction(0, this);
            }
        } else {
            if (listener != null) {
                listener.onAction(1, this);
            }
        }
    }

    public void setListener(OnCircleActionListener listener) {
        this.listener = listener;
    }

}
