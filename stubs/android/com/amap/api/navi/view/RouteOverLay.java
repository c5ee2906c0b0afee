// Stand-in for the AMap SDK's RouteOverLay (com.amap.api.navi.view): a drawn route; the code only takes it off the map, so it holds nothing.
package com.amap.api.navi.view;

public class RouteOverLay {
    public void removeFromMap() {
    }
}
