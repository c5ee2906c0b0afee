// Stand-in for EaseIMKit's VideoEntity: one video on the device.
package com.hyphenate.easeui.model;

import android.net.Uri;

public class VideoEntity {
    public String filePath;
    public Uri uri;
    public int duration;
    public long size;
}
