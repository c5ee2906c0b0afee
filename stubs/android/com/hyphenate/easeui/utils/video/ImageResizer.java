// Stand-in for EaseIMKit's ImageResizer: loads video thumbnails at a fixed size through Glide.
package com.hyphenate.easeui.utils.video;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

import java.io.File;

public class ImageResizer {
    private final Context context;
    private int imageSize;
    private int loadingImage;
    private boolean exitTasksEarly;

    public ImageResizer(Context context, int imageSize) {
        this.context = context.getApplicationContext();
        this.imageSize = imageSize;
    }

    public void setImageSize(int size) {
        imageSize = size;
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    /** A larger share of memory than Glide's default is asked for as a high memory category. */
    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams params) {
        // This stub only sets Glide's memory category: the fragment manager is ignored and no
        // cache of its own is built. EaseIMKit's resizer creates an image cache kept through the
        // given fragment manager.
        Glide.get(context).setMemoryCategory(params.memCacheSizePercent > 0.2f ? MemoryCategory.HIGH : MemoryCategory.NORMAL);
    }

    public void loadImage(Object data, ImageView imageView) {
        if (exitTasksEarly || data == null) return;
        Glide.with(imageView).load(data instanceof String ? new File((String) data) : data)
                .override(imageSize).centerCrop().placeholder(loadingImage).into(imageView);
    }

    public void setPauseWork(boolean pause) {
        if (pause) Glide.with(context).pauseRequests();
        else Glide.with(context).resumeRequests();
    }

    public void setExitTasksEarly(boolean exit) {
        exitTasksEarly = exit;
        setPauseWork(exit);
    }

    public void closeCache() {
        Glide.get(context).setMemoryCategory(MemoryCategory.NORMAL);
    }

    public void clearCache() {
        Glide.get(context).clearMemory();
    }
}
