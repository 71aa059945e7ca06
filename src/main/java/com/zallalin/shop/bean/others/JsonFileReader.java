/*
 * Reads a whole asset file into a String by copying it in 1024-byte chunks into memory.
 */
package com.zallalin.shop.bean.others;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {

    //**********读取assets中的json文件
    public static String getJson(Context context, String fileName) {
        //将json数据变成字符串
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        //通过assets资源管理器打开文件并读取
        try (InputStream inputStream = context.getAssets().open(fileName);
             BufferedInputStream bufferedStream = new BufferedInputStream(inputStream)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = bufferedStream.read(buffer);
                // -1 marks end of stream. Shorter reads are not the end, so only the bytes
                // actually read are written.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes with the platform default charset. If the read fails, it returns the bytes read
        // so far, or an empty string.
        return outputStream.toString();
    }

}
