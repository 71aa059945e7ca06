/*
 * Shows one image block in the editor. It loads the picture through Glide and shows a status
 * overlay while loading or after a failure. setImageUrl stores the URL and starts loadImage.
 * loadImage picks a GIF or static request and attaches GifLoadListener or ImageLoadListener, which
 * resize the image view and clear the overlay through setStatus. Taps on the delete icon or the
 * image go to an OnImageActionListener as action 0 or 1, and width and height are kept as strings
 * for the generated img tag.
 */
package com.melreza.editor.element;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.melreza.editor.R;
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ScreenUtils;

public class ImageInputView extends BaseInputView implements View.OnClickListener {

    private ImageView deleteButton;
    /**
     * imageView and rootView2 are package-private so the two load listeners can resize the image
     * and clear the background.
     */
    ImageView imageView;
    private EditText editText;
    private View statusView;
    private TextView statusText;
    private View loadingView;
    View rootView2;
    private boolean readOnly;
    private boolean deletable = true;
    private String height;
    private String width;
    private String imageUrl;
    private OnImageActionListener listener;
    private String description;


    /**
     * The URL is stored even when the activity is finishing, so getImageUrl still returns it. Only
     * the Glide load is skipped in that case.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        loadImage(imageUrl);
    }


    public ImageInputView(Context context, ViewGroup parent, boolean deletable, boolean readOnly) {
        super(context, parent);
        this.readOnly = readOnly;
        this.deletable = deletable;
        // Runs after super, so the views found in initViews exist. The deletable argument has
        // already replaced the field's default.
        applyEditable();
    }

    private void bindListeners() {
        imageView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public void initViews() {
        rootView2 = rootView.findViewById(R.id.rootImage);
        imageView = (ImageView) rootView.findViewById(R.id.iv_input_image);
        deleteButton = (ImageView) rootView.findViewById(R.id.delete);
        statusView = rootView.findViewById(R.id.otherStatus);
        loadingView = rootView.findViewById(R.id.pb_loading);
        statusText = (TextView) rootView.findViewById(R.id.status_content);
        editText = (EditText) rootView.findViewById(R.id.edittext);
        bindListeners();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_image;
    }

    @Override
    public String getText() {
        return "";
    }

    /**
     * When the block is not deletable, it hides the delete icon and makes the EditText
     * unfocusable. A deletable block is left as laid out.
     */
    public void applyEditable() {
        if (!deletable) {
            deleteButton.setVisibility(View.GONE);
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getHeight() {
        return height;
    }

    public String getDescription() {
        // Null becomes an empty string, so callers never receive null.
        return description == null ? "" : description;
    }

    public String getWidth() {
        return width;
    }

    @Override
    public void onClick(View v) {
        // Only the delete icon (0) and the image (1) are reported; any other view id is ignored.
        if (v.getId() == R.id.delete) {
            if (listener != null) {
                listener.onAction(0, this);
            }
        } else if (v.getId() == R.id.iv_input_image) {
            if (listener != null) {
                listener.onAction(1, this);
            }
        }
    }

    /**
     * An empty or null URL returns before the loading overlay is shown, so the previous state
     * stays. Otherwise the target width is the screen width minus 30dp, and that width is passed
     * to both the thumbnail URL and the listener that computes the height.
     */
    public void loadImage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        setStatus(true, true, "图片加载中...");
        int width = ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 30.0F);
        // Any URL containing .gif in any case, such as photo.GIF?v=2, takes the GIF path. Only
        // that path disables the transition animation.
        if (url.toLowerCase().contains(".gif")) {
            RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif()
                    .load(AppUtils.buildThumbnailUrlWithFlags(url, width, 0, true, false));
            requestBuilder.apply(RequestOptions.noAnimation());
            requestBuilder.listener(new GifLoadListener(ImageInputView.this, width));
            requestBuilder.into(imageView);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(AppUtils.buildThumbnailUrlWithFlags(url, width, 0, true, false));
            requestBuilder.listener(new ImageLoadListener(this, width));
            requestBuilder.into(imageView);
        }
    }

    /**
     * An empty URL yields an empty string. Null width or height fields appear as the text null in
     * the srcWidth and srcHeight attributes.
     */
    public String buildHtml(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String htmlString = "<img srcWidth=\"%s\" srcHeight=\"%s\" class=\"pic\" src=\"%s\" alt=\"\" style=\"\" onClick=\"picture()\">";
        return String.format(htmlString, escapeHtml(width), escapeHtml(height), escapeHtml(url));
    }

    private static String escapeHtml(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    @Override
    public EditText getEditText() {

        return editText;
    }

    @Override
    public String getHtml() {
        return buildHtml(description);
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Quietly returns when the layout has no status view. When visible is false the whole overlay
     * is hidden and text is ignored; otherwise the spinner follows isLoading.
     */
    public void setStatus(boolean visible, boolean isLoading, @NonNull String text) {
        if (statusView == null) {
            return;
        }
        if (visible) {
            statusView.setVisibility(View.VISIBLE);
            if (isLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
            statusText.setText(text);
        } else {
            statusView.setVisibility(View.GONE);
        }
    }


}
