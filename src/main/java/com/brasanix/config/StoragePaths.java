package com.brasanix.config;

import android.os.Environment;

public class StoragePaths {
    /**
     * Resolved once at class load and ends with a slash, ready for file names.
     */
    public static String rootDir = Environment.getExternalStorageDirectory().getPath() + "/smthealth/";
    /** The same folder, under the name some callers read. */
    public static final String ROOT_DIR = rootDir;
}
