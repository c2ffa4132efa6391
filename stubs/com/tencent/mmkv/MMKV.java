package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the MMKV library, whose native code cannot load on the JVM that hosts the app here.
 * Only the member the app calls: initialize makes MMKV's root folder and returns its path.
 */
public class MMKV {

    /**
     * This only makes the folder. The real initialize also loads MMKV's native library.
     */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }
}
