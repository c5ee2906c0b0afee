// Stand-in for the AMap SDK's AMapException (com.amap.api.services.core): the search services' result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** A query without the point or text it needs. */
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
}
