// Stand-in for OkGo 3's IOUtils: the folder helper the app calls.
package com.lzy.okgo.utils;

import java.io.File;

public class IOUtils {

    /** Creates the folder (and its parents); true if it exists afterwards. */
    public static boolean createFolder(String path) {
        if (path == null) return false;
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }
}
