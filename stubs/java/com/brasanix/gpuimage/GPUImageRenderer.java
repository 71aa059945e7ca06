// Stand-in for the GPU image renderer (OpenGL; a renderer is not rebuilt here): it keeps the filter and the picture it is given, draws no effect,
// and saves the picture as it is.
package com.brasanix.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import com.brasanix.gpuimage.egl.filter.GPUImageFilter;
import com.brasanix.gpuimage.util.Rotation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GPUImageRenderer {
    private GPUImageFilter filter;
    private Bitmap bitmap;
    private Rotation rotation = Rotation.NORMAL;

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public void setImageBitmap(Bitmap bitmap, boolean recycle) {
        this.bitmap = bitmap;
    }

    Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setRotation(Rotation rotation) {
        this.rotation = rotation;
    }

    public void setRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        this.rotation = rotation;
    }

    /** Writes the picture as a JPEG to folder/fileName and tells the listener its path. */
    public void saveToPictures(Context context, String folderName, String fileName, OnPictureSavedListener listener) {
        File file = new File(folderName, fileName);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (listener != null) listener.onPictureSaved(file.getAbsolutePath());
    }

    public void release() {
        bitmap = null;
    }

    public interface OnPictureSavedListener {
        void onPictureSaved(String pictureFullPath);
    }
}
