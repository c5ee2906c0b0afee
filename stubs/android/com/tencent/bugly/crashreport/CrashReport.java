// Stand-in for the Bugly crash-report service: keeps the start settings and writes caught exceptions to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String appId;
    private static UserStrategy strategy;

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private long appReportDelay;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
        public String getAppChannel() { return appChannel; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public String getAppVersion() { return appVersion; }
        public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
        public String getAppPackageName() { return appPackageName; }
        public void setAppReportDelay(long appReportDelay) { this.appReportDelay = appReportDelay; }
        public long getAppReportDelay() { return appReportDelay; }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w(TAG, "caught exception" + (appId == null ? "" : " (" + appId + ")"), throwable);
    }
}
