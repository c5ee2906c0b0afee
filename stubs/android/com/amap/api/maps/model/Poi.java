// Stand-in for the AMap SDK's Poi (com.amap.api.maps.model): a named point handed to navigation.
package com.amap.api.maps.model;

public final class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }
}
