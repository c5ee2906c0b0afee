// Stand-in for the AMap SDK's AMapCalcRouteResult (com.amap.api.navi.model): the ids of calculated routes, or why none was.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int[] routeid;
    private final int errorCode;

    public AMapCalcRouteResult(int[] routeid, int errorCode) {
        this.routeid = routeid;
        this.errorCode = errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }

    /** 0 on success; 3 for an unusable start, 6 for an unusable end. */
    public int getErrorCode() {
        return errorCode;
    }
}
