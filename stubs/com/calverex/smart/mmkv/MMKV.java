// Stand-in for the cloud SDK's MMKV wrapper (com.calverex.smart.mmkv.MMKV): the key-value store of
// the SDK modules, kept in a folder of the app's files.
package com.calverex.smart.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static volatile String rootDir;

    /** Creates the store's folder; returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + dir);
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
