package net.lanrolia.diooto;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.lanrolia.diooto.config.DiootoConfig;

import java.util.List;

import me.panpf.sketch.SketchImageView;

/**
 * Opens the full-screen image viewer: new Diooto(context).urls(...).position(...).start().
 * Before a page shows its big image, the load listener may put a small one in place.
 */
public class Diooto {
    static OnLoadPhotoBeforeShowBigImageListener loadListener;

    private final Context context;
    private final DiootoConfig config = new DiootoConfig();
    private OnLoadPhotoBeforeShowBigImageListener listener;

    public Diooto(Context context) {
        this.context = context;
    }

    /** View.VISIBLE or View.GONE for the "n/total" page indicator. */
    public Diooto indicatorVisibility(int visibility) {
        config.setIndicatorVisibility(visibility);
        return this;
    }

    public Diooto urls(String url) {
        return urls(new String[]{url});
    }

    public Diooto urls(String[] urls) {
        config.setImageUrls(urls);
        return this;
    }

    public Diooto urls(List<String> urls) {
        return urls(urls.toArray(new String[0]));
    }

    /** DiootoConfig.PHOTO or DiootoConfig.VIDEO. */
    public Diooto type(int type) {
        config.setType(type);
        return this;
    }

    public Diooto immersive(boolean immersive) {
        config.setImmersive(immersive);
        return this;
    }

    public Diooto position(int position) {
        return position(position, 0);
    }

    /** The image to open at; headerSize is the count of list items before the first image. */
    public Diooto position(int position, int headerSize) {
        config.setPosition(position);
        config.setHeaderSize(headerSize);
        return this;
    }

    /** The view that was tapped (the viewer opens over it). */
    public Diooto views(View view) {
        return this;
    }

    /** The list holding the tapped images, and the id of the image view in its items. */
    public Diooto views(View parent, int imageViewId) {
        return this;
    }

    public Diooto loadPhotoBeforeShowBigImage(OnLoadPhotoBeforeShowBigImageListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        Intent intent = new Intent(context, ImageActivity.class);
        loadListener = listener;
        intent.putExtra(ImageActivity.KEY_CONFIG, config);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Puts a quick image into a page's view before its big image loads. */
    public interface OnLoadPhotoBeforeShowBigImageListener {
        void loadView(SketchImageView sketchImageView, int position);
    }
}
