/*
 * Shows a video entry in the note editor as a poster with a delete button and a status overlay,
 * and turns it into HTML. bindVideo records the poster and video URLs. loadPoster then either
 * shows a given bitmap or starts a Glide load, whose PosterLoadListener switches the overlay from
 * loading to failed or hidden. getHtml yields markup only after a video URL is bound, using width
 * and height that callers set separately.
 */
package com.melreza.editor.element;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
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
import com.brasanix.tools.util.AppUtils;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.ScreenUtils;

public class VideoNoteView extends BaseInputView implements View.OnClickListener{

    private ImageView videoView,deleteButton,playButton;
    private EditText editText;
    private VideoClickListener listener;
    private boolean editable4 = true;
    private TextView statusView;
    private View statusContainer,loadingView;
    /**
     * Width and height are kept as strings and used only in the generated markup; null values are
     * written as the text "null".
     */
    private String posterUrl,videoUrl,width,height;

    /**
     * Nothing is bound here, so bindVideo must be called before getHtml produces markup.
     * applyEditable uses views from initViews.
     */
    public VideoNoteView(Context context, ViewGroup parent,  boolean editable) {
        super(context, parent);
        this.editable4 = editable;
        applyEditable();
    }


    private void bindClicks() {
        videoView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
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
        return buildHtml(videoUrl,posterUrl);
    }

    @Override
    public void initViews() {//主要用来初始化所有的View,包括setOnClickListener;
        videoView=rootView.findViewById(R.id.iv_input_video);
        playButton=rootView.findViewById(R.id.play);
        deleteButton=rootView.findViewById(R.id.delete);
        statusContainer=rootView.findViewById(R.id.otherStatus);
        loadingView=rootView.findViewById(R.id.pb_loading);
        statusView=rootView.findViewById(R.id.status_content);
        editText=rootView.findViewById(R.id.edittext);
        bindClicks();
    }

    @Override
    int getLayoutId() {
        return R.layout.note_input_video;
    }

    /**
     * A read-only card also loses its delete button; nothing here restores it.
     */
    public void applyEditable() {
        if (!editable4) {
            deleteButton.setVisibility(View.GONE);
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
        }
    }


    public String getPosterUrl() {
        return posterUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Only the delete button and the poster image have this listener, so the play icon reports
     * nothing.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.delete) {
            if (listener != null)
                listener.onItemAction(0, this);
        } else  if (vid == R.id.iv_input_video) {
            if (listener != null)
                listener.onItemAction(1, this);
        }

    }


    /**
     * The URLs are stored before the finishing-activity check, so getHtml still works even when
     * the poster load is skipped.
     */
    public void bindVideo(Bitmap bitmap, String url, String videoUrl) {
        this.posterUrl = url;
        this.videoUrl = videoUrl;
        if (context != null && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        loadPoster(bitmap,url);


    }

    /**
     * A supplied bitmap is shown at once and hides the overlay. Otherwise the overlay shows the
     * spinner and loading text until PosterLoadListener reports the result.
     */
    public void loadPoster(Bitmap bitmap,String url ) {
        if(bitmap==null){
            setStatus(true,true,"加载中...");
            RequestBuilder<Drawable> request = Glide.with(context)
                    .load(AppUtils.buildThumbnailUrlWithFlags(url, ScreenUtils.getScreenWidth(context)- DensityUtils.dpToPx(context,30.0F), 0,true,false));
            request.apply(RequestOptions.noAnimation());
            request.listener(new PosterLoadListener(this));
            request.into(videoView);
        } else{
            videoView.setImageBitmap(bitmap);
            setStatus(false,false,"");
        }


    }

    /**
     * Returns an empty string while no video URL is bound, so an unbound card adds nothing to the
     * note.
     */
    public String buildHtml(String videoUrl, String posterUrl) {
        if(TextUtils.isEmpty(this.videoUrl)){
            return "";
        }
        return String.format("<div class=\"video\" data-video=\"%s\"> <div id=\"tcplayer\" class=\"tcplayer\"></div><div class=\"poster-box\" onclick=\"playVideo(event,this)\"> <img srcWidth=\"%s\" srcHeight=\"%s\" class=\"poster\" src=\"%s\" alt=\"\"> <img class=\"playbtn\"> </div> </div>", encodeHtml(videoUrl) ,encodeHtml(height),encodeHtml(width),encodeHtml(posterUrl));
    }

    private static String encodeHtml(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    public void setListener(VideoClickListener listener) {
        this.listener = listener;
    }


    /**
     * Returns quietly while statusContainer is unset, which is the case before initViews runs.
     * When showStatus is true, the text is set and the spinner follows showLoading. When it is
     * false, the whole container hides and the other two arguments are ignored.
     */
    public void setStatus(boolean showStatus, boolean showLoading, @NonNull String statusText) {
        if (statusContainer == null) {
            return;
        }
        if (showStatus) {
            statusContainer.setVisibility(View.VISIBLE);
            if (showLoading) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
            statusView.setText(statusText);
        } else {
            statusContainer.setVisibility(View.GONE);
        }
    }
}
