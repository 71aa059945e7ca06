/*
 * Each page builds its own SketchImageView, hands it to a DragDiootoView, and finishes the hosting
 * activity when a drag is released. The static load listener from Diooto fills the view first,
 * then displayImage starts loading the url into the same view. saveImage is a separate static
 * helper that writes raw bytes to app storage.
 */
package net.lanrolia.diooto;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.panpf.sketch.SketchImageView;

/**
 * One image of the viewer: the load listener may show a quick image first, then the big one
 * loads from its url. Dragging it down closes the viewer.
 */
public class ImageFragment extends Fragment {
    static final String KEY_URL = "url";
    static final String KEY_POSITION = "position";

    private DragDiootoView dragDiootoView;

    /**
     * The url and index go in the arguments Bundle, so the pager can recreate the fragment with
     * them.
     */
    public static ImageFragment newInstance(String url, int position) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.diooto_fragment_image, container, false);
        dragDiootoView = view.findViewById(R.id.dragDiootoView);
        SketchImageView imageView = new SketchImageView(inflater.getContext());
        dragDiootoView.setImageView(imageView);
        dragDiootoView.setOnDragListener(new DragDiootoView.OnDragListener() {
            @Override
            public void onRelease() {
                // getActivity() is null once the fragment is detached, so a late release does
                // nothing.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        Bundle args = getArguments();
        // Without arguments, the page counts as position 0 and loads no url.
        int position = args == null ? 0 : args.getInt(KEY_POSITION);
        if (Diooto.loadListener != null) {
            Diooto.loadListener.loadView(imageView, position);
        }
        String url = args == null ? null : args.getString(KEY_URL);
        // A null or empty url leaves whatever the load listener put into the view.
        if (url != null && url.length() > 0) {
            imageView.displayImage(url);
        }
        return view;
    }

    public DragDiootoView getDragDiootoView() {
        return dragDiootoView;
    }

    /**
     * Writes the image bytes to the pictures folder, under dir, as name.gif (type 1) or
     * name.jpg (otherwise). False when there are no bytes or the file can't be written.
     */
    public static boolean saveImage(Context context, byte[] data, String dir, String name, int type) {
        if (context == null || data == null || data.length == 0) {
            return false;
        }
        // When no external files dir is available, the internal app files dir is used instead.
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, dir);
        // An existing folder is reused, and a folder that can't be created fails the save.
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        // An existing file of the same name is overwritten: name a with type 1 always writes
        // a.gif, and any other type writes a.jpg.
        File file = new File(folder, name + (type == 1 ? ".gif" : ".jpg"));
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
