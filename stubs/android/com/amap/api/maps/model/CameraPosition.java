// Stand-in for the AMap SDK's CameraPosition (com.amap.api.maps.model): where the map camera looks.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    /** True when the target lies outside mainland China's box. */
    public final boolean isAbroad;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = Math.max(3f, Math.min(20f, zoom));
        this.tilt = tilt;
        this.bearing = bearing;
        this.isAbroad = target == null || target.longitude < 72.004 || target.longitude > 137.8347
                || target.latitude < 0.8293 || target.latitude > 55.8271;
    }

    @Override
    public String toString() {
        return "target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing;
    }
}
