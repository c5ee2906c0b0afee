/*
 * Shows vehicle alarms as clustered markers on an AMap map and lets the user narrow them by alarm
 * type. Startup loads alarm counts into the type view. Picking a type or moving the camera asks
 * the view model for alarms inside the visible lower-left and upper-right corners. Each result
 * goes to renderAlarms, which rebuilds the ClusterOverlay around the shared clusterItems list. The
 * fragment is both renderer and listener for that overlay: it picks cached icons by cluster size
 * and zooms in on taps, opening the details fragment for a single alarm.
 */
package com.zalterix.vehicle.ui.recommend.alarm

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentTransaction
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.util.BannerUtils
import com.zalterix.vehicle.BR
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseBindingFragment
import com.zalterix.vehicle.databinding.FragmentVehicleAlarmMapBinding
import com.zalterix.vehicle.model.bean.AlarmCameraPosition
import com.zalterix.vehicle.model.bean.AlarmTypeBean
import com.zalterix.vehicle.model.bean.RegionItemBean
import com.zalterix.vehicle.model.bean.VehicleAlarm
import com.zalterix.vehicle.model.body.GeJson
import com.zalterix.vehicle.ui.recommend.alarm.widget.AlarmTypeInfoView
import app.map.camera.AlarmCameraChangeListener
import app.map.cluster.ClusterItem
import app.map.cluster.ClusterListener
import cluster.ClusterOverlay
import cluster.ClusterRenderer
import app.track.CameraPositionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.HashMap

//车辆告警地图
class VehicleAlarmMapFragment : BaseBindingFragment<FragmentVehicleAlarmMapBinding>(),
    ClusterRenderer,
    ClusterListener {

    private val viewModel by viewModel<VehicleAlarmMapViewModel>()

    /**
     * The same list instance is handed to every ClusterOverlay built here; renderAlarms clears and
     * refills it before building a new overlay.
     */
    private val clusterItems: MutableList<ClusterItem> = mutableListOf()

    /**
     * Keyed by size bucket, not by count: 1 for a single alarm, 2 for under 50, 3 for under 100, 4
     * for the rest. Each bucket's drawable is made once and reused.
     */
    private val iconCache = HashMap<Int, Drawable>()

    private var clusterManager: ClusterOverlay? = null

    /**
     * Null until the first onCameraMove; while it is null, queryAlarms only stores the type and
     * sends no request.
     */
    private var cameraPosition: AlarmCameraPosition? = null

    /**
     * Copy of the last list drawn, which lets renderAlarms skip a result equal to it.
     */
    private var alarms = mutableListOf<VehicleAlarm>()

    /**
     * Type sent with every map query; it stays 0 until a type is picked in alarmTypeInfoView.
     */
    private var alarmType = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vehicle_alarm_map
    }

    /**
     * Empty when the fragment has no ALARM_ID argument, as with newInstance, which sets no
     * arguments.
     */
    private val alarmId by lazy { arguments?.getString(ARG_ALARM_ID) ?: "" }

    /**
     * Built on first use, which is inside map.post in initListener. The bounds are read from the
     * map view at that moment, and the same instance is later passed to each ClusterOverlay in
     * renderAlarms.
     */
    private val mapHelper by lazy {
        mBinding.map.run {
            AlarmCameraChangeListener.Companion.Builder()
                .setMap(aMap)
                .setBounds(left, top, right, bottom)
                .setCallback(object : CameraPositionListener<AlarmCameraPosition> {
                    override fun onCameraChangeFinish(position: AlarmCameraPosition) {

                    }

                    // Each move stores the new corners and reloads alarms for them with the
                    // current type, so the markers follow the visible area.
                    override fun onCameraMove(position: AlarmCameraPosition) {
                        cameraPosition = position
                        viewModel.loadGradingAlarmMapData(alarmType, alarmId, GeJson(
                            position.lowerLeftLat,
                            position.lowerLeftLon,
                            position.upperRightLat,
                            position.upperRightLon
                        ))
                    }
                })
                .build()
        }
    }

    override fun initData() {
        // The loading shown here is dismissed by the alarmCount observer in onFinishInit.
        showLoading()
        viewModel.loadAlarmCount()
    }

    override fun initListener() {
        mBinding.alarmTypeInfoView.setOnAlarmTypeClickListener(object :
            AlarmTypeInfoView.OnAlarmTypeClickListener {
            override fun onAlarmTypeSelected(alarmInfo: AlarmTypeBean) {
                queryAlarms(alarmInfo.alarmType)
            }
        })
        mBinding.toolbar.setLeftViewOnClick { parentFragmentManager.popBackStack() }
        // A local captured by the click listener, so it lives as long as the listener. Clicks at 0
        // ms and 1500 ms reload on the second click. A later click at 4000 ms only records its
        // time, since the gap exceeds 2000. Every click resets the time, so a third quick click
        // reloads again.
        var lastMapClickTime = 0L

        val aMap = mBinding.map.aMap
        // The camera listener and the zoom to 17 run after the current message. The camera moves
        // from that zoom reach mapHelper and so send the first alarm query.
        mBinding.map.post {
            aMap?.setOnCameraChangeListener(mapHelper)
            aMap?.animateCamera(
                CameraUpdateFactory.zoomTo(17f)
            )
        }
        aMap?.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(point: LatLng?) {
                // a second click within two seconds reloads the alarms
                if (System.currentTimeMillis() - lastMapClickTime > 2000) {
                    lastMapClickTime = System.currentTimeMillis()
                } else {
                    lastMapClickTime = System.currentTimeMillis()
                    queryAlarms(alarmType)
                }
            }
        })

    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mBinding.toolbar)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        mBinding.setVariable(BR.viewModel, mBinding.viewModel)
        mBinding.map.hideMySelf()
        // initListener is called from here, after the status bar and map setup.
        initListener()
    }

    override fun onFinishInit() {
        viewModel.alarmCount.observe(this) {
            dismissLoading()
            mBinding.alarmTypeInfoView.setAlarmTypeInfo(it)
        }
        // A loading result shows the spinner and stops there. Otherwise data and an error message
        // are each handled when present, so one result can both draw markers and show a toast.
        viewModel.alarms.observe(this) { result ->
            if (result.isLoading) {
                showLoading()
                return@observe
            }
            dismissLoading()
            result.data?.let {
                renderAlarms(it)
            }
            result.errorMessage?.let {
                showErrorToast(it)
            }
        }
    }

    override fun onDestroyView() {
        // Clusters are cleared before onDestroyMap, while the map still exists, and super runs
        // last.
        clusterManager?.clearClusters()
        mBinding.map.onDestroyMap()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPauseMap()
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResumeMap()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.map.saveMapState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.map.checkLocationPermission(savedInstanceState)
        val aMap = mBinding.map.aMap
        aMap?.let {
            // This first overlay is built over the still empty clusterItems and without mapHelper;
            // renderAlarms replaces it with the first result. Nothing is built when aMap is null.
            clusterManager = ClusterOverlay(
                it,
                clusterItems,
                BannerUtils.dp2px(100f).toInt(),
                requireContext()
            )
        }
    }

    /**
     * Example: clusterNum 37 fails the first test and matches under 50, so key 2 holds the 50
     * background. 75 uses key 3 and 250 uses key 4, both built from the 100 background. A
     * clusterNum of 0 also lands in the under-50 bucket.
     */
    override fun getClusterDrawable(clusterNum: Int, items: List<ClusterItem>?): Drawable {
        val icon: Drawable
        when {
            clusterNum == 1 -> {
                icon = iconCache[clusterNum] ?: run {
                    val drawable: Drawable =
                        ResourcesCompat.getDrawable(resources, R.drawable.icon_location_car, this.requireContext().theme)!!
                    iconCache[clusterNum] = drawable
                    drawable
                }
            }

            clusterNum < 50 -> {
                icon = iconCache[2] ?: run {
                    val drawable: Drawable = BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(resources, R.drawable.icon_vehcile_50_bg)
                    )
                    iconCache[2] = drawable
                    drawable
                }
            }

            clusterNum < 100 -> {
                icon = iconCache[3] ?: run {
                    val drawable: Drawable = BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(resources, R.drawable.icon_vehcile_100_bg)
                    )
                    iconCache[3] = drawable
                    drawable
                }
            }

            else -> {
                icon = iconCache[4] ?: run {
                    val drawable: Drawable = BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(resources, R.drawable.icon_vehcile_100_bg)
                    )
                    iconCache[4] = drawable
                    drawable
                }
            }
        }
        return icon
    }

    override fun onClusterClick(marker: Marker, targetItem: List<ClusterItem>, itemCount: Int) {
        // The bounds cover every item in the tapped cluster, and the camera animates to fit them
        // with 18 px padding. For a single item, the builder holds one point.
        val bounds = LatLngBounds.Builder()
        targetItem.forEach {
            bounds.include(it.position)
        }
        val latLngBounds = bounds.build()
        mBinding.map.aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 18))
        // A single-alarm cluster also opens the details for that item's id. They are added over
        // the activity's fcvContainer and put on the back stack, so Back removes them.
        if (itemCount == 1) {
            val manager = requireActivity().supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            transaction.addToBackStack(null)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(
                R.id.fcvContainer,
                VehicleAlarmDetailsFragment.newInstance(targetItem.first().id.toString())
            )
            transaction.commit()
        }
    }

    private fun renderAlarms(alarms: List<VehicleAlarm>) {
        // Only a result that differs from the alarms already on the map is redrawn; an equal result
        // returns here and the current markers stay as they are.
        if (alarms == this.alarms) {
            return
        }
        // Old state is dropped before drawing: the stored list, the items and the overlay's
        // clusters, and aMap.clear removes whatever overlays remain. If aMap is null, everything
        // is still cleared and nothing is redrawn.
        this.alarms.clear()
        clusterItems.clear()
        clusterManager?.clearClusters()
        clusterManager = null
        val aMap = mBinding.map.aMap
        aMap?.let {
            aMap.clear()
            val list = ArrayList<LatLng>()
            alarms.forEach {
                // A missing or unparsable coordinate becomes 0.0.
                val latLng = LatLng(
                    it.latitude?.toDoubleOrNull() ?: 0.0,
                    it.longitude?.toDoubleOrNull() ?: 0.0,
                    false
                )
                val carNo = it.plateNo ?: ""
                // Alarm types 1 and 3 are flagged as speed alarms on the item.
                val isSpeed  = it.alarmType == 1 || it.alarmType == 3
                val vehicleCode = it.vehicleCode
                clusterItems.add(
                    RegionItemBean(
                        latLng,
                        carNo,
                        isSpeed,
                        vehicleCode,
                        isAlarm = true,
                        it.id
                    )
                )
                list.add(latLng)
            }
            // Stored for the equality check on the next result.
            this.alarms.addAll(alarms)
            val radius = BannerUtils.dp2px(100f).toInt()
            // The new overlay wraps the refilled clusterItems and mapHelper, with this fragment
            // set as its click listener and icon renderer.
            clusterManager = ClusterOverlay(
                it,
                clusterItems,
                radius,
                requireContext(),
                mapHelper,
            )
            clusterManager?.setClusterListener(this)
            clusterManager?.setClusterRenderer(this@VehicleAlarmMapFragment)
        }
    }

    private fun queryAlarms(type : Int) {
        // The type is stored first so that later camera moves keep using it, even when no camera
        // position exists yet.
        alarmType = type
        cameraPosition?.let {
            viewModel.loadGradingAlarmMapData(alarmType, alarmId, GeJson(
                it.lowerLeftLat,
                it.lowerLeftLon,
                it.upperRightLat,
                it.upperRightLon
            ))
        }
    }

    companion object {
        const val ARG_ALARM_ID = "ALARM_ID"
        @JvmStatic
        fun newInstance(): VehicleAlarmMapFragment {
            return VehicleAlarmMapFragment()
        }

    }


}
