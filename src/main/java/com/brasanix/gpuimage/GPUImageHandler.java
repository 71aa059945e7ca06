/*
 * Receives camera2 capture completions and raw picture bytes, and saves pictures as files under
 * outPath, either rendered through a GPUImageRenderer or written byte for byte.
 * onCaptureCompleted, savePictureWithApplyEffect and onPictureLoaded hand a bitmap or a save
 * request to the renderer, passing this handler as its OnPictureSavedListener; onPictureSaved then
 * forwards the saved path to the GPUImageHandlerListener. savePictureApplyImageFilter chooses its
 * branch by whether the renderer has a filter. All save paths share outPath, outFileName and
 * context, and the no-argument constructor leaves context and listener null until setContext and
 * addListener run.
 */
package com.brasanix.gpuimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Environment;

import com.brasanix.gpuimage.egl.filter.GPUImageFilter;
import com.brasanix.gpuimage.util.Rotation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GPUImageHandler extends CameraCaptureSession.CaptureCallback implements GPUImageRenderer.OnPictureSavedListener {

    /**
     * Evaluated once, when the class is initialized.
     */
    public static final String STORAGE_PATH = Environment.getExternalStorageDirectory().toString();
    public static int IMAGE_QUALITY_BEST = 120;
    public static int IMAGE_QUALITY_HIGH = 90;
    public static int IMAGE_QUALITY_MID = 70;
    public static int IMAGE_QUALITY_LOW = 50;
    private GPUImageRenderer gpuImage = null;
    private GPUImageHandlerListener listener = null;
    private Uri outUri;
    private int rotation;
    /**
     * Default directory under external storage, used by every save until setOutPath replaces it.
     */
    private String outPath = STORAGE_PATH + "/sampleapp ";
    /**
     * Empty means a new timestamped name is generated for each save.
     */
    private String outFileName = "";
    /**
     * Only read and written through its getter and setter; the save methods do not update it.
     */
    private String outFullFilePath = "";
    private int imageQuality;
    private int imageSizeIndexWithCamera;
    private Size imageSize;
    private boolean isExifEnable;
    private Exif exif;
    private boolean isThumbnailEnable;
    private Context context;

    public GPUImageHandler() {
        super();
        gpuImage = new GPUImageRenderer();
    }

    public GPUImageHandler(Context c, GPUImageHandlerListener l) {
        context = c;
        listener = l;
        gpuImage = new GPUImageRenderer();
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The request tag is cast to Bitmap, so requests must carry a Bitmap tag, or no tag, which
        // gives null; any other tag makes the cast throw.
        super.onCaptureCompleted(session, request, result);
        gpuImage.setImageBitmap((Bitmap) request.getTag(), true);
        gpuImage.saveToPictures(context, outPath, generateOutFileName(), this);
    }

    public void addListener(GPUImageHandlerListener l) {
        listener = l;
    }

    public void setContext(Context c) {
        context = c;
    }

    public void setImageSize(int size) {
    }

    public void setImageSize(Size imageSize) {
        this.imageSize = imageSize;
    }

    public Size getImageSize() {
        return imageSize;
    }

    /**
     * Names are IMG_ plus a timestamp to the second, so two saves within one second get the same
     * name. A set outFileName is returned as it is; a null outFileName yields an empty string.
     */
    public String generateOutFileName() {
        if (outFileName != null && outFileName.equals("")) {
            // The pattern gives eight date digits, an underscore and six time digits, in the
            // default locale and time zone.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            return "IMG_" + timeStamp + ".jpg";
        } else {
            return outFileName != null ? outFileName : "";
        }
    }

    public GPUImageRenderer getGPUImage() {
        return gpuImage;
    }

    public void setGPUImage(GPUImageRenderer i) {
        gpuImage = i;
    }

    public GPUImageHandlerListener getListener() {
        return listener;
    }

    public Object getOutFileName() {
        return outFileName;
    }

    public void setOutFileName(String fileName) {
        outFileName = fileName;
    }

    public String getOutPath() {
        return outPath;
    }

    public void setOutPath(String p) {
        outPath = p;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public void setQuality(int q) {
        imageQuality = q;
    }

    public String getOutFullFilePath() {
        return outFullFilePath;
    }

    public void setOutFullFilePath(String path) {
        outFullFilePath = path;
    }

    public boolean isExifEnable() {
        return isExifEnable;
    }

    public void setExifEnable(boolean t) {
        isExifEnable = t;
    }

    public Exif getExif() {
        return exif;
    }

    public void setExif(Exif e) {
        exif = e;
    }

    public boolean isThumbnailEnable() {
        return isThumbnailEnable;
    }

    public void setThumbnailEnable(boolean t) {
        isThumbnailEnable = t;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int r) {
        rotation = r;
    }

    public void setRotation(Rotation r, boolean flipHorizontal, boolean flipVertical) {
        gpuImage.setRotation(r, flipHorizontal, flipVertical);
    }

    public void setFilter(GPUImageFilter filter) {
        gpuImage.setFilter(filter);
    }

    public void savePictureApplyImageFilter(byte[] bytes, int rotation) {
        // With a filter set, the JPEG bytes are decoded and rendered through the renderer;
        // otherwise they are written unchanged.
        if (gpuImage.getFilter() != null) {
            Rotation rot = Rotation.NORMAL;
            // Only 90 and 270 are mapped, to ROTATION_270 and ROTATION_90 respectively; 0, 180 and
            // any other value fall back to NORMAL.
            if (rotation == 90) rot = Rotation.ROTATION_270;
            else if (rotation == 270) rot = Rotation.ROTATION_90;
            gpuImage.setRotation(rot);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            ByteArrayInputStream is = new ByteArrayInputStream(bytes);
            // decodeStream returns null for bytes it cannot decode, and that null goes to the
            // renderer as is.
            gpuImage.setImageBitmap(BitmapFactory.decodeStream(is, null, options), false);
            // The name is generated once here, so the file name cannot change partway through this
            // save.
            String fileName = generateOutFileName();
            gpuImage.saveToPictures(context, outPath, fileName, this);
        } else {
            // no filter set: write the raw bytes as they are
            File path = new File(outPath, generateOutFileName());
            // The result of mkdirs is ignored; if the folder still does not exist, opening the
            // stream throws and the catch below handles it.
            if (!path.getParentFile().exists()) {
                path.getParentFile().mkdirs();
            }
            // An IOException is printed and imageSaved below is not called.
            try (FileOutputStream fos = new FileOutputStream(path)) {
                fos.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Unlike the filtered branch, this branch tells the listener directly, with the
            // absolute path of the written file.
            if (listener != null) {
                listener.imageSaved(path.getAbsolutePath());
            }
        }
    }

    public void savePictureWithApplyEffect(String picPath) {
        File f = new File(picPath);
        // A missing file makes the call do nothing, and no listener is called.
        if (f.exists()) {
            Bitmap bmpOriginal;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight without allocating pixels; the
            // second pass then reuses the same options for the full decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picPath, options);
            int imgWidth = options.outWidth;
            int imgHeight = options.outHeight;

            options.inJustDecodeBounds = false;
            bmpOriginal = BitmapFactory.decodeFile(picPath, options);

            gpuImage.setImageBitmap(bmpOriginal, false);
            gpuImage.saveToPictures(context, outPath, generateOutFileName(), this);
        }
    }

    @Override
    public void onPictureSaved(String pictureFullPath) {
        // The renderer calls this with the saved file's path, which is passed on unchanged.
        if (listener != null) listener.imageSaved(pictureFullPath);
    }

    public void onPictureLoaded() {
        // imageReady is sent first, then a save starts under a freshly generated name.
        if (listener != null) listener.imageReady();
        gpuImage.saveToPictures(context, outPath, generateOutFileName(), this);
    }

    private void galleryAddPic(String outFullFilePath) {
    }

    private void galleryAddPic(Uri outUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(outUri);
    }

    public void release() {
        gpuImage.release();
    }

    /**
     * imageSaved comes from the raw-byte branch and from onPictureSaved, and imageReady from
     * onPictureLoaded; this class never calls imageFilterApplied.
     */
    public interface GPUImageHandlerListener {
        void imageSaved(String path);

        void imageFilterApplied();

        void imageReady();
    }

    public interface CameraCaptureListener {
        void onImageSaved(String path);

        void onCaptureCompleted();
    }

    public static class Exif {
    }

}
