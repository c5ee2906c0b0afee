/*
 * Adds route navigation to MapViewModel through the shared AMapNavi instance. A RouteNavigator is
 * registered as its listener and forwards route results to routeCallback. Choosing a destination
 * or planning a route also sets the map mode. The two LiveData fields always hold opposite values.
 * After removeNaviListener, every helper call is skipped until initNavi runs again.
 */
package com.zalterix.vehicle.ui.vehicle

import androidx.lifecycle.MediatorLiveData
import app.navigation.NavigationState
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.view.RouteOverLay
import com.amap.api.services.core.PoiItem
import com.zalterix.vehicle.App
import com.zalterix.vehicle.ui.map.viewmodel.MapViewModel
import navi.route.RouteNavigator

class UserCarViewModel : MapViewModel() {
    private var naviInstance: AMapNavi? = null
    private var naviHelper: RouteNavigator? = null

    var routeCallback: ((Int, AMapNaviPath) -> Unit)? = null ;

    val navigatingLiveData = MediatorLiveData<Boolean>()
    val notNavigatingLiveData = MediatorLiveData<Boolean>()

    init {
        initNavi()
    }

    fun initNavi() {
        naviInstance = AMapNavi.getInstance(App.getInstance().applicationContext)
        // routeCallback is read when each result arrives, so it can be assigned after
        // construction.
        naviHelper = RouteNavigator(naviInstance) { i, path ->
            routeCallback?.invoke(i, path)
        }
        naviInstance?.addAMapNaviListener(naviHelper)
    }

    fun removeNaviListener() {
        naviInstance?.removeAMapNaviListener(naviHelper)
        // Clearing the helper makes every later naviHelper call a safe-call no-op.
        naviHelper = null
    }

    fun selectDestination(destinationPoiItem: PoiItem?) {
        mode = NavigationState.SELECTED_ADDRESS
        // Any previously calculated routes are cleared when a new destination is chosen.
        naviHelper?.clearRoutes()
        if (destinationPoiItem != null) showPoiOnMap(destinationPoiItem)
    }

    fun startNavigating() {
        // startNavigating and stopNavigating set the two LiveData values together, so observers
        // see them as opposite states.
        navigatingLiveData.setValue(true)
        notNavigatingLiveData.setValue(false)
    }

    fun stopNavigating() {
        navigatingLiveData.setValue(false)
        notNavigatingLiveData.setValue(true)
    }

    fun planRoute(startPoiItem: PoiItem, endPoiItem: PoiItem, wayPoiItemList: ArrayList<PoiItem>) {
        mode = NavigationState.NAVIGATION_MODE
        naviHelper?.calculateRoute(startPoiItem, endPoiItem, wayPoiItemList)
    }

    fun setBroadcastEnabled(enabled: Boolean) {
        // The enable flag is written to the helper's routing property.
        naviHelper?.routing = enabled
    }

    fun putRouteOverLay(pathId: Int, routeOverlay: RouteOverLay) {
        naviHelper?.routeOverlays?.put(pathId, routeOverlay)
    }
}
