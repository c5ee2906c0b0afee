// Stand-in for EaseIMKit's EaseDateUtils: a duration in milliseconds as mm:ss.
package com.hyphenate.easeui.utils;

import java.util.Locale;

public class EaseDateUtils {
    public static String toTime(int duration) {
        int seconds = duration / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
