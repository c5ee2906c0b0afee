// Stand-in for the AMap SDK's TraceLocation (com.amap.api.trace): one recorded point of a trip.
package com.amap.api.trace;

public class TraceLocation {
    private final double longitude;
    private final double latitude;
    private final float speed;
    private final float bearing;
    private final long time;

    /** Speed in km/h, bearing in degrees, time in epoch milliseconds. */
    public TraceLocation(double longitude, double latitude, float speed, float bearing, long time) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.speed = speed;
        this.bearing = bearing;
        this.time = time;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }
}
