/*
 * Writes a bitmap into a per-type folder on external storage, copies it into the MediaStore image
 * collection and broadcasts a scan request. It then deletes its own file and reports success as a
 * Boolean. The two public methods differ only in the folder name they pass to saveBitmap.
 */
package com.fensato.www.utils.bitmap

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapSaver {

/**保存分享图片 */
fun saveShareImage(bitmap: Bitmap, name: String, context: Context): Boolean {
    return saveBitmap(bitmap, "share", "$name", context)
}

/**保存微信图片 */
fun saveWxcodeImage(bitmap: Bitmap, name: String, context: Context): Boolean {
    return saveBitmap(bitmap, "wxcode", "$name", context)
}

/**保存图片 */
private fun saveBitmap(bitmap: Bitmap, type: String, name: String, context: Context): Boolean {
    val sdcardPath = Environment.getExternalStorageDirectory().path + File.separator + "exampleapp" + File.separator + type

    val appDir = File(sdcardPath)
    if (!appDir.exists()) {
        appDir.mkdirs()
    }
    val myCaptureFile = File(sdcardPath + File.separator + "exampleimg_" + name + ".jpg")
    // An older file with the same name is removed first, so saving a name again replaces the file.
    if(myCaptureFile.exists()) {
        myCaptureFile.delete()
    }
    try {
        val bos = FileOutputStream(myCaptureFile)
        // Android ignores the quality value for PNG, so the 90 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos)
        bos.flush()
        bos.close()
        // The file is decoded back into a new bitmap and inserted under the file's name; this
        // gallery copy is what remains after the file is deleted below.
        MediaStore.Images.Media.insertImage(context.contentResolver, BitmapFactory.decodeFile(myCaptureFile.absolutePath), myCaptureFile.name, null)

        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(myCaptureFile)
        intent.data = uri
        context.sendBroadcast(intent)
        // Only the file is deleted. False comes back only for FileNotFoundException or
        // IOException; any other exception propagates to the caller.
        myCaptureFile.delete()

        return true
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return false
}
}
