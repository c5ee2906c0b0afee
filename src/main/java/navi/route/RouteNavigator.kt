/*
 * Requests driving routes from an AMapNavi instance and reports the results through a callback,
 * acting as that instance's listener. calculateRoute clears earlier overlays, folds the preference
 * flags into a multi-route strategy and asks for a drive route. AMapNavi then answers through
 * onCalculateRouteSuccess, which passes each route id and path to routeCallback, or through
 * onCalculateRouteFailure, which resets routing and shows a toast. routeOverlays and routing are
 * public and shared with the caller; this class only removes overlays and sets routing to false.
 * All other listener callbacks do nothing.
 */
package navi.route

import android.util.SparseArray
import app.util.ToastUtil
import app.vehicle.utils.ResourceUtils
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.R

/**
 * With a null navi, requests and result lookups are skipped silently; with a null callback,
 * computed routes are dropped.
 */
class RouteNavigator(val navi: AMapNavi?, val routeCallback: ((Int, AMapNaviPath) -> Unit)?) : AMapNaviListener {

    /**
     * These four private flags start false and feed strategyConvert in calculateRoute.
     */
    private var congestion: Boolean = false
    private var avoidCost: Boolean = false
    private var highSpeedFirst: Boolean = false
    private var avoidHighway: Boolean = false

    var routing: Boolean = false

    val routeOverlays: SparseArray<RouteOverLay> = SparseArray()

    /**
     * Each overlay is removed from the map before the array is emptied, so drawn routes disappear
     * rather than only losing their references.
     */
    fun clearRoutes() {
        routeOverlays.apply {
            for (i in 0 until size()) {
                valueAt(i).removeFromMap()
            }
            clear()
        }
        routing = false
    }

    fun calculateRoute(start: PoiItem?, end: PoiItem?, wayPoints: List<PoiItem>?) {
        clearRoutes()
        // The conflict checks only warn; the route is still requested with the flags unchanged.
        if (avoidHighway && highSpeedFirst) {
            ToastUtil.showShortToast("不走高速与高速优先不能同时为true.")
        }
        if (avoidCost && highSpeedFirst) {
            ToastUtil.showShortToast("高速优先与避免收费不能同时为true.")
        }
        var strategy = 0
        // If navi is null or strategyConvert throws, strategy stays 0 and the request still goes
        // out.
        try {
            // 最后一个参数为true时代表多路径，否则代表单路径
            strategy = navi?.strategyConvert(congestion, avoidHighway, avoidCost, highSpeedFirst, true)
                ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A start, end or waypoint without coordinates is sent as 0.0, 0.0; a null waypoint list
        // stays null.
        navi?.calculateDriveRoute(
            arrayListOf(NaviLatLng(start?.latLonPoint?.latitude ?: 0.0, start?.latLonPoint?.longitude ?: 0.0)),
            arrayListOf(NaviLatLng(end?.latLonPoint?.latitude ?: 0.0, end?.latLonPoint?.longitude ?: 0.0)),
            wayPoints?.map {
                NaviLatLng(it.latLonPoint?.latitude ?: 0.0, it.latLonPoint?.longitude ?: 0.0)
            }?.toMutableList(),
            strategy
        )
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
        // This only drops references, because calculateRoute already took drawn overlays off the
        // map through clearRoutes.
        routeOverlays.clear()
        val ids = aMapCalcRouteResult.routeid
        val paths = navi?.naviPaths
        // An id with no entry in naviPaths, or a null naviPaths, produces no callback.
        ids.forEach { id ->
            val path = paths?.get(id)
            path?.let {
                routeCallback?.invoke(id, it)
            }
        }
    }

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult) {
        routing = false
        // Code 4 passes silently, codes 2, 3 and 6 each have their own message, and any other code
        // gets the generic one.
        when (result.errorCode) {
            4 -> {}
            2 -> {
                ToastUtil.showShortToast(ResourceUtils.getString(R.string.route_error_code_2))
            }
            3 -> {
                ToastUtil.showShortToast(ResourceUtils.getString(R.string.route_error_code_3))
            }
            6 -> {
                ToastUtil.showShortToast(ResourceUtils.getString(R.string.route_error_code_6))
            }
            else -> ToastUtil.showShortToast(ResourceUtils.getString(R.string.route_error_code_else))
        }
    }

    /**
     * From here on every callback is empty, so guidance, location and display events have no
     * effect.
     */
    override fun OnUpdateTrafficFacility(info: AMapNaviTrafficFacilityInfo?) {

    }

    override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {

    }

    override fun hideCross() {

    }

    override fun hideLaneInfo() {

    }

    override fun hideModeCross() {

    }

    override fun notifyParallelRoad(parallelRoadType: Int) {

    }

    override fun onArriveDestination() {

    }

    override fun onArrivedWayPoint(wayPointIndex: Int) {

    }

    /**
     * Only the AMapCalcRouteResult overloads above react to route results; these int-based ones do
     * nothing.
     */
    override fun onCalculateRouteFailure(errorCode: Int) {

    }

    override fun onCalculateRouteSuccess(routeIds: IntArray?) {

    }

    override fun onEndEmulatorNavi() {

    }

    override fun onGetNavigationText(type: Int, text: String?) {

    }

    override fun onGetNavigationText(text: String?) {

    }

    override fun onGpsOpenStatus(enabled: Boolean) {

    }

    override fun onGpsSignalWeak(isWeak: Boolean) {

    }

    override fun onInitNaviFailure() {

    }

    override fun onInitNaviSuccess() {

    }

    override fun onLocationChange(location: AMapNaviLocation?) {

    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {

    }

    override fun onNaviRouteNotify(notifyData: AMapNaviRouteNotifyData?) {

    }

    override fun onPlayRing(ringType: Int) {

    }

    override fun onReCalculateRouteForTrafficJam() {

    }

    override fun onReCalculateRouteForYaw() {

    }

    override fun onServiceAreaUpdate(serviceAreaInfos: Array<out AMapServiceAreaInfo>?) {

    }

    override fun onStartNavi(naviType: Int) {

    }

    override fun onTrafficStatusUpdate() {

    }

    override fun showCross(cross: AMapNaviCross?) {

    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {

    }

    override fun showLaneInfo(
        laneInfos: Array<AMapLaneInfo>?,
        trafficBackGroundArrows: ByteArray?,
        trafficRecommendArrows: ByteArray?
    ) {

    }

    override fun showModeCross(modelCross: AMapModelCross?) {

    }

    override fun updateAimlessModeCongestionInfo(congestionInfo: AimLessModeCongestionInfo?) {

    }

    override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {

    }

    /**
     * Camera updates, including the interval variant below, are ignored like the rest.
     */
    override fun updateCameraInfo(cameraInfos: Array<out AMapNaviCameraInfo>?) {

    }

    override fun updateIntervalCameraInfo(
        cameraInfo: AMapNaviCameraInfo?,
        otherCameraInfo: AMapNaviCameraInfo?,
        i: Int
    ) {

    }
}
