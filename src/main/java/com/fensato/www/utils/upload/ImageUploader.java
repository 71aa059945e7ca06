/*
 * Uploads a batch of local images and reports one combined result. uploadImages resets the shared
 * batch state, then decodes each file to learn its pixel size and starts an asynchronous upload.
 * Each upload gets an UploadListener that carries its index, writes back into these
 * package-private fields, and decides when to report success or error.
 */
package com.fensato.www.utils.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.callback.UploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploader {

    List<UploadItem> uploaded = new ArrayList<>();
    List<UploadItem> results;
    int total = 0;
    boolean failed = false;

    public void uploadImages(List<String> paths, ImageUploadCallback callback) {
        // A null list reports success with null at once; an empty list leaves total at 0, and no
        // callback ever fires.
        if (paths == null) {
            callback.onSuccess(null);
            return;
        }
        total = paths.size();
        uploaded.clear();
        if (results != null) {
            results.clear();
            results = null;
        }
        results = new ArrayList<>(paths.size());
        failed = false;
        for (int i = 0; i < total; i++) {
            uploadImage(i, paths.get(i), callback);
        }
    }

    private void uploadImage(int index, String path, ImageUploadCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        File pathFile = new File(path);
        Bitmap bitmap = BitmapFactory.decodeFile(pathFile.getAbsolutePath(), options);
        // An unreadable file reports onError once per batch; later paths still start uploading,
        // but the set failed flag makes their results be dropped.
        if (bitmap == null) {
            if (!failed) {
                failed = true;
                callback.onError();
            }
            return;
        }
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        UploadCallback uploadCallback = new UploadListener(this, path, callback, height, width, index);
        ModelLinsenterHelper.Companion.getInstener().uploadAsync(path, uploadCallback, index);
    }


    public interface ImageUploadCallback {

        void onError();

        void onSuccess(List<UploadItem> list);

        void onProgress(int progress);
    }
}
