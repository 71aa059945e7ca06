/*
 * Starts image and video uploads through ModelLinsenterHelper.getInstener().uploadAsync and
 * gathers the results in shared state. Each image is decoded to read its size, with width and
 * height swapped for a 90 or 270 EXIF rotation. A matching callback class then turns the returned
 * id into a ReleaseSubmitTopicBean for the listener. selectedList and isAborted are global and
 * shared by every kind of upload.
 */
package com.brasanix.circle.other

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import com.android.live.linstener.ModelLinsenterHelper
import com.brasanix.circle.bean.ReleaseSubmitTopicBean
import com.brasanix.tools.log.LogUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

object UploadHelper {

    /**
     * Cleared and refilled by a batch's MultiUploadCallbacks, or replaced with a single bean by
     * the cover and video pair. Listeners receive this same list instance.
     */
    val selectedList = arrayListOf<ReleaseSubmitTopicBean>()
    /**
     * Set by a decode failure or by the first failed batch result, and reset only at the start of
     * uploadAll.
     */
    var isAborted: Boolean = false


    fun uploadAll(list: ArrayList<String>, onUploadStatusLesenter: UploadStatusListener) {
        list?.let {
            val len = list.size
            selectedList.clear()
            // Reset before the loop so that a failure left over from an earlier batch does not
            // stop this one.
            isAborted = false
            for (index in 0 until len) {
                // Uploads run asynchronously, so this break mostly catches decode failures that
                // uploadIndexed reports synchronously.
                if (isAborted) {
                    break
                }
                uploadIndexed(index, len, list[index], onUploadStatusLesenter)
            }
        }
    }

    fun uploadImage(path: String, onUploadSingleStatusLesenter: UploadSingleStatusListener) {
        val o = BitmapFactory.Options()
        // RGB_565 uses half the memory per pixel of ARGB_8888; the bitmap is decoded only to read
        // its dimensions.
        o.inPreferredConfig = Bitmap.Config.RGB_565
        val exifRotation = getExifRotation(path)
        val file = File(path)
        val newBitmap = BitmapFactory.decodeFile(file.absolutePath, o)
        if (newBitmap == null) {
            onUploadSingleStatusLesenter.onUploadFailed()
            return
        }
        val width = Ref.IntRef()
        val height = Ref.IntRef()
        // For example, a 4000×3000 photo tagged ROTATE_90 reports width 3000 and height 4000.
        if (exifRotation == 90 || exifRotation == 270) {
            width.element = newBitmap.height
            height.element = newBitmap.width
        } else {
            width.element = newBitmap.width
            height.element = newBitmap.height
        }
        // The file at path is uploaded as it is; the decoded bitmap only supplies the size.
        ModelLinsenterHelper.getInstener().uploadAsync(path, SingleUploadCallback(path, onUploadSingleStatusLesenter, height, width), 0)
    }


    private fun uploadIndexed(index: Int, len: Int, path: String, listener: UploadStatusListener) {
        path?.let {
            val o = BitmapFactory.Options()
            o.inPreferredConfig = Bitmap.Config.RGB_565
            val exifRotation = getExifRotation(path)
            val file = File(path)
            val newBitmap = BitmapFactory.decodeFile(file.absolutePath, o)
            // A decode failure aborts the whole batch at once and stops the loop in uploadAll.
            if (newBitmap == null) {
                isAborted = true
                listener.onUploadFailed()
                return
            }
            val width = Ref.IntRef()
            val height = Ref.IntRef()
            if (exifRotation == 90 || exifRotation == 270) {
                width.element = newBitmap.height
                height.element = newBitmap.width
            } else {
                width.element = newBitmap.width
                height.element = newBitmap.height
            }
            // index and len let the callback tag the bean and tell when the batch is complete.
            ModelLinsenterHelper.getInstener().uploadAsync(path, MultiUploadCallback(path, listener, height, width, index, len), index)
        }
    }

    fun uploadVideoCover(path: String, onUploadStatusLesenter: UploadStatusListener) {
        val media = MediaMetadataRetriever()
        media.setDataSource(path)
        // A frame taken with frameAtTime becomes the cover image, and the retriever is released
        // right after.
        val bitmap = media.frameAtTime
        media.release()
        if (bitmap == null) {
            onUploadStatusLesenter.onUploadFailed()
            return
        }
        val rotate = getExifRotation(path)
        val width = Ref.IntRef()
        val height = Ref.IntRef()
        if (rotate == 90 || rotate == 270) {
            width.element = bitmap.height
            height.element = bitmap.width
        } else {
            width.element = bitmap.width
            height.element = bitmap.height
        }
        // successCount and bean are shared by the cover and video callbacks, and each callback
        // fills its own half of the bean.
        val successCount = Ref.IntRef()
        successCount.element = 0
        val bean = Ref.ObjectRef<ReleaseSubmitTopicBean>()
        bean.element = ReleaseSubmitTopicBean()
        val bos = ByteArrayOutputStream()
        try {
            bos.flush()
            // The frame is encoded as PNG in memory and uploaded as bytes, while the video itself
            // is uploaded by path.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val buffer = bos.toByteArray()
        ModelLinsenterHelper.getInstener().uploadAsync(buffer, CoverUploadCallback(onUploadStatusLesenter, successCount, bean, width, height))
        ModelLinsenterHelper.getInstener().uploadAsync(path, VideoUploadCallback(onUploadStatusLesenter, successCount, bean), 20)
    }

    /**
     * Maps the EXIF orientation tag to degrees. Unreadable EXIF, a missing tag or any other
     * orientation yields 0.
     */
    private fun getExifRotation(imagePath: String): Int {
        // 判断是否旋转过
        var exif: ExifInterface? = null
        try {
            exif = ExifInterface(imagePath)
        } catch (e: IOException) {
            LogUtils.log("getExifOrientation", "cannot read exif " + e)
        }

        if (exif != null) {
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
            if (orientation != -1) {
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> return 270
                }
            }
        }

        return 0
    }
}
