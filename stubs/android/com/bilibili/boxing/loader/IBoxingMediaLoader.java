// Stand-in for Boxing's IBoxingMediaLoader: how the picker draws a picked file's thumbnail and full image (the app hands in a Glide one).
package com.bilibili.boxing.loader;

import android.widget.ImageView;

public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
