// Stand-in for the device's position source behind the AMap SDK (com.amap.api.location): the system property amap.location, "latitude,longitude[,address]", set by a setting or a test.
package com.amap.api.location;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

public final class DevicePosition {
    public static final String PROPERTY = "amap.location";
    /** No position source: the code the client reports when location is off or denied. */
    public static final int NO_SOURCE = 12;

    private DevicePosition() {
    }

    /**
     * The current fix, stamped now, with the city code of the local place table's nearest place
     * within 50 km; errorCode NO_SOURCE when the property is unset or unreadable.
     */
    public static AMapLocation read() {
        String value = System.getProperty(PROPERTY, "");
        String[] parts = value.split(",", 3);
        try {
            if (parts.length >= 2) {
                double latitude = Double.parseDouble(parts[0].trim()), longitude = Double.parseDouble(parts[1].trim());
                LocalPlaces.Place city = LocalPlaces.nearest(new LatLonPoint(latitude, longitude), 50_000);
                return new AMapLocation(latitude, longitude, parts.length == 3 ? parts[2].trim() : "",
                        System.currentTimeMillis(), 0, city == null ? null : city.cityCode);
            }
        } catch (NumberFormatException ignored) {
        }
        return new AMapLocation(0, 0, "", System.currentTimeMillis(), NO_SOURCE, null);
    }
}
