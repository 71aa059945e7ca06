/*
 * Shows an article card with a thumbnail, title, summary line and author, and serializes it as an
 * essay HTML block. initViews finds the views and wires the clicks while the superclass
 * constructor inflates note_input_article. The constructor then stores the PostBean and fills the
 * card through bindPost. Skip taps send action 0 and other taps send 1 to the
 * OnPostActionListener, and getHtml rebuilds the markup from the stored PostBean.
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
import com.melreza.editor.R;
import com.melreza.editor.bean.PostBean;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;

/**
 * 文章
 */

public class PostInputView extends BaseInputView implements View.OnClickListener {

    /**
     * These view fields are set during super(); a field initializer on any of them would run
     * afterwards and overwrite the found view.
     */
    private TextView contentView;
    private TextView adminView;
    private ImageView headView;
    private EditText editText;
    private TextView titleView;
    private ImageView skipButton;
    private boolean showSkip = true;
    private PostBean post;
    private OnPostActionListener listener;

    public PostInputView(Context context, ViewGroup parent, PostBean data, boolean isSkip) {
        super(context, parent);
        this.post = data;
        this.showSkip = isSkip;
        // Must follow super and the showSkip assignment, because bindPost needs the views and
        // reads showSkip to show or hide the skip icon.
        bindPost(data);
    }

    private void bindListeners() {
        skipButton.setOnClickListener(this);
        rootView.setOnClickListener(this);
    }


    public void bindPost(PostBean info) {
        if (info == null) {
            return;
        }
        // Loads a square 67dp thumbnail with Glide's default transition.
        int height = DensityUtils.dpToPx(context, 67.0F);
        titleView.setText(info.getTitle());
        adminView.setText(info.getAuthor());
        contentView.setText(info.getContent());
        Glide.with(context).load(AppUtils.buildThumbnailUrl(info.getImage(), height, height)).into(headView);
        if (showSkip) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
    }

    public String buildHtml(PostBean note) {
        String html = "<div essayid=\"%s\" class=\"essay\" onClick=\"jump('essay','%s')\"><div class=\"box-left\"><img src=\"%s\" alt=\"\"></div><div class=\"box-right\"><span class=\"title\">%s</span><span class=\"sign\">%s</span> <span class=\"author\">%s</span></div> <div class=\"corner\">文章</div></div>";
        // Precondition: id and image must be non-null because they are trimmed. Null content
        // becomes an empty string, but a null title or author is printed by %s as the text null,
        // since escapeHtml returns null. The id appears both HTML-encoded and JS-escaped.
        return String.format(html, escapeHtml(note.getId().trim()), escapeJsArg(note.getId().trim()), escapeHtml(note.getImage().trim()), escapeHtml(note.getTitle()), note.getContent() == null ? "" : escapeHtml(note.getContent()), escapeHtml(note.getAuthor()));
    }

    private static String escapeHtml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Backslashes first, then single quotes, so the added escapes are not doubled. Then
     * HTML-encoding for the double-quoted attribute; for example, a'b ends up as a\&#39;b in the
     * markup.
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
        return buildHtml(post);
    }

    @Override
    public void initViews() {
        titleView = (TextView) rootView.findViewById(R.id.title);
        contentView = (TextView) rootView.findViewById(R.id.content);
        adminView = (TextView) rootView.findViewById(R.id.tvAdmin);
        headView = (ImageView) rootView.findViewById(R.id.head);
        skipButton = (ImageView) rootView.findViewById(R.id.skip);
        editText = (EditText) rootView.findViewById(R.id.edittext);
        bindListeners();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_article;
    }

    public PostBean getPost() {
        return post;
    }

    @Override
    public void onClick(View v) {
        // Skip reports 0 and any other tap reports 1; clicks are dropped while no listener is set.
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

    public void setListener(OnPostActionListener listener) {
        this.listener = listener;
    }
}
