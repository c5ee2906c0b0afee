// Stand-in for the AMap SDK's AMapLocationListener (com.amap.api.location): receives position fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
