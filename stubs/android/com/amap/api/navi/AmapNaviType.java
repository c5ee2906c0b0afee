// Stand-in for the AMap SDK's AmapNaviType (com.amap.api.navi): the kind of trip the navigation page plans.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
