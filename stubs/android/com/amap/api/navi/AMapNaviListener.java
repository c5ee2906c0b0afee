// Stand-in for the AMap SDK's AMapNaviListener (com.amap.api.navi): navigation callbacks; this stand-in calls the route calculation ones.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

/**
 * AMapNavi here sends each calculation outcome to both overloads, the int form first and then the
 * AMapCalcRouteResult form, so a listener that acts in both handles it twice.
 */
public interface AMapNaviListener {
    void onInitNaviFailure();
    void onInitNaviSuccess();
    void onStartNavi(int naviType);
    void onTrafficStatusUpdate();
    void onLocationChange(AMapNaviLocation location);
    void onGetNavigationText(int type, String text);
    void onGetNavigationText(String text);
    void onEndEmulatorNavi();
    void onArriveDestination();
    void onCalculateRouteFailure(int errorCode);
    void onCalculateRouteSuccess(int[] routeIds);
    void onCalculateRouteSuccess(AMapCalcRouteResult result);
    void onCalculateRouteFailure(AMapCalcRouteResult result);
    void onReCalculateRouteForYaw();
    void onReCalculateRouteForTrafficJam();
    void onArrivedWayPoint(int wayPointIndex);
    void onGpsOpenStatus(boolean enabled);
    void onNaviInfoUpdate(NaviInfo naviInfo);
    void updateCameraInfo(AMapNaviCameraInfo[] infos);
    void updateIntervalCameraInfo(AMapNaviCameraInfo info, AMapNaviCameraInfo other, int status);
    void onServiceAreaUpdate(AMapServiceAreaInfo[] infos);
    void showCross(AMapNaviCross cross);
    void hideCross();
    void showModeCross(AMapModelCross cross);
    void hideModeCross();
    void showLaneInfo(AMapLaneInfo[] infos, byte[] background, byte[] recommend);
    void showLaneInfo(AMapLaneInfo info);
    void hideLaneInfo();
    void notifyParallelRoad(int type);
    void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos);
    void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info);
    void updateAimlessModeStatistics(AimLessModeStat stat);
    void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info);
    void onPlayRing(int type);
    void onNaviRouteNotify(AMapNaviRouteNotifyData data);
    void onGpsSignalWeak(boolean weak);
}
