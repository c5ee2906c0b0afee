// Stand-in for Tencent X5's MimeTypeMap: hands on to Android's MimeTypeMap.
package com.tencent.smtt.sdk;

public class MimeTypeMap {
    private static final MimeTypeMap SINGLETON = new MimeTypeMap();

    public static MimeTypeMap getSingleton() {
        return SINGLETON;
    }

    public static String getFileExtensionFromUrl(String url) {
        return android.webkit.MimeTypeMap.getFileExtensionFromUrl(url);
    }

    public String getMimeTypeFromExtension(String extension) {
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
