// Stand-in for the AMap SDK's DistanceItem (com.amap.api.services.route): the distance from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;
    private final int errorCode;

    DistanceItem(float distance, int errorCode) {
        this.distance = distance;
        this.errorCode = errorCode;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** 0 when measured. */
    public int getErrorCode() {
        return errorCode;
    }
}
