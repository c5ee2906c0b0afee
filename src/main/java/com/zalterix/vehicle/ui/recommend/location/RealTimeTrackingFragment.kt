/*
 * Shows one vehicle's live position on a map with a bottom-sheet detail dialog, starting from a
 * PositionDetail passed in the fragment arguments. initView sets up the map child fragment and
 * title bar, reverse-geocodes the starting point, and then picks one of two update paths by area
 * code. One path polls the view model's GPS list every five seconds through a Handler. The other
 * runs a terminal-track query whose subscribe result opens a WebSocket that streams points into
 * onData. EventBus map events trigger detail and order queries, LiveData results redraw markers,
 * the travelled line and dialog fields, and onDestroy stops polling, the geocode listener, the
 * socket and the dialog.
 */
package com.zalterix.vehicle.ui.recommend.location

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.map.search.PoiSearchManager
import app.session2.UserSession
import app.util.DateTimeUtil
import app.util.Logger
import app.util.StatusBarUtil
import app.util2.CoordConverter
import app.util2.EventBus
import app.websocket.ConnectListener
import app.websocket.WebSocketManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.bean.PositionDetail
import com.zalterix.vehicle.model.bean.Title
import com.zalterix.vehicle.model.bean.VehicleCurrentLocation
import com.zalterix.vehicle.model.bean.WsLocationMessageBean
import com.zalterix.vehicle.model.sl.SlVehicleGpsBean
import com.zalterix.vehicle.view.LocationBottomSheetDialog
import java.util.Timer
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealTimeTrackingFragment : BaseVMFragment(), GeocodeSearch.OnGeocodeSearchListener, ConnectListener<WsLocationMessageBean> {

    private val searchListenerKey = "REALTIME_SEARCH_LISTENER_KEY"
    /**
     * Reuses a map fragment already attached to the container, for example after recreation, and
     * otherwise creates a new one, so the map is not duplicated.
     */
    private val mapFragment by lazy { childFragmentManager.findFragmentById(R.id.locationFragment) as? VehicleMapFragment ?: VehicleMapFragment.newInstance(false, 2) }
    private val viewModel by viewModel<LocationViewModel>()
    private var refreshTimer: Timer = Timer()
    private val loginBean by lazy { UserSession.getLoginBean() }
    /**
     * Read from the key written by newInstance; when it is null, no dialog, reverse geocode or
     * track query is started.
     */
    private val dialogRealTimeTracking by lazy { arguments?.getParcelable<PositionDetail>("paramsRealTimeTracking") }
    private val geocodeSearcher = PoiSearchManager.getInstance()
    /**
     * Assigned only in initView, and only when the arguments hold a PositionDetail; onDestroy
     * checks isInitialized before touching it.
     */
    private lateinit var mDialog: LocationBottomSheetDialog

    override fun getLayoutId(): Int {
        return R.layout.fragment_real_time_tracking
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        bindEvent()
        bindViewModel()
    }

    override fun onData(data: WsLocationMessageBean?) {
        // A null message or missing coordinates is skipped and not added as a track point.
        val lat = data?.latitude ?: return
        val lng = data?.longitude ?: return
        // Points from the socket are converted with convertMicro and only extend the travelled
        // line; the marker and camera are not moved here.
        val coord = CoordConverter.getInstance().convertMicro(
            lat,
            lng
        )
        mapFragment.drawPassLine(coord, data?.speedKph)
        // Passes an empty string when deviceTime is null.
        mDialog.setDeviceTime(data?.deviceTime.orEmpty())
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        var transaction = childFragmentManager.beginTransaction()
        // Adding only when not yet added keeps a reused map fragment from being added a second
        // time.
        if (!mapFragment.isAdded) transaction.add(R.id.locationFragment, mapFragment)
        transaction.commit()

        val statusBar = view?.findViewById<View>(R.id.realTimeTrackTitle)
        statusBar?.let {
            val params: ViewGroup.LayoutParams = it.layoutParams
            // The bar grows by the status-bar height plus 44dp, and its top padding equals the
            // status-bar height. For example, a 72px status bar at density 3 gives a height of 72
            // + 132 = 204px.
            params.height = StatusBarUtil.getStatusBarHeight(requireActivity()) + 44.dpToPx().toInt()
            it.setPadding(
                it.paddingLeft,
                StatusBarUtil.getStatusBarHeight(requireActivity()),
                it.paddingRight,
                it.paddingBottom
            )
        }
        binding.setVariable(BR.title, Title(
            R.string.string_real_time_track,
            {
                // The title's back action pops the parent fragment manager's back stack.
                parentFragmentManager.popBackStack()
            },
        ))

        geocodeSearcher.addGeocodeListener(this)
        dialogRealTimeTracking?.let {
            // GeoJSON coordinates are [longitude, latitude]
            val lat = it.location?.coordinates?.lastOrNull() ?: 0.0
            // A missing coordinate falls back to 0.0, so the reverse geocode still runs.
            val lng = it.location?.coordinates?.firstOrNull() ?: 0.0
            geocodeSearcher.reverseGeocode(LatLonPoint(lat, lng))
        }

        dialogRealTimeTracking?.let {
            mDialog = LocationBottomSheetDialog(requireContext(), it)
            mDialog.show()
            // The area code decides the update path. For example, "611002" starts with the prefix
            // and takes GPS-list polling by plate number, while "520100" takes the terminal-track
            // query by device number, whose subscribe result is handled in handleSubscribe.
            if (!it.areaCode.isNullOrEmpty() && it.areaCode?.startsWith(AREA_CODE_PREFIX) == true) {
                firstLoad = true
                viewModel.loadVehicleGpsList(vehicleNo = it.plateNo)
            } else {
                viewModel.queryTerminalTrack(dialogRealTimeTracking?.deviceNo ?: "")
            }
        }
    }

    private fun bindEvent() {
        // Both observers use this fragment as lifecycle owner. A map-loaded event loads details,
        // and a click on a non-clustered marker shows or hides the dialog.
        EventBus.getInstance().getObservable("map_loaded_finish").observe(this) { onMapLoaded(it) }
        EventBus.getInstance().getObservable("no_cluster_click_marker").observe(this) { toggleDialog(it) }
    }

    private fun onMapLoaded(o: Any?) {
        dialogRealTimeTracking?.let {
            // The detail query and the camera move need a vehicle code.
            dialogRealTimeTracking?.vehicleCode?.let { it1 ->
                viewModel.locationVehicleDetail(
                    loginBean?.additionalInformation?.tenantId.toString(),
                    loginBean?.additionalInformation?.areaCode,
                    loginBean?.additionalInformation?.enterpriseCode,
                    districtId = null,
                    vehicleCode = it1,
                    platNo = dialogRealTimeTracking?.plateNo
                )
                val lat = dialogRealTimeTracking?.location?.coordinates?.lastOrNull() ?: 0.0
                val lng = dialogRealTimeTracking?.location?.coordinates?.firstOrNull() ?: 0.0
                val target = LatLng(lat, lng)
                // Centres on the argument's coordinates at zoom 15, with no tilt or bearing.
                val update = CameraUpdateFactory.newCameraPosition(CameraPosition(target, 15f, 0f, 0f))
                mapFragment.mVehicleMap.animateCamera(update)
            }
            // The order query runs even when vehicleCode is null.
            viewModel.queryOrderByVehicleCode(
                loginBean?.additionalInformation?.tenantId.toString(),
                it.vehicleCode
            )
        }

    }

    /**
     * Puts the current marker, a start marker and the first line point all at the same position,
     * then centres the camera at zoom 15. It is used for the first GPS point and for the
     * current-location result.
     */
    private fun updateMapPosition(point: LatLng, speed: String?) {
        mapFragment.addLocationMarker(point, speed).also {
            mapFragment.addStartMarker(point)
            mapFragment.drawPassLine(point, speed)
            val update = CameraUpdateFactory.newCameraPosition(CameraPosition(point, 15f, 0f, 0f))
            mapFragment.mVehicleMap.animateCamera(update)
        }
    }

    private fun toggleDialog(o: Any?) {
        if (mDialog.isShowing) {
            mDialog.dismiss()
        } else {
            mDialog.show()
        }
    }

    /**
     * 绑定viewModel
     */
    private fun bindViewModel() {
        viewModel.detailLiveData.observe(this, this::updateDialog)
        viewModel.subscribeResult.observe(this, this::handleSubscribe)
        viewModel.currentLocation.observe(this, this::handleCurrentLocation)
        viewModel.gpsLiveData.observe(this, this::handleGpsList)
    }

    private fun updateDialog(state: LocationViewModel.ViewState<*>) {
        // A ViewState may carry a vehicle detail, an order, or both; each non-null part is bound
        // separately, with the other argument null.
        state.vehicleDetail?.let { mDialog.bindDetail(detail = it, null) }
        state.orderVehicleCode?.let { mDialog.bindDetail(null, bean = it) }
    }

    private fun handleSubscribe(state: BaseViewModel.ResultState<Boolean>) {
        if (state.data == true) {
            val wsImpl = WebSocketManager.instance

            // Streaming starts only after the subscribe request reports true; later messages
            // arrive in onData.
            wsImpl.connect(this, "/topic/subscribe/lbs/${dialogRealTimeTracking?.deviceNo}")
        }
        state.errorMessage?.let {
            showLongToast(it)
        }
    }

    // 是否是第一次请求轨迹数据. 第一次请求后轨迹数据时将地图视图中心点移到获取到的数据点上
    private var firstLoad = true
    /**
     * On the first response, only the first point is drawn and the view centres on it. Later
     * responses append every point to the line and set the dialog time from each parsable sysTime,
     * so the label ends on the last parsable one.
     */
    private fun handleGpsList(state: BaseViewModel.ResultState<List<SlVehicleGpsBean>>) {
        dismissLoading()
        state.data?.let {gpsList ->
            if (firstLoad) {
                firstLoad = false
                gpsList.firstOrNull()?.let {first ->
                    updateMapPosition(CoordConverter.getInstance()
                        .convertDouble(first.latitude, first.longitude), first.carSpeed)
                }
            } else {
                gpsList.forEach {item ->
                    val point = CoordConverter.getInstance()
                        .convertDouble(item.latitude, item.longitude)
                    mapFragment.drawPassLine(point, item.carSpeed)
                    // A sysTime that is not numeric is skipped, and the label keeps its previous
                    // value.
                    val time = item.sysTime.toLongOrNull()
                    if (time != null) {
                        mDialog.setDeviceTime(DateTimeUtil.formatDateTime(time))
                    }
                }
            }
            // Each data response schedules one refresh in 5000 ms, and the handler's reload
            // returns here, which forms the polling loop.
            handler.sendEmptyMessageDelayed(MSG_REFRESH_LOCATION, 5000)
        }

        if (state.errorMessage != null) {
            // Errors also schedule the next refresh, so polling continues after a failed request.
            handler.sendEmptyMessageDelayed(MSG_REFRESH_LOCATION, 5000)
        }
    }

    private fun handleCurrentLocation(state: BaseViewModel.ResultState<VehicleCurrentLocation>) {
        if (state.isLoading) {
            showLoading("请稍后...")
            // While loading, only the spinner is shown and nothing is drawn.
            return
        }
        dismissLoading()

        val result = state.data
        if (result != null) {
            val point = CoordConverter.getInstance().convertMicro(
                result.latitude?.toIntOrNull() ?: 0,
                result.longitude?.toIntOrNull() ?: 0
            )
            updateMapPosition(point = point, speed = result.speedKph)
        }
    }

    override fun onDestroy() {
        // Pending refreshes are removed first, so no reload fires after destruction.
        handler.removeMessages(MSG_REFRESH_LOCATION)
        geocodeSearcher.removeGeocodeListener(this)
        refreshTimer.cancel()
        WebSocketManager.instance.disconnect()
        if (::mDialog.isInitialized && mDialog.isShowing) {
            mDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            // The dialog's two location labels are updated only on a success code with a non-null
            // formatted address; safe calls skip any label the dialog layout lacks.
            if (result?.regeocodeAddress != null
                && result.regeocodeAddress.formatAddress != null) {

                // 更新弹窗的当前位置
                mDialog.findViewById<TextView>(R.id.tvDialogLocation)?.text = result.regeocodeAddress.formatAddress
                mDialog.findViewById<TextView>(com.zalterix.vehicle.hainan.R.id.tvCurrentLocation)?.text = result.regeocodeAddress.formatAddress
            }
        }
    }

    override fun onConnected() {
        // The socket lifecycle callbacks only log under the "ws_tag" tag.
        Logger.logDebug("onConnect", "ws_tag")
    }

    override fun onDisconnected() {
        Logger.logDebug("onDisConnected", "ws_tag")
    }

    override fun onError(error: String) {
        Logger.logDebug(error, "ws_tag")
    }

    companion object {
        /**
         * Area codes that begin with this prefix take the GPS-list polling path instead of the
         * terminal-track query.
         */
        const val AREA_CODE_PREFIX = "6110"
        const val MSG_REFRESH_LOCATION = 1
        /**
         * Stores the PositionDetail under the key that dialogRealTimeTracking reads back.
         */
        fun newInstance(vehicleLocationDetailBean: PositionDetail): RealTimeTrackingFragment {
            val fragment = RealTimeTrackingFragment()
            val bundle = Bundle()
            bundle.putParcelable("paramsRealTimeTracking", vehicleLocationDetailBean)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Bound at construction to the looper of the constructing thread; the `!!` throws if that
     * thread has no looper. Each MSG_REFRESH_LOCATION reloads the GPS list by plate number.
     */
    private val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_REFRESH_LOCATION) {
                viewModel.loadVehicleGpsList(vehicleNo = dialogRealTimeTracking?.plateNo)
            }
        }
    }
}
