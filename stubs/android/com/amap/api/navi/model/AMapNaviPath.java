// Stand-in for the AMap SDK's AMapNaviPath (com.amap.api.navi.model): a calculated route, here the straight legs through its points.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength) {
        this.coordList = coordList;
        this.allLength = allLength;
    }
}
