// Stand-in for the AMap SDK's Projection (com.amap.api.maps): turns screen pixels of the map view into map points (Web Mercator, 256 px tiles).
package com.amap.api.maps;

import android.graphics.Point;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /** The point under screen pixel (x, y), with the camera target at the view's centre. */
    public LatLng fromScreenLocation(Point point) {
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double y = worldY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        return new LatLng(latitudeOf(y), longitudeOf(x));
    }

    /** Screen pixel of a map point, the inverse of fromScreenLocation. */
    double[] toScreen(LatLng point) {
        double scale = 256 * Math.pow(2, camera.zoom);
        return new double[]{width / 2.0 + (worldX(point.longitude) - worldX(camera.target.longitude)) * scale,
                height / 2.0 + (worldY(point.latitude) - worldY(camera.target.latitude)) * scale};
    }

    /** Longitude as a fraction of the world's width, 0 at -180°. */
    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude as a fraction of the world's height, 0 at the top. */
    static double worldY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
