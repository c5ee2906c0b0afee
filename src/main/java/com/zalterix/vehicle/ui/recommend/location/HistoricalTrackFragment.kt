/*
 * Shows a vehicle's recorded route for a chosen time range on an AMap map, replays it, and shows
 * the vehicle's details in a bottom sheet. The range lives in the view model as startMillis and
 * endMillis; the date pickers change it and loadTrackData asks the view model for both the
 * positions and the vehicle detail. The view model's LiveData results feed back here: positions go
 * into the RouteMapController, whose progress callbacks drive the progress bar and clock labels.
 * The detail result recentres the camera and starts a reverse geocode, and onRegeocodeSearched
 * writes the address into the location label or into the selected marker's info window.
 */
package com.zalterix.vehicle.ui.recommend.location

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.common.DateTimePicker
import com.zalterix.vehicle.common.ext.dpToPx
import com.zalterix.vehicle.model.bean.Title
import com.zalterix.vehicle.view.ToolbarLayout
import com.zalterix.vehicle.view.VehicleMapView
import app.ui.ext.bindRegionBinding
import com.haibin.calendarview.Calendar as CalendarDay
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.map.search.PoiSearchManager
import app.session2.UserSession
import app.track.RouteMapController
import app.util.DateTimeUtil

class HistoricalTrackFragment : BaseVMFragment(),
    GeocodeSearch.OnGeocodeSearchListener,// 地理逆向解析
    RouteMapController.MarkerMoveListener { // 播放监听
    private val geocodeListenerTag = "HistoricalTrackGeocodeSearchListener"

    private val viewModel by viewModel<HistoricalTrackViewModel>()
    /**
     * A missing argument becomes an empty string, so both view model loads still get a non-null
     * vehicle code.
     */
    private val vehicleCode by lazy {
        arguments?.getString("vehicleCode") ?: ""
    }
    /**
     * newInstance stores an empty string when no time is given, so loadTrackOrDefault checks these
     * with isNullOrEmpty to cover both an absent key and an empty value.
     */
    private val startTime by lazy {
        arguments?.getString(startTimeKey)
    }
    private val endTime by lazy {
        arguments?.getString(endTimeKey)
    }
    private var aMap: AMap? = null
    private var trackPolyline: Polyline? = null
    private lateinit var trackBottomSheet: BottomSheetBehavior<ConstraintLayout>
    private val geocodeHelper: PoiSearchManager =
        PoiSearchManager.getInstance()    // 地理逆向解析
    private var selectedMarker: Marker? = null
    private var speedPopup: PopupWindow? = null
    private lateinit var trackPlayback: RouteMapController    // 播放管理
    companion object {
        const val startTimeKey = "START_TIME_KEY"
        const val endTimeKey = "END_TIME_KEY"
        fun newInstance(vehicleCode: String?, startTime: String? = null, endTime: String? = null) =
            HistoricalTrackFragment().apply {
                arguments = Bundle().apply {
                    putString("vehicleCode", vehicleCode)
                    putString(startTimeKey, startTime ?: "")
                    putString(endTimeKey, endTime ?: "")
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_history_track

    /**
     * Both observers follow the same steps: a loading result shows the spinner and stops. Any
     * other result hides the spinner, then uses the data if present, then toasts the error if
     * present. A result that has both data and an error does both.
     */
    override fun initData() {
        viewModel.getTrackResult().observe(this) {
            if (it.isLoading == true) {
                showLoading()
                return@observe
            }
            dismissLoading()
            val routePoints = it.data
            if (routePoints != null) {
                // The first callback ignores its argument and asks the view model for stop points
                // over the whole route. The second returns the play button, progress bar and both
                // clock labels to their zero state.
                trackPlayback.setRoute(routePoints, { _ ->
                    viewModel.findStopPoints(routePoints)
                }, {
                    requireView().findViewById<CheckedTextView>(R.id.ctPlayAndPause)?.isChecked = false
                    requireView().findViewById<ProgressBar>(R.id.progressTime).progress = 0
                    requireView().findViewById<TextView>(R.id.tvCurrentTime).text = "00:00"
                    requireView().findViewById<TextView>(R.id.tvTotalTime).text = "00:00"
                })
            }
            val errorMsg = it.errorMessage
            if (errorMsg != null) showLongToast(errorMsg)
        }
        viewModel.getDetailLiveData().observe(this) { result ->
            if (result.isLoading == true) {
                showLoading()
                return@observe
            }
            dismissLoading()
            val positionDetail = result.data
            if (positionDetail != null) {
                aMap?.let { map ->
                    val latitude = positionDetail.location?.coordinates?.lastOrNull() ?: 0.0
                    val longitude = positionDetail.location?.coordinates?.firstOrNull() ?: 0.0
                    // Zoom 13, tilt 30 and bearing 0, the same camera shape moveCamera builds.
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                LatLng(latitude, longitude),
                                13f, 30f, 0f
                            )
                        )
                    )
                }
                binding.setVariable(BR.bean, positionDetail)
                // Clearing the selection here means this detail geocode is not treated as a marker
                // tap. Its address can only fill the location label, and only if that label is
                // still empty.
                selectedMarker = null
                geocodeHelper.reverseGeocode(
                    LatLonPoint(
                        positionDetail.location?.coordinates?.lastOrNull() ?: 0.0,
                        positionDetail.location?.coordinates?.firstOrNull() ?: 0.0
                    )
                )
            }
            val errorMsg = result.errorMessage
            if (errorMsg != null) showLongToast(errorMsg)
        }
    }

    /**
     * The year is sent on its own alongside the two formatted bounds. With isDefault, the end
     * keeps its date and hour but gets minutes and seconds 59:59, so an end at 14:23 is sent as
     * 14:59:59 and the whole current hour is covered.
     */
    private fun loadTrackData(isDefault:Boolean = false) {
        viewModel.loadVehiclePositions(
            vehicleCode,
            DateTimeUtil.formatYear(viewModel.startMillis),
            DateTimeUtil.formatByType(requireContext(), viewModel.startMillis, DateTimeUtil.FULL_DATE_TIME),
            if (isDefault) DateTimeUtil.formatWithPattern(
                viewModel.endMillis,
                "yyyy-MM-dd HH:59:59"
            )
            else DateTimeUtil.formatByType(requireContext(), viewModel.endMillis, DateTimeUtil.FULL_DATE_TIME)
        )
        // If there is no login bean or tenant id, Kotlin's Any?.toString() gives the text "null",
        // which is what is passed as the tenant.
        viewModel.loadVehicleDetail(
            UserSession.getLoginBean()?.additionalInformation?.tenantId.toString(),
            vehicleCode
        )
    }

    /**
     * Called from initView, so the view must already exist. trackBottomSheet is assigned here, and
     * collapseBottomSheet relies on it.
     */
    fun initListener() {
        geocodeHelper.addGeocodeListener(this) // 地理逆向解析
        requireView().findViewById<ToolbarLayout>(R.id.toolbar).setLeftViewOnClick(onClickListener)
        trackBottomSheet =
            BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.trackBottomLayout))

        // 添加回调
        trackBottomSheet.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded state shows the down icon; collapsed, hidden, dragging and
            // settling all show the pull-down icon.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // 根据状态切换图标的 ID 或状态
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // 状态：已展开
                    requireView().findViewById<ImageView>(R.id.ivFlag)
                        .setImageResource(R.drawable.icon_bottom_sheet_down)
                } else {
                    // 状态：已折叠或收起
                    requireView().findViewById<ImageView>(R.id.ivFlag)
                        .setImageResource(R.drawable.icon_location_pull_down)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The flag only collapses an expanded sheet; tapping it in any other state does nothing.
        requireView().findViewById<ImageView>(R.id.ivFlag).setOnClickListener {
            if (trackBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
                collapseBottomSheet()
            }
        }
    }
    /**
     * initListener runs inside the binding block, after the view model, title and click listener
     * variables are set and before the region binding is attached.
     */
    override fun initView() {
        binding.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.title, Title(R.string.string_history_track) {
                parentFragmentManager.popBackStack()
            })
            setVariable(BR.clickListener, onClickListener)
            initListener()
            bindRegionBinding(this)
        }
    }

    /**
     * If either bound is missing, the view model's current startMillis and endMillis are kept and
     * the end is widened to the end of its hour. If both are given, they are parsed, the date
     * labels are refreshed and the exact end is sent.
     */
    private fun loadTrackOrDefault() {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            loadTrackData(true)
            return
        }
        viewModel.startMillis = DateTimeUtil.parseMinuteMillis(startTime ?: "")
        viewModel.endMillis = DateTimeUtil.parseMinuteMillis(endTime ?: "")
        viewModel.refreshDateDisplay()
        loadTrackData()
    }

    /**
     * Runs before trackPlayback exists; the play-button handler only reaches trackPlayback when it
     * is tapped.
     */
    private fun initMap() {
        aMap = requireView().findViewById<VehicleMapView>(R.id.vehicle_map).aMap
        aMap?.uiSettings?.isZoomControlsEnabled = false // 隐藏缩放按钮
        aMap?.uiSettings?.isRotateGesturesEnabled = false // 禁止旋转
        // A negative bottom margin pushes the map logo down past the map's lower edge.
        aMap?.uiSettings?.setLogoBottomMargin(-100)
        // With no route loaded, the button state is left as it is and only a toast is shown.
        // Otherwise the checked state is flipped, and the new value becomes the playback play or
        // pause state.
        requireView().findViewById<CheckedTextView>(R.id.ctPlayAndPause).setOnClickListener {
            if (trackPlayback.isEmpty()) {
                showLongToast("当前无可播放历史轨迹")
                return@setOnClickListener
            }
            requireView().findViewById<CheckedTextView>(R.id.ctPlayAndPause).isChecked = !requireView().findViewById<CheckedTextView>(
                R.id.ctPlayAndPause
            ).isChecked
            trackPlayback.setPlaying(requireView().findViewById<CheckedTextView>(R.id.ctPlayAndPause).isChecked)
        }
        // A first tap on a marker selects it, reverse geocodes its position so onRegeocodeSearched
        // can fill its snippet and open its window, and zooms to 18. A tap on a marker whose
        // window is already open clears the selection and closes the window.
        aMap?.setOnMarkerClickListener { marker ->
            if (!marker.isInfoWindowShown) {
                selectedMarker = marker
                // 如果是新点位
                geocodeHelper.reverseGeocode(LatLonPoint(marker.position.latitude, marker.position.longitude))
                moveCamera(LatLng(marker.position.latitude, marker.position.longitude), 18f)

            } else {
                selectedMarker = null
                marker.hideInfoWindow()
            }
            true // 返回 true 表示事件已消费，AMap 不会执行默认的行为
        }
        // Any touch on the map closes the open info window and collapses the sheet. selectedMarker
        // keeps its value until the vehicle detail loads again, so its own pending geocode result
        // can still reopen that window.
        aMap?.setOnMapTouchListener {

            selectedMarker?.hideInfoWindow()
            collapseBottomSheet()
        }
    }

    /**
     * The map is torn down and playback released before super. The geocode listener is removed
     * because onRegeocodeSearched calls requireView, which throws once the view is gone.
     */
    override fun onDestroyView() {
        requireView().findViewById<VehicleMapView>(R.id.vehicle_map)?.onDestroyMap()
        trackPlayback.release()
        geocodeHelper.removeGeocodeListener(this)
        super.onDestroyView()
    }

    /**
     * Uses view?. because this callback can come when no view exists, and then it does nothing.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<VehicleMapView>(R.id.vehicle_map)?.onLowMemoryMap()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<VehicleMapView>(R.id.vehicle_map).onPauseMap()
    }

    /**
     * Non-success codes are ignored. The label takes only the first address it receives, while
     * later results only update and open the selected marker's info window. With no selected
     * marker, only the label can change.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            val formattedAddress = result.regeocodeAddress.formatAddress

            if (requireView().findViewById<TextView>(R.id.tvLocation).text.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvLocation).text = formattedAddress
            }
            selectedMarker?.snippet = formattedAddress
            selectedMarker?.showInfoWindow()

        }

    }

    /**
     * Forward geocoding is not used here; the interface requires this method.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<VehicleMapView>(R.id.vehicle_map).onResumeMap()
    }

    /**
     * Saving map state goes through view?. so it is skipped when the view has already been
     * destroyed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<VehicleMapView>(R.id.vehicle_map)?.saveMapState(outState)
    }

    /**
     * The map must be set up by initMap before RouteMapController is built, so the controller
     * receives the aMap taken from the view. The marker-move listener is attached last, after the
     * controller exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<VehicleMapView>(R.id.vehicle_map)
            .checkLocationPermission(savedInstanceState)
        requireView().findViewById<VehicleMapView>(R.id.vehicle_map).hideMySelf()
        initMap()
        super.onViewCreated(view, savedInstanceState)
        loadTrackOrDefault()
        trackPlayback = RouteMapController(requireContext(), aMap)
        trackPlayback.setMarkerMoveListener(this) // 把 this 传给中转站
    }

    private fun collapseBottomSheet() {
        trackBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * One listener serves the layout's clickable views, the toolbar's back view and the three
     * speed items in the popup, and it dispatches on the clicked view's id.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.llStartDate -> {
                // The picked time is written into the view model before the checks, so the
                // comparison and isOverThreeMonths read the candidate value. For example, with the
                // end at 10:00, a picked start of 11:00 is refused and the old start is restored.
                val picker = DateTimePicker(requireActivity(), object : DateTimePicker.PickerCallback {
                    override fun onTimeConfirmed(time: String) {
                        val timeMillis = DateTimeUtil.parseMinuteMillis(time)
                        val previousMillis = viewModel.startMillis
                        viewModel.startMillis = timeMillis
                        // A start date is rejected if it is after the current end or if
                        // isOverThreeMonths(true) reports a span over three months, and the previous
                        // start is then put back. Only after both checks pass are the labels updated
                        // and the track reloaded.
                        if (viewModel.startMillis > viewModel.endMillis) {
                            viewModel.startMillis = previousMillis
                            showLongToast("开始时间不能大于结束时间")
                            return
                        }
                        if (viewModel.isOverThreeMonths(true)) {
                            viewModel.startMillis = previousMillis
                            showToast("时间范围不能超过3个月")
                            return
                        }
                        viewModel.updateStartDisplay(timeMillis)
                        viewModel.updateDurationText(viewModel.startMillis, viewModel.endMillis)
                        loadTrackData()
                    }
                })
                // The picker opens on the current start's date only; the time of day is not
                // passed. java.util.Calendar months count from zero, hence the +1.
                val begin = CalendarDay()
                val beginCalendar = Calendar.getInstance()
                beginCalendar.setTime(Date(viewModel.startMillis))
                begin.year = beginCalendar.get(Calendar.YEAR)
                begin.month = beginCalendar.get(Calendar.MONTH) + 1
                begin.day = beginCalendar.get(Calendar.DAY_OF_MONTH)
                picker.defaultCalendar = begin
                picker.show()
            }

            R.id.llEndDate -> {

                // The future-time check compares against the clock when the choice is confirmed,
                // not when the picker opened.
                val picker = DateTimePicker(requireActivity(), object : DateTimePicker.PickerCallback {
                    override fun onTimeConfirmed(time: String) {
                        val timeMillis = DateTimeUtil.parseMinuteMillis(time)
                        val previousMillis = viewModel.endMillis
                        viewModel.endMillis = timeMillis
                        // An end date must not be before the start, must not be in the future, and
                        // must keep the span within three months; a refused end puts the previous one
                        // back. Only then are the labels updated and the track reloaded.
                        if (viewModel.endMillis < viewModel.startMillis) {
                            viewModel.endMillis = previousMillis
                            showLongToast("结束时间不能小于开始时间")
                            return
                        }
                        if (viewModel.endMillis> System.currentTimeMillis()){
                            viewModel.endMillis = previousMillis
                            showLongToast("不能选择未来时间")
                            return
                        }
                        if (viewModel.isOverThreeMonths(false)) {
                            viewModel.endMillis = previousMillis
                            showLongToast("时间不能大于3个月")
                            return
                        }
                        viewModel.updateEndDisplay(timeMillis)
                        viewModel.updateDurationText(viewModel.startMillis, viewModel.endMillis)
                        loadTrackData()
                    }
                })
                // Same date-only default as the start picker, taken from the current end.
                val begin = CalendarDay()
                val beginCalendar = Calendar.getInstance()
                beginCalendar.setTime(Date(viewModel.endMillis))
                begin.year = beginCalendar.get(Calendar.YEAR)
                begin.month = beginCalendar.get(Calendar.MONTH) + 1
                begin.day = beginCalendar.get(Calendar.DAY_OF_MONTH)
                picker.defaultCalendar = begin
                picker.show()
            }

            // The order dialog receives the range currently held by the view model, formatted by
            // formatDateTime, including a range that has not been reloaded since the last change.
            R.id.tvVehicleOrderMore -> {
                LocationOrderInfoFragment.newInstance(
                    vehicleCode,
                    DateTimeUtil.formatDateTime(viewModel.startMillis),
                    DateTimeUtil.formatDateTime(viewModel.endMillis)
                ).show(childFragmentManager, "LocationOrderInfoFragment")
            }

            com.zalterix.vehicle.hainan.R.id.tvLeftBack -> {
                parentFragmentManager.popBackStack()
            }

            com.zalterix.vehicle.hainan.R.id.tvOneTimes -> {
                applyPlaybackSpeed(1f)
            }

            com.zalterix.vehicle.hainan.R.id.tvOne_Five_Times -> {
                applyPlaybackSpeed(1.5f)
            }

            com.zalterix.vehicle.hainan.R.id.tvTwoTimes -> {
                applyPlaybackSpeed(2f)
            }

            R.id.tvTimes -> {
                showSpeedPopup(it)
            }
        }
    }

    /**
     * The speed change goes to the playback controller first; then the popup is dismissed if it
     * was ever created.
     */
    private fun applyPlaybackSpeed(speed: Float) {
        trackPlayback.applySpeed(speed)
        speedPopup?.dismiss()
    }

    /**
     * The popup is built once and reused, at 66 dp wide and 141 dp tall. Its three items send
     * their clicks back through onClickListener.
     */
    private fun showSpeedPopup(anchorView: View) {
        val popupHeight = dpToPx(141).toInt()
        if (speedPopup == null) {
            val popupView = LayoutInflater.from(requireContext())
                .inflate(R.layout.popup_times_layout, null)
            speedPopup = PopupWindow(
                popupView,
                dpToPx(66).toInt(),
                popupHeight
            )
            speedPopup?.apply {
                animationStyle = R.style.Boxing_PopupAnimation
                isOutsideTouchable = true
                isFocusable = true
                isTouchable = true
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            requireContext(),
                            android.R.color.transparent
                        )
                    )
                )
            }
            popupView.findViewById<TextView>(R.id.tvOneTimes).setOnClickListener(onClickListener)
            popupView.findViewById<TextView>(R.id.tvOne_Five_Times)
                .setOnClickListener(onClickListener)
            popupView.findViewById<TextView>(R.id.tvTwoTimes).setOnClickListener(onClickListener)
        }

        // Each time the popup opens, the highlight is set again by exact float comparison. 1, 1.5
        // and 2 are exactly representable, so speeds set through applyPlaybackSpeed always match
        // one item.
        val currentSpeed = trackPlayback.speedMultiplier
        speedPopup?.contentView?.apply {
            findViewById<TextView>(R.id.tvOneTimes).isSelected = currentSpeed == 1f
            findViewById<TextView>(R.id.tvOne_Five_Times).isSelected = currentSpeed == 1.5f
            findViewById<TextView>(R.id.tvTwoTimes).isSelected = currentSpeed == 2f
        }

        speedPopup?.let {
            if (!it.isShowing) {
                // The popup's bottom edge sits at the anchor's top, shifted 36 dp left. At density
                // 3 with the anchor at left 500 px and top 1800 px, the offsets are 392 px and
                // 1800 − 423 = 1377 px. An already showing popup is not moved.
                val xOffset = anchorView.left - dpToPx(36).toInt()
                val yOffset = anchorView.top - popupHeight
                it.showAtLocation(anchorView, 0, xOffset, yOffset)
            }
        }
    }

    /**
     * The controller's integer progress goes straight to the progress bar, and the elapsed
     * milliseconds are turned into an Int for the clock label.
     */
    override fun onProgress(current: Long, progress: Int) {
        requireView().findViewById<ProgressBar>(R.id.progressTime).progress = progress
        requireView().findViewById<TextView>(R.id.tvCurrentTime).text = DateTimeUtil.formatMillisAsClock(current.toInt())
    }

    override fun onDurationChanged(dur: Long) {
        requireView().findViewById<TextView>(R.id.tvTotalTime).text = DateTimeUtil.formatMillisAsClock(dur.toInt())
    }

    /**
     * Unchecking the button means the next tap sends setPlaying(true) again.
     */
    override fun onFinished() {
        requireView().findViewById<CheckedTextView>(R.id.ctPlayAndPause).isChecked = false
    }

    /**
     * The default zoom is 15; marker taps pass 18.
     */
    private fun moveCamera(target: LatLng, targetZoom: Float = 15f) {
        // 1. 构造 CameraPosition
        // 参数：目标点(target)，缩放大小(zoom，3D地图常用15-16)，倾斜度(tilt，0-60)，旋转角度(bearing，0-360)
        val cameraPosition = CameraPosition(
            target,     // 目标点经纬度
            targetZoom, // 缩放等级
            30f,        // 可选：倾斜角度，0为平视，30-60为倾斜效果
            0f          // 可选：旋转角度，0为正北
        )

        // 2. 开始移动视角
        // 推荐使用 animateCamera，带动画效果的平滑移动
        aMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
}
