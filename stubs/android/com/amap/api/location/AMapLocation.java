// Stand-in for the AMap SDK's AMapLocation (com.amap.api.location): one position fix, or the error that stood in its way.
package com.amap.api.location;

public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String address;
    private final long time;
    private final int errorCode;
    private final String cityCode;

    public AMapLocation(double latitude, double longitude, String address, long time, int errorCode, String cityCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.time = time;
        this.errorCode = errorCode;
        this.cityCode = cityCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public long getTime() {
        return time;
    }

    /** The city's phone area code, as the search services take it; null when not known. */
    public String getCityCode() {
        return cityCode;
    }

    /** 0 for a fix; 12 when no position source is set. */
    public int getErrorCode() {
        return errorCode;
    }
}
