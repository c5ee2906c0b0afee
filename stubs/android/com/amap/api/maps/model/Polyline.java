// Stand-in for the AMap SDK's Polyline (com.amap.api.maps.model): a line on the map; nothing is drawn, its points are kept.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final AMap map;
    private final List<LatLng> points;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.points);
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
