package com.zallalin.mitao.network.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

/**
 * Writes a (range) response into the file at the position where the download stands, and keeps
 * the DownloadInfo's lengths up to date as the bytes land, so the progress ticks can read them.
 */
class DownloadFileWriter {

    static void writeToFile(ResponseBody body, File file, DownloadInfo info) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long start = info.getReadLength();
        if (info.getContentLength() <= 0) {
            // the body holds what is left of the file after the bytes already read
            info.setContentLength(start + body.contentLength());
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.seek(start);
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                info.setReadLength(info.getReadLength() + read);
            }
        } finally {
            body.close();
        }
    }
}
