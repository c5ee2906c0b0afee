/*
 * Shows one vehicle alarm's track on an AMap map, inside a fragment created with a VehicleAlarm
 * passed as a parcelable argument. When the view is created, the map is configured and
 * loadTrajectory runs. For alarm types 1 and 3 it asks the view model for positions, and the
 * LiveData result reaches onTrajectoryLoaded; for other types it builds a path from the alarm's
 * own coordinates. Both routes call drawPolyline and then fitCamera. fitCamera frames the route
 * and, except for types 2 and 4, starts a reverse-geocode chain whose callbacks add the start
 * marker and then the end marker, with startMarkerAdded telling the two results apart.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentTransaction
import app.map.search.PoiSearchManager
import app.util.DateTimeUtil
import app.util.Logger
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.gyf.immersionbar.ImmersionBar
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.base.BaseViewModel
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.ui.recommend.location.HistoricalTrackFragment
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmTrajectoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VehicleAlarmTrajectoryFragment : BaseVMFragment(),
    GeocodeSearch.OnGeocodeSearchListener {

    companion object {
        /**
         * Argument key under which newInstance stores the alarm and the lazy alarm property reads
         * it back.
         */
        const val ALARM_DETAIL_KEY = "ALARM_DETAIL_KEY"
        const val GET_ADDRESS = "get_address"

        /**
         * 创建fragment
         */
        @JvmStatic
        fun newInstance(alarmDetail: VehicleAlarm?): VehicleAlarmTrajectoryFragment {
            val fragment = VehicleAlarmTrajectoryFragment()
            // A null alarm is stored as is; the alarm property then yields null and loadTrajectory
            // returns without drawing anything.
            fragment.arguments = Bundle().apply { putParcelable(ALARM_DETAIL_KEY, alarmDetail) }
            return fragment
        }
    }

    /**
     * Set by drawPolyline; fitCamera only tests it for null to decide whether to show a toast.
     */
    private var polyline: Polyline? = null

    /**
     * Null until onViewCreated reads it from the map view; every map call goes through ?. so
     * nothing is drawn while it is null.
     */
    private var map: AMap? = null

    /**
     * Both are assigned only in fitCamera's non-2/4 branch, before the first reverse-geocode
     * request; onRegeocodeSearched reads them, so they must be set before any result arrives
     * there.
     */
    private lateinit var mStartLatLng: LatLng
    private lateinit var mEndLatLng: LatLng
    /**
     * Shown as the time line of the start and end markers built by createMarkerView; they are set
     * before fitCamera starts geocoding.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Stays false until the first successful reverse-geocode result, so the first address goes to
     * the start marker and the next to the end marker; it is never reset.
     */
    private var startMarkerAdded = false
    private val reverseGeocoder: PoiSearchManager = PoiSearchManager.getInstance()

    /**
     * Read from the arguments once, on first access.
     */
    private val alarm: VehicleAlarm? by lazy { arguments?.getParcelable<VehicleAlarm>(ALARM_DETAIL_KEY) }
    val viewModel: VehicleAlarmTrajectoryViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_alarm_trajectory

    override fun initView() {
        // Paired with removeGeocodeListener in onDestroyView, so results stop reaching this
        // fragment after its view is gone.
        reverseGeocoder.addGeocodeListener(this)
        ImmersionBar.with(this).titleBar((mBinding as FragmentVehicleAlarmTrajectoryBinding).toolbar).statusBarDarkFont(true).init()
        // 数据绑定变量 id
        binding.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.onClick, clickHandler)
        }
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).toolbar.setLeftViewOnClick {
            onBackClick(it)
        }
    }

    override fun initData() {
        // Each emitted query state is passed to onTrajectoryLoaded; the fragment itself is the
        // lifecycle owner.
        viewModel.positionLiveData.observe(this, ::onTrajectoryLoaded)
    }

    private val clickHandler = View.OnClickListener {
        onMoreClick(it)
    }

    /**
     * Both branches add the new fragment on top in fcvContainer and push a back-stack entry, so
     * back returns to this screen; the alarm list gets the plate number and the track screen gets
     * the vehicle code and the alarm's time range.
     */
    private fun onMoreClick(view: View) {
        when (view.id) {
            R.id.tvMoreAlarm -> {
                val fragmentManager = parentFragmentManager
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(R.id.fcvContainer, VehicleAlarmFragment.newInstance(alarm?.plateNo))
                    commit()
                }
            }
            R.id.tvMoreTrajectory -> {
                val fragmentManager = parentFragmentManager
                fragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    addToBackStack(null)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(
                        R.id.fcvContainer,
                        HistoricalTrackFragment.newInstance(
                            alarm?.vehicleCode,
                            alarm?.startTime,
                            alarm?.endTime
                        )
                    )
                    commit()
                }
            }
        }
    }

    /**
     * 回退
     */
    private fun onBackClick(view: View) {
        // Pops the activity's fragment manager, while the "more" buttons push onto
        // parentFragmentManager; the two are the same manager only when this fragment sits
        // directly in the activity.
        requireActivity().supportFragmentManager.popBackStack()

    }

    private fun onTrajectoryLoaded(state: BaseViewModel.ResultState<List<Content>>) {
        dismissLoading()
        // A state without data only hides the loading indicator.
        val list = state.data ?: return
        // Coordinates are read as [longitude, latitude]: for [116.4, 39.9], the last element
        // becomes latitude 39.9 and the first longitude 116.4; a missing location gives 0.0.
        val positions = list.map { LatLng(it.location?.coordinates?.lastOrNull() ?: 0.0, it.location?.coordinates?.firstOrNull() ?: 0.0) }.toList()
        drawPolyline(positions)
        // An empty list keeps the earlier times, and fitCamera returns early for it.
        if (list.isNotEmpty()) {
            startTime = list.first().deviceTime
            endTime = list.last().deviceTime
        }
        fitCamera(positions)
    }

    fun drawPolyline(list: List<LatLng>?) {
        if (list == null) return
        val colors = ArrayList<BitmapDescriptor>()
        colors.add(BitmapDescriptorFactory.fromBitmap(resources.getDrawable(R.drawable.shape_custtexture_5dp).toBitmap()))
        val texIndexList = mutableListOf<Int>()
        texIndexList.add(0)
        texIndexList.add(1)
        texIndexList.add(2)

        // The line is drawn with a single texture taken from the drawable as a bitmap, at width
        // 18; the new polyline replaces the field reference.
        polyline = map?.addPolyline(
            PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromBitmap(resources.getDrawable(R.drawable.shape_custtexture_5dp).toBitmap()))
                .addAll(list)
                .useGradient(true) // 设置使用渐变
                .width(18f)
        )
    }

    fun fitCamera(list: List<LatLng>?) {
        // The toast does not stop the method; framing continues if the list has points.
        if (polyline == null) showLongToast("请先设置路线")
        if (list.isNullOrEmpty()) return
        // Frames only the first and last points with 13 px padding over 1000 ms; intermediate
        // points are not included in the bounds.
        map?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(list.first()).include(list.last()).build(),
                13
            ), 1000, null
        )
        when (alarm?.alarmType) {
            // These types get a plain, non-clickable car icon at the first point and zoom 13, with
            // no geocoding and no start/end markers.
            2, 4 -> {
                map?.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_car))
                        .position(list.first())
                )?.isClickable = false
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(list.first(), 13f), 1000, null)

            }
            else -> {
                // Stored for onRegeocodeSearched, which geocodes the end point only after the
                // start's address comes back.
                mStartLatLng = list.first()
                mEndLatLng = list.last()
                //查起点 调逆向地理编码
                val latLonPoint = LatLonPoint(mStartLatLng.latitude, mStartLatLng.longitude)
                reverseGeocoder.reverseGeocode(latLonPoint)

                // Re-frames the same two points with zero padding, following the earlier 13 px
                // animation.
                map?.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().include(mStartLatLng).include(mEndLatLng).build(), 0), 1000, null)
            }
        }
    }


    /**
     * 创建点
     */
    fun createMarkerOptions(latLng: LatLng, isStart: Boolean, text: String): MarkerOptions {
        // fromView renders the view to a bitmap now, so its address and time are fixed when the
        // marker is created.
        return MarkerOptions()
            .icon(BitmapDescriptorFactory.fromView(createMarkerView(isStart, text))).position(latLng)
            .setFlat(true)
            .draggable(false)
    }

    /**
     * 加载轨迹数据
     */
    fun loadTrajectory() {
        val alarmDetail = alarm ?: return
        // Types 1 and 3 fetch the stored track; every other type uses the alarm's start and
        // current coordinates. A pair is skipped if either string is missing, and an unparsable
        // string becomes 0.0, so positions holds zero, one or two points.
        if (alarmDetail.alarmType != 1 && alarmDetail.alarmType != 3) {
            val positions = ArrayList<LatLng>()
            if (!alarmDetail.startLatitude.isNullOrEmpty() && !alarmDetail.startLongitude.isNullOrEmpty()) {
                positions.add(
                    LatLng(
                        alarmDetail.startLatitude.toDoubleOrNull() ?: 0.0,
                        alarmDetail.startLongitude.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            if (!alarmDetail.latitude.isNullOrEmpty() && !alarmDetail.longitude.isNullOrEmpty()) {
                positions.add(
                    LatLng(
                        alarmDetail.latitude.toDoubleOrNull() ?: 0.0,
                        alarmDetail.longitude.toDoubleOrNull() ?: 0.0
                    )
                )
            }

            drawPolyline(positions)
            startTime = alarmDetail.startTime
            endTime = alarmDetail.endTime
            fitCamera(positions)
        } else {
            val startTime = alarm?.startTime
            val year = if (startTime.isNullOrEmpty()) {
                DateTimeUtil.formatYear(System.currentTimeMillis())
            } else {
                // The year is the first four characters of startTime, so the string must have at
                // least four characters.
                startTime.substring(0, 4)
            }
            // Null code or times are sent as empty strings; the result comes back through
            // positionLiveData.
            viewModel.queryPosition(
                alarmDetail.vehicleCode ?: "",
                year,
                alarmDetail.startTime ?: "",
                alarmDetail.endTime ?: ""
            )
        }
    }

    /**
     * 创建点
     */
    @SuppressLint("InflateParams")
    fun createMarkerView(isStart: Boolean, text: String): View {
        // Inflated without a parent because the view is only rendered into a marker bitmap.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_map_marker, null)
        view.findViewById<AppCompatTextView>(R.id.tvText).text = text
        view.findViewById<AppCompatImageView>(R.id.ivMarkerIcon).setImageResource(if (isStart) R.drawable.icon_start_point else R.drawable.icon_end_point)
        view.findViewById<AppCompatImageView>(R.id.ivIconType).setImageResource(if (isStart) R.drawable.shape_marker_dot_start else R.drawable.shape_marker_dot_end)
        val tvTime = view.findViewById<AppCompatTextView>(R.id.tvTime)

        // If the matching time is missing, the layout's own text stays.
        if (isStart && !startTime.isNullOrEmpty()) {
            tvTime.text = startTime
        }

        if (!isStart && !endTime.isNullOrEmpty()) {
            tvTime.text = endTime
        }

        return view
    }

    /**
     * The map view is destroyed and the listener removed before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.onDestroyMap()
        reverseGeocoder.removeGeocodeListener(this)
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.onLowMemoryMap()
    }

    override fun onPause() {
        super.onPause()
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.onPauseMap()

    }

    override fun onResume() {
        super.onResume()
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.onResumeMap()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.saveMapState(outState)
    }

    /**
     * The map is set up before super.onViewCreated and loadTrajectory, so map is already assigned
     * when drawing and framing run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.checkLocationPermission(savedInstanceState)
        (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.hideMySelf()
        map = (mBinding as FragmentVehicleAlarmTrajectoryBinding).alarmMap.aMap?.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            // A negative bottom margin moves the map logo down from its default place.
            uiSettings.setLogoBottomMargin(-100)
        }
        super.onViewCreated(view, savedInstanceState)
        loadTrajectory()
    }

    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        // Failed lookups are ignored: no marker is added, and after a failed start lookup the end
        // point is never geocoded.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            val formatAddress = result.regeocodeAddress.formatAddress
            // The first result is taken as the start address; it then requests the end point's
            // address, which the else branch handles.
            if (!startMarkerAdded) {
                startMarkerAdded = true
                //查起点
                map?.addMarker(createMarkerOptions(mStartLatLng,true,formatAddress ?: ""))
                val latLonPoint = LatLonPoint(mEndLatLng.latitude, mEndLatLng.longitude)
                reverseGeocoder.reverseGeocode(latLonPoint)
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(mStartLatLng, 13f))
            } else {
                map?.addMarker(createMarkerOptions(mEndLatLng, false, formatAddress ?: ""))
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(mEndLatLng, 13f))
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult, rCode: Int) {
        // Only logs the code and the first address; it does not change the map.
        Logger.logInfo(
            "逆向编码  onGeocodeSearched=>  code:  $rCode   ${result.geocodeAddressList.first().formatAddress}")
    }
}
