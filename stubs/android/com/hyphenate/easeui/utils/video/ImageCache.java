// Stand-in for EaseIMKit's ImageCache: only the cache settings the video grid passes on.
package com.hyphenate.easeui.utils.video;

public class ImageCache {
    public static class ImageCacheParams {
        float memCacheSizePercent = 0.1f;

        public void setMemCacheSizePercent(float percent) {
            memCacheSizePercent = percent;
        }
    }
}
