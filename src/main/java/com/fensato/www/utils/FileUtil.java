/*
 * Deletes a file or a whole directory tree depth-first, children before their directory, since a
 * directory must be empty before delete succeeds.
 */
package com.fensato.www.utils;

import java.io.File;

/**
 * 文件
 */
public class FileUtil {

    /**
     * 删除文件；是目录时连同其中的一切一起删除。不存在时什么也不做。
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
