// Stand-in for Tencent X5's QbSdk (X5 web core set-up): no X5 core is loaded; pages are shown by Android's own WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    private static boolean downloadWithoutWifi;
    private static final Map<String, Object> settings = new HashMap<>();

    /** The system WebView needs no core download: both steps finish at once, without the X5 core. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    public static void clearAllWebViewCache(Context context, boolean includeCookies) {
        new android.webkit.WebView(context).clearCache(true);
        if (includeCookies) {
            android.webkit.CookieManager.getInstance().removeAllCookies(null);
        }
    }
}
