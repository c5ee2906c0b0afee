// Stand-in for the AMap SDK's BitmapDescriptor (com.amap.api.maps.model): the image a marker or line would be drawn with.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
