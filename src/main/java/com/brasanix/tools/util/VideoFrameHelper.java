package com.brasanix.tools.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.brasanix.config.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Takes a video's first frame as a picture, for a cover when the video has none. */
public class VideoFrameHelper {

    /** The frame at the start of the video file, or null when it cannot be read. */
    public static Bitmap extractFirstFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG under the app's storage folder and returns the file's path, or
     * "" when there is no bitmap or it could not be written.
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File dir = new File(StoragePaths.rootDir);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }
}
