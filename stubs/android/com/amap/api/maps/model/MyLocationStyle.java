// Stand-in for the AMap SDK's MyLocationStyle (com.amap.api.maps.model): how the map shows and follows the device's position.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** Shows the position once and moves the camera to it. */
    public static final int LOCATION_TYPE_LOCATE = 1;
    /** Follows the position continuously without moving the camera. */
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;

    private int type = LOCATION_TYPE_LOCATE;
    private long interval = 2000L;
    private int radiusFillColor;
    private float strokeWidth = 1f;
    private float anchorU = 0.5f, anchorV = 0.5f;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
