/*
 * Uploads local images, and a video with a cover frame taken from it, through
 * ModelLinsenterHelper.instener.uploadAsync. Each result becomes a ReleaseSubmitTopicBean holding
 * the returned URL and the width and height after EXIF rotation. Batch uploads share the
 * object-level beans list and stopped flag: uploadImages resets both, then remote entries and
 * upload callbacks append to beans, and whichever append makes its size equal the input count
 * sorts the list and calls onComplete. A batch started while another is still running clears and
 * shares the same list. The video path completes only after both of its uploads succeed.
 */
package com.brasanix.question_answer.other

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import com.android.live.linstener.CustomUpLoadStatusLisenter
import com.android.live.linstener.ModelLinsenterHelper
import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean
import com.brasanix.tools.log.LogUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object MediaUploader {

/**
 * Results of the current batch, filled by callbacks as they arrive; onComplete receives this same
 * list instance, not a copy.
 */
val beans = arrayListOf<ReleaseSubmitTopicBean?>()
/**
 * Set when a local image cannot be decoded, so the uploadImages loop breaks before any later
 * position; reset at the start of every batch.
 */
var stopped: Boolean = false

/**
 * 视频封面
 */
fun uploadVideoFrame(
    path: String,
    onUploadStatusLesenter: BatchUploadCallback
) {
    val media = MediaMetadataRetriever()
    media.setDataSource(path)
    val bitmap = media.getFrameAtTime()
    if (bitmap == null) {
        onUploadStatusLesenter.onError()
    } else {
        val orientation = getExifOrientation(path)
        var w: Int
        var h: Int
        // EXIF 90 or 270 swaps the sides so w and h describe the upright picture, e.g. a 4000x3000
        // bitmap with orientation 90 gives w=3000, h=4000.
        if (orientation == 90 || orientation == 270) {
            w = bitmap.height
            h = bitmap.width
        } else {
            w = bitmap.width
            h = bitmap.height
        }
        // 封面上传的结果
        var uploadCount: Int = 0
        var videoBean: ReleaseSubmitTopicBean = ReleaseSubmitTopicBean()
        val output = ByteArrayOutputStream()
        try {
            output.flush()
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, output) //bm是bitmap对象
            output.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val buffer = output.toByteArray()
        // Cover upload: fills imageUrl and the dimensions.
        ModelLinsenterHelper.instener.uploadAsync(
            buffer,
            object : CustomUpLoadStatusLisenter {
                override fun onError(desc: String?) {
                    onUploadStatusLesenter.onError()
                }

                override fun onSuccess(uploadResultText: String?) {
                    uploadCount++
                    videoBean.height = h.toString()
                    videoBean.width = w.toString()
                    videoBean.imageUrl = uploadResultText
                    if (uploadCount == 2) {
                        videoBean.tag = "0"
                        onUploadStatusLesenter.onComplete(arrayListOf<ReleaseSubmitTopicBean?>(videoBean))
                    }
                }
            }
        )

        // Video upload: fills playUrl only.
        ModelLinsenterHelper.instener.uploadAsync(
            path,
            object : CustomUpLoadStatusLisenter {
                override fun onError(desc: String?) {
                    onUploadStatusLesenter.onError()
                }

                override fun onSuccess(uploadResultText: String?) {
                    uploadCount++
                    videoBean.playUrl = uploadResultText
                    if (uploadCount == 2) {
                        videoBean.tag = "0"
                        onUploadStatusLesenter.onComplete(arrayListOf<ReleaseSubmitTopicBean?>(videoBean))
                    }
                }
            }, 20
        )
    }
}

fun uploadImages(
    list: List<Map<String, String>>,
    onUploadStatusLesenter: BatchUploadCallback
) {
    // uploadImages needs every map to hold "path", or the !! below throws. Remote entries are
    // added at once, so a list with only http paths completes inside this loop, and an empty list
    // never calls onComplete. Example with http at 0 and 2 and a local file at 1: index 0 is added
    // (size 1), the upload starts for 1, index 2 is added (size 2), then the upload callback adds
    // index 1, making size 3, which triggers the sort and onComplete.
    beans.clear()
    val size = list.size
    stopped = false;
    for (position in 0 until size) {
        if (stopped) break
        val it = list[position]
        // 本地筛选图片
        if (!it["path"]!!.startsWith("http")) {
            uploadImageAt(position, size, it["path"]!!, onUploadStatusLesenter)
        } else {
            val bean = ReleaseSubmitTopicBean().apply {
                imageUrl = it["path"]!!
                height = it["height"]
                width = it["width"]
                // The tag keeps the input position for TopicTagComparator, since results arrive in
                // any order.
                tag = position.toString()
            }
            beans.add(bean)
            if (onUploadStatusLesenter != null) {
                onUploadStatusLesenter.onProgress(beans.size)
            }
            if (list.size == beans.size) {
                beans.sortWith(TopicTagComparator)
                if (onUploadStatusLesenter != null) {
                    onUploadStatusLesenter.onComplete(beans)
                }
            }
        }
    }

}

/**
 * Decodes the whole file only to learn its size; RGB_565 uses 2 bytes per pixel instead of the 4
 * of ARGB_8888. A file that cannot be decoded gets onError and is not uploaded.
 */
fun uploadSingleImage(path: String, onUploadSingleStatusLesenter: SingleUploadCallback) {
    val opts = BitmapFactory.Options()
    opts.inPreferredConfig = Bitmap.Config.RGB_565
    val orientation = getExifOrientation(path)
    var bm = BitmapFactory.decodeFile(File(path).absolutePath, opts)
    if (bm == null) {
        onUploadSingleStatusLesenter.onError()
    } else {
        var w: Int
        var h: Int
        if (orientation == 90 || orientation == 270) {
            w = bm.height
            h = bm.width
        } else {
            w = bm.width
            h = bm.height
        }
        ModelLinsenterHelper.instener.uploadAsync(path, object : CustomUpLoadStatusLisenter {
            override fun onError(desc: String?) {
                onUploadSingleStatusLesenter?.onError()
            }

            override fun onSuccess(uploadResultText: String?) {
                if (onUploadSingleStatusLesenter != null) {
                    val bean = ReleaseSubmitTopicBean().apply {
                        imageUrl = uploadResultText
                        height = h.toString()
                        width = w.toString()
                    }
                    onUploadSingleStatusLesenter.onSuccess(bean)
                }
            }
        }, 0)
    }
}

/**
 * Decoding runs on the caller's thread, so a decode failure sets stopped before uploadImages
 * reaches the next position. Uploads that have already started keep running. An upload error calls
 * onError but leaves stopped unchanged.
 */
private fun uploadImageAt(
    position: Int,
    sizes: Int,
    path: String,
    onUploadStatusLesenter: BatchUploadCallback
) {
    val opts = BitmapFactory.Options()
    opts.inPreferredConfig = Bitmap.Config.RGB_565
    val orientation = getExifOrientation(path)
    var bm = BitmapFactory.decodeFile(File(path).absolutePath, opts)
    if (bm == null) {
        stopped = true
        onUploadStatusLesenter.onError()
    } else {
        var w: Int
        var h: Int
        if (orientation == 90 || orientation == 270) {
            w = bm.height
            h = bm.width
        } else {
            w = bm.width
            h = bm.height
        }
        ModelLinsenterHelper.instener.uploadAsync(path, object : CustomUpLoadStatusLisenter {
            override fun onError(desc: String?) {
                onUploadStatusLesenter?.onError()
            }

            override fun onSuccess(uploadResultText: String?) {
                val bean = ReleaseSubmitTopicBean().apply {
                    imageUrl = uploadResultText
                    height = h.toString()
                    width = w.toString()
                    tag = position.toString()
                }
                beans.add(bean)
                onUploadStatusLesenter?.onProgress(beans.size)
                if (beans.size == sizes) {
                    beans.sortWith(TopicTagComparator)
                    onUploadStatusLesenter?.onComplete(beans)
                }
            }
        }, position)
    }
}


/**
 * 返回 orientation
 * 270 横向照片
 *  90 横向照片
 * 180 倒置照片
 *   0 竖屏 或正常情况不是 横向的照片
 */

private fun getExifOrientation(filepath: String): Int {
    // Returns 0 when the file cannot be read, when the tag is absent (-1), or for any value other
    // than 3, 6 or 8, mirrored ones included.
    var degree: Int = 0
    var exif: ExifInterface? = null
    try {
        exif = ExifInterface(filepath)
    } catch (e: IOException) {
        LogUtils.log("getExifOrientation", "cannot read exif $e")
    }
    if (exif != null) {
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1)
        if (orientation != -1) {
            when (orientation) {
                // Standard EXIF codes: 3 is rotated 180, 6 is rotated 90, and 8 is rotated 270
                // degrees.
                3 -> degree = 180
                6 -> {
                    degree = 90
                }
                8 -> {
                    degree = 270
                }
            }
        }
    }
    return degree
}
}
