// Stand-in for Boxing's BoxingCropOption: where a picked image's crop is written and the crop's aspect ratio.
package com.bilibili.boxing.model.config;

import android.net.Uri;

public class BoxingCropOption {
    private final Uri destination;
    private float aspectX;
    private float aspectY;

    public BoxingCropOption(Uri destination) {
        this.destination = destination;
    }

    public BoxingCropOption aspectRatio(float x, float y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public Uri getDestination() {
        return destination;
    }

    public float getAspectRatioX() {
        return aspectX;
    }

    public float getAspectRatioY() {
        return aspectY;
    }
}
