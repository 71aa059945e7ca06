/*
 * Lists media-store pictures, plus videos in mode 101, in a four-column grid and collects the
 * user's choice. onCreate reads the limits from the intent and builds the adapter, then loadMedia
 * fills mediaList from a content query. Taps go from MediaAdapter to onMediaClick, which edits the
 * shared selected list and refreshes the grid and the done button. done and returnVideo both close
 * the screen, handing the result through setResult, or through the handler of the SelectPicUtils
 * instance when one is returned.
 */
package com.brasanix.album;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasanix.camrea.R;
import com.bumptech.glide.Glide;
import com.brasanix.album.entity.Media;
import com.brasanix.album.utils.SelectPicUtils;
import com.brasanix.tools.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择: shows the pictures (and, in mode 101, the videos) of the media store, newest first.
 * Extras: "select_mode" (100 pictures, 101 pictures and videos), "max_select_size" (bytes),
 * "max_select_count". Pictures go back with result code 19901026 and an ArrayList of Media under
 * "select_result"; a video goes back at once with 19901027 and its path under "video_path". When a
 * page started the pick through SelectPicUtils, the result goes to that page's handler instead,
 * as ClippingActivity does.
 */
public class PickerActivity extends AppCompatActivity {
    public static final int PICKER_IMAGE = 100;
    public static final int PICKER_IMAGE_VIDEO = 101;
    public static final int RESULT_CODE = 19901026;
    public static final int RESULT_VIDEO_CODE = 19901027;
    public static final String EXTRA_RESULT = "select_result";

    /**
     * Read once in onCreate; loadMedia uses selectMode to choose the query, and onMediaClick
     * checks the two limits.
     */
    int selectMode;
    long maxSelectSize;
    int maxSelectCount;
    final List<Media> mediaList = new ArrayList<>();
    /**
     * Holds the very Media objects of mediaList: Media does not override equals, so contains and
     * remove here match by identity, and a reloaded mediaList would not match older entries.
     */
    final ArrayList<Media> selected = new ArrayList<>();
    private TextView doneView;
    private MediaAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        Intent intent = getIntent();
        selectMode = intent.getIntExtra("select_mode", PICKER_IMAGE);
        maxSelectSize = intent.getLongExtra("max_select_size", 188743680L);
        maxSelectCount = intent.getIntExtra("max_select_count", 1);
        doneView = findViewById(R.id.picker_done);
        findViewById(R.id.picker_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        RecyclerView list = findViewById(R.id.picker_list);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter must exist before loadMedia runs, since loadMedia ends by calling
        // notifyDataSetChanged on it.
        adapter = new MediaAdapter();
        list.setAdapter(adapter);
        loadMedia();
        // Shows a zero count and a disabled button before anything is picked.
        updateDone();
    }

    private void loadMedia() {
        mediaList.clear();
        // The index reads below rely on this order: 0 id, 1 path, 2 display name, 3 size, 4 date
        // added, 5 media type, 6 duration.
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Video.VideoColumns.DURATION};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        // Mode 101 widens the filter to a second media type; each "?" takes the matching entry of
        // args, so the two must grow together.
        if (selectMode == PICKER_IMAGE_VIDEO) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        }
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                selection, args, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
        // A null cursor leaves mediaList empty and skips the refresh.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows without a file path are skipped, because the path feeds both Glide and the
                // result.
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                // Keeps only the parent folder's name, e.g. a path ending in DCIM/Camera/a.jpg
                // gives "Camera"; a path with no parent gives "".
                String parent = file.getParentFile() == null ? "" : file.getParentFile().getName();
                boolean video = cursor.getInt(5) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                // Arguments follow Media's constructor order: id, name, path, folder, type,
                // duration, date added, size; pictures get "0" as their duration.
                mediaList.add(new Media(cursor.getString(0), cursor.getString(2), path, parent,
                        video ? "video" : "image", video ? cursor.getString(6) : "0", cursor.getString(4), cursor.getLong(3)));
            }
        } finally {
            // Closed in finally so that an exception while reading rows does not leave the cursor
            // open.
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    /** A tap on a picture selects or unselects it; a tap on a video picks it at once. */
    void onMediaClick(Media media) {
        // The size limit is checked first and applies to videos as well as pictures.
        if (media.size > maxSelectSize) {
            ToastUtil.showOnMainThread("文件过大");
            return;
        }
        if ("video".equals(media.mediaType)) {
            returnVideo(media.path);
            return;
        }
        // Tapping a chosen picture always unselects it, even at the limit; a new picture beyond
        // maxSelectCount is refused rather than replacing one, e.g. with a limit of 1 a second
        // picture only shows the toast.
        if (selected.contains(media)) {
            selected.remove(media);
        } else if (selected.size() >= maxSelectCount) {
            ToastUtil.showOnMainThread("最多选择" + maxSelectCount + "张");
            return;
        } else {
            selected.add(media);
        }
        // Rebinds every cell so the check marks follow selected.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // E.g. two chosen with a limit of nine reads "(2/9)" after the label; the button stays
        // disabled while nothing is chosen.
        doneView.setText("完成(" + selected.size() + "/" + maxSelectCount + ")");
        doneView.setEnabled(!selected.isEmpty());
    }

    void done() {
        if (selected.isEmpty()) {
            return;
        }
        // In the handler branch the message carries a copy of selected and setResult is not
        // called, so a caller waiting in onActivityResult gets the default cancelled code.
        SelectPicUtils selectPicUtils = SelectPicUtils.getSamePageInstance(null);
        if (selectPicUtils == null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(EXTRA_RESULT, selected);
            setResult(RESULT_CODE, intent);
        } else {
            Handler handler = selectPicUtils.getHandler();
            Message msg = handler.obtainMessage(SelectPicUtils.SELECT_PIC, new ArrayList<>(selected));
            handler.sendMessage(msg);
        }
        finish();
    }

    /**
     * Sends one video path by the same two routes as done, under SELECT_VIDEO in the handler case.
     */
    private void returnVideo(String path) {
        SelectPicUtils selectPicUtils = SelectPicUtils.getSamePageInstance(null);
        if (selectPicUtils == null) {
            Intent intent = new Intent();
            intent.putExtra("video_path", path);
            setResult(RESULT_VIDEO_CODE, intent);
        } else {
            Handler handler = selectPicUtils.getHandler();
            handler.sendMessage(handler.obtainMessage(SelectPicUtils.SELECT_VIDEO, path));
        }
        finish();
    }

    /**
     * Reads the activity's mediaList and selected directly, so every change to them needs a notify
     * call.
     */
    class MediaAdapter extends RecyclerView.Adapter<MediaHolder> {
        @NonNull
        @Override
        public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MediaHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_media, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MediaHolder holder, int position) {
            final Media media = mediaList.get(position);
            // Glide.with on the activity ties the load to the activity's lifecycle; the picture is
            // loaded from its file path.
            Glide.with(PickerActivity.this).load(media.path).into(holder.image);
            holder.check.setVisibility(selected.contains(media) ? View.VISIBLE : View.GONE);
            // Set again on every bind so that the listener captures the Media now shown in this
            // recycled cell.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMediaClick(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mediaList.size();
        }
    }

    /**
     * Looks up the picture and the check mark once per inflated cell, so binding only sets values.
     */
    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView check;

        MediaHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.picker_image);
            check = itemView.findViewById(R.id.picker_check);
        }
    }
}
