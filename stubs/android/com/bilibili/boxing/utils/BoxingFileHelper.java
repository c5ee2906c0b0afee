// Stand-in for Boxing's BoxingFileHelper: the cache folder that picked and cropped images are written to.
package com.bilibili.boxing.utils;

import android.content.Context;

import java.io.File;

public class BoxingFileHelper {
    /** The folder's path, or null when it can't be made. */
    public static String getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "boxing");
        return dir.isDirectory() || dir.mkdirs() ? dir.getAbsolutePath() : null;
    }
}
