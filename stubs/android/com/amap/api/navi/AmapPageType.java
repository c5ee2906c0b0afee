// Stand-in for the AMap SDK's AmapPageType (com.amap.api.navi): which navigation page opens first.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE
}
