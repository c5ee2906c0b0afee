/*
 * Shows vehicles on an AMap map in a fragment, either as clustered markers or as one tracked
 * vehicle with a drawn trail. sendClusterMessage passes a vehicle list to a background
 * AsyncHandler. Its callback filters the list by online state, refills clusterItems and
 * vehicleContents together, and replaces the ClusterOverlay. addContent does the same at once for
 * a single vehicle. For tracking, addLocationMarker creates the marker and its mileage info
 * window, and drawPassLine then appends points, draws segments and moves the marker.
 * createClusterOverlay, posted after layout, must run before any rebuild. onDestroyView tears down
 * the handler, overlays, map view and polylines.
 */
package com.zalterix.vehicle.ui.recommend.location

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.youth.banner.util.BannerUtils
import com.zalterix.vehicle.R
import com.zalterix.vehicle.base.BaseVMFragment
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.bean.LocationCameraPosition
import com.zalterix.vehicle.model.bean.RegionItemBean
import app.track.CameraPositionListener
import app.map.cluster.ClusterItem
import app.map.cluster.ClusterListener
import cluster.ClusterOverlay
import cluster.ClusterRenderer
import app.map.camera.LocationCameraListener
import app.util.ImageFileUtils
import app.util.Logger
import app.util2.AsyncHandler
import app.util2.AsyncHandler.AsyncHandlerListener
import app.util2.EventBus
import app.vehicle.utils.ResourceUtils

/**
 * Implements the renderer and listener that the cluster overlay calls back into, plus the
 * map-loaded callback that initMap registers.
 */
class VehicleMapFragment : BaseVMFragment(false),
    ClusterRenderer,
    ClusterListener, AMap.OnMapLoadedListener {

    companion object {
        /**
         * The two argument keys here must match the ones read by the lazy isMyLocationEnabled and
         * locationPageType properties.
         */
        fun newInstance(isMyLocationEnabled: Boolean, type: Int): VehicleMapFragment {
            val fragment = VehicleMapFragment()
            val bundle = Bundle()
            bundle.putBoolean("isMyLocationEnabled", isMyLocationEnabled)
            bundle.putInt("locationPageType", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Built on demand by drawPassLine around locationMarker, and destroyed in onDestroyView.
     */
    private var movingPointOverlay: MovingPointOverlay? = null

    /**
     * Public and assigned in initView. Every method that touches the map throws
     * UninitializedPropertyAccessException if it is called before that.
     */
    lateinit var mVehicleMap: AMap
    /**
     * First assigned by createClusterOverlay after layout, then replaced by setupClusterOverlay on
     * every rebuild. addContent, the cluster callback and onDestroyView all call clearClusters on
     * it, so it must be assigned before any of them runs.
     */
    private lateinit var mClusterOverlay: ClusterOverlay
    private var locationMarker: Marker? = null

    /**
     * Read only when createClusterOverlay builds locationCameraListener, so it must be set before
     * that posted step runs to receive camera callbacks.
     */
    var cameraPositionListener: CameraPositionListener<LocationCameraPosition>? = null

    /**
     * Inflated once by the info window adapter and reused afterwards. drawPassLine updates its
     * mileage text in place and does nothing while it is still null.
     */
    private var infoView: View? = null

    /**
     * Holds one drawable per count band: key 1 for a single vehicle, 2 for under 50, 3 for under
     * 100 and 4 for the rest. Clusters in the same band share one instance for the fragment's
     * lifetime.
     */
    private val cache = HashMap<Int, Drawable>()

    /**
     * Kept in step with vehicleContents, since both are cleared and filled together. This same
     * list object is handed to each ClusterOverlay that gets built.
     */
    private val clusterItems: MutableList<ClusterItem> = ArrayList()
    /**
     * Searched by vehicleCode when a cluster of one vehicle is clicked.
     */
    private val vehicleContents = ArrayList<Content>()

    /**
     * A missing argument yields null, which initMap treats as false through its == true check.
     */
    private val isMyLocationEnabled by lazy {
        arguments?.getBoolean("isMyLocationEnabled")
    }
    /**
     * Only the value 2 is checked, in initView, where it hides the locate button.
     */
    private val locationPageType by lazy {
        arguments?.getInt("locationPageType")
    }


    // 轨迹坐标集合
    private val points: MutableList<LatLng> = mutableListOf()

    /**
     * Holds each drawn segment so onDestroyView can remove them all from the map.
     */
    private val polylines: MutableList<Polyline> = mutableListOf()

    /**
     * Set in createClusterOverlay. setupClusterOverlay reads it, so a rebuild before that posted
     * step runs throws.
     */
    private lateinit var locationCameraListener: LocationCameraListener

    /**
     * Created on the first sendClusterMessage and dropped in onDestroyView.
     */
    private var asyncHandler: AsyncHandler? = null

    /**
     * These values travel in Message.arg1. Any other value, including the 0 that
     * sendClusterMessage uses for null, keeps every vehicle.
     */
    private val onlineMessage = 0x01
    private val offlineMessage = 0x02
    /**
     * Rebuilds the cluster data from a message. It clears both lists and the current clusters,
     * filters by arg1, turns each vehicle into a RegionItemBean and then replaces the overlay. If
     * obj is not a List, the cast gives null, nothing is added and an empty overlay is still
     * built.
     */
    private val clusterCallback = object : AsyncHandlerListener {
        override fun onMessage(message: Message) {
            val onlineFilter = message.arg1
            val list = message.obj as? List<Content>
            val time = System.currentTimeMillis()
            clusterItems.clear()
            vehicleContents.clear()
            mClusterOverlay.clearClusters()
            val vehicleSequence = list?.asSequence()
            // Example: arg1 of 1 with three vehicles, two of them online, yields two cluster items
            // and two contents in the same order.
            when (onlineFilter) {
                onlineMessage -> vehicleSequence?.filter { it.deviceOnline() }
                offlineMessage -> vehicleSequence?.filter { !it.deviceOnline() }
                else -> vehicleSequence
            }?.forEach {
                // 坐标按 [经度, 纬度] 存储
                val latLng = LatLng(
                    (it.location?.coordinates?.lastOrNull() ?: 0.0),
                    (it.location?.coordinates?.firstOrNull() ?: 0.0),
                    false
                )
                // A vehicle with no coordinates still gets an item, placed at latitude 0.0 and
                // longitude 0.0.
                clusterItems.add(
                    RegionItemBean(
                        latLng,
                        it.plateNo ?: "",
                        it.deviceOnline(),
                        it.vehicleCode
                    )
                )
                vehicleContents.add(it)
            }
            // Runs after the loop so the new overlay is built from the filled list.
            setupClusterOverlay()
            Logger.logTiming("绘制Marker耗时：${System.currentTimeMillis() - time}毫秒")
        }
    }

    /**
     * Uses null-aware view lookups so this does nothing when no view exists. onPause and onResume
     * use requireView instead and throw in that case.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        view?.findViewById<TextureMapView>(R.id.vehicleMap)?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<TextureMapView>(R.id.vehicleMap).onPause()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<TextureMapView>(R.id.vehicleMap).onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<TextureMapView>(R.id.vehicleMap)?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forwards the saved state to the map view. The other lifecycle overrides forward their
        // matching calls the same way.
        requireView().findViewById<TextureMapView>(R.id.vehicleMap).onCreate(savedInstanceState)
    }

    /**
     * Registered in initMap. Subscribers to this key receive a null payload.
     */
    override fun onMapLoaded() {
        EventBus.getInstance().with("map_loaded_finish").post(null)
    }


    /**
     * Fits the camera to every item in the clicked cluster with padding 15 over 800 ms. When num
     * is 1, it posts the content whose vehicleCode matches the first item. If none matches,
     * firstOrNull makes the posted value null.
     */
    override fun onClusterClick(marker: Marker, itemList: List<ClusterItem>, num: Int) {
        val builder = LatLngBounds.Builder()
        itemList.forEach {
            builder.include(it.position)
        }
        animateMapCamera(
            CameraUpdateFactory.newLatLngBounds(builder.build(), 15),
            800
        )
        if (num == 1) {
            EventBus.getInstance().getTypedObservable("click_one_vehicle", Content::class.java)
                .post(vehicleContents.firstOrNull { it.vehicleCode == itemList[0].vehicleCode })
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getClusterDrawable(num: Int, currentItems: List<ClusterItem>?): Drawable {
        return when {
            num == 1 -> {
                cache.getOrPut(1) {
                    ResourceUtils.getDrawable(R.drawable.icon_location_car)
                }
            }

            num < 50 -> {
                cache.getOrPut(2) {
                    BitmapDrawable(
                        resources, BitmapFactory.decodeResource(
                            resources,
                            R.drawable.icon_vehcile_50_bg
                        )
                    )
                }
            }

            num < 100 -> {
                cache.getOrPut(3) {
                    BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.icon_vehcile_100_bg
                        )
                    )
                }
            }

            else -> {
                cache.getOrPut(4) {
                    BitmapDrawable(
                        resources, BitmapFactory.decodeResource(
                            resources,
                            R.drawable.icon_vehcile_100_bg
                        )
                    )
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.fragment_vehicle_map

    override fun initData() {
    }

    /**
     * Hides the locate button when locationPageType is 2, then configures the map.
     */
    override fun initView() {
        mVehicleMap = requireView().findViewById<TextureMapView>(R.id.vehicleMap).map
        if (locationPageType == 2) {
            requireView().findViewById<ImageView>(R.id.ivLocation).visibility = View.GONE
        }
        initMap()
    }

    /**
     * Adds a new marker on each call. The returned marker is not kept, so nothing in this class
     * removes it later.
     */
    fun addStartMarker(latLng: LatLng) {
        mVehicleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_start_point))
        )
    }

    /**
     * Single-vehicle, synchronous version of the cluster callback: it clears both lists and the
     * clusters, adds the vehicle when it is not null and rebuilds the overlay. A null content
     * leaves an empty overlay.
     */
    fun addContent(content: Content?) {
        clusterItems.clear()
        vehicleContents.clear()
        mClusterOverlay.clearClusters()
        content?.let {
            val latLng = LatLng(
                (it.location?.coordinates?.lastOrNull() ?: 0.0),
                (it.location?.coordinates?.firstOrNull() ?: 0.0),
                false
            )
            clusterItems.add(
                RegionItemBean(
                    latLng,
                    it.plateNo ?: "",
                    it.deviceOnline(),
                    it.vehicleCode
                )
            )
            vehicleContents.add(it)
        }
        setupClusterOverlay()
    }

    /**
     * Replaces mClusterOverlay with a new overlay over clusterItems, passing 100 dp converted to
     * pixels. It registers this fragment as renderer and listener; the overlay built by
     * createClusterOverlay gets neither until this runs.
     */
    private fun setupClusterOverlay() {
        mClusterOverlay = ClusterOverlay(
            mVehicleMap,
            clusterItems,
            BannerUtils.dp2px(100F).toInt(),
            requireContext(),
            locationCameraListener
        )
        mClusterOverlay.setClusterRenderer(this)
        mClusterOverlay.setClusterListener(this)
    }


    /**
     * The style is applied first, then click, location and UI settings, then the posted overlay
     * setup, and finally an animated zoom to level 15 over the default 1000 ms.
     */
    private fun initMap() {
        setupMapStyle()
        mVehicleMap.setOnMapClickListener { onMapClick(it) }

        // A null argument counts as false here.
        mVehicleMap.isMyLocationEnabled = isMyLocationEnabled == true
        mVehicleMap.myLocationStyle = MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)

        mVehicleMap.uiSettings.apply {
            isCompassEnabled = false
            isScaleControlsEnabled = true
            isMyLocationButtonEnabled = false
            isZoomInByScreenCenter = true
        }

        // Posting defers building locationCameraListener until after layout. Its builder reads
        // the map view's right and bottom, which would still be 0 before layout.
        requireView().findViewById<TextureMapView>(R.id.vehicleMap).post {
            createClusterOverlay()
        }
        requireView().findViewById<ImageView>(R.id.ivLocation).setOnClickListener {
            onLocationClick(it)
        }
        mVehicleMap.addOnMapLoadedListener(this)

        animateMapCamera(CameraUpdateFactory.zoomTo(15F))
    }

    /**
     * Does nothing until the map has a location fix; otherwise it centres on that fix at zoom 15.
     */
    private fun onLocationClick(view: View) {
        if (mVehicleMap.myLocation == null) return
        animateMapCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    mVehicleMap.myLocation.latitude, mVehicleMap.myLocation.longitude
                ), 15F
            ),
        )
    }

    /**
     * The duration defaults to 1000 ms, and no finish callback is passed.
     */
    fun animateMapCamera(cameraUpdate: CameraUpdate, duration: Long = 1000) {
        mVehicleMap.animateCamera(cameraUpdate, duration, null)
    }

    private fun onMapClick(latLng: LatLng) {
        EventBus.getInstance().with("click_vehicle_map").post(null)
    }

    /**
     * Reads both style files from assets each time it is called.
     */
    private fun setupMapStyle() {
        mVehicleMap.setCustomMapStyle(CustomMapStyleOptions().apply {
            styleData = ImageFileUtils.readAssetBytes(requireContext(), "style.data")
            styleExtraData = ImageFileUtils.readAssetBytes(requireContext(), "style_extra.data")
        })
        mVehicleMap.uiSettings?.setLogoBottomMargin(-100)
        mVehicleMap.uiSettings?.isZoomControlsEnabled = false
        mVehicleMap.uiSettings?.isRotateGesturesEnabled = false
    }

    /**
     * Each call sets a new info window adapter that captures this call's mileage, and a marker
     * click listener for the whole map, then opens the location marker's info window. Example:
     * "12.345" shows 12.35KM, and a null or non-numeric value shows 0.00KM. String.format uses the
     * default locale's decimal separator.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun addLocationMarker(latLng: LatLng, mileage: String?) {
        if (locationMarker == null) {
            // The marker is created only on the first call for each view. Later calls do not move
            // it, and drawPassLine's moving overlay moves it instead.
            locationMarker = mVehicleMap.addMarker(
                MarkerOptions()
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                resources,
                                R.drawable.icon_location_online
                            )
                        )
                    )
                    .position(latLng)
            )
        }
        mVehicleMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View? {
                if (null == infoView) {
                    infoView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.item_layout_real_time_marker, null)
                }
                infoView?.findViewById<TextView>(R.id.tvRealTimeTitle)?.text =
                    String.format("%.2f", mileage?.toFloatOrNull() ?: 0.0) + "KM"
                infoView?.setOnClickListener {
                    onInfoClick(it)
                }
                return infoView
            }

            private fun onInfoClick(view: View) {
                EventBus.getInstance().with("no_cluster_click_marker").post(null)
            }

            override fun getInfoContents(p0: Marker?): View? {
                return null
            }
        })
        mVehicleMap.setOnMarkerClickListener { onMarkerClick(it) }
        locationMarker?.showInfoWindow()
    }

    /**
     * Only the location marker posts an event, but returning true for every marker marks each
     * click as handled.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        if (marker.id == locationMarker?.id) {
            EventBus.getInstance().with("no_cluster_click_marker").post(null)
        }
        return true
    }

    /**
     * The first three points are only stored. From the fourth call on, each call draws a segment
     * from the previous point to the new one; for example, the fourth call draws p3 to p4. It then
     * moves the marker along that segment, updates the mileage text and centres the camera at zoom
     * 18 with no tilt or bearing.
     */
    @SuppressLint("SetTextI18n")
    fun drawPassLine(latLng: LatLng, mileage: String?) {
        val previousPoint = points.lastOrNull()
        points.add(latLng)
        if (points.size <= 3) {
            return
        }
        val targets = listOf(previousPoint, latLng)

        // The moving overlay is built once for each view, around whatever locationMarker holds at
        // the first drawn segment, so addLocationMarker should have run by then. Each later call
        // only swaps in the new two-point segment.
        if (movingPointOverlay == null) {
            movingPointOverlay = MovingPointOverlay(mVehicleMap, locationMarker)
            movingPointOverlay?.setTotalDuration(10)
        }
        movingPointOverlay?.setPoints(targets)
        val polyline = mVehicleMap.addPolyline(
            PolylineOptions().addAll(targets)
                .color(ResourceUtils.getColor(R.color.colorPrimary))
                .width(20F)
        )
        polylines.add(polyline)
        // After the early return the list always holds at least four points, so every drawn
        // segment starts a smooth move.
        if (points.size >= 4) {
            movingPointOverlay?.startSmoothMove()
        }
        infoView?.findViewById<TextView>(R.id.tvRealTimeTitle)?.text =
            String.format("%.2f", (mileage?.toFloatOrNull() ?: 0.0)) + "KM"
        animateMapCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    points.last(),
                    18F,
                    0F,
                    0F
                )
            ),
        )
    }

    /**
     * Builds the camera listener from the map view's right and bottom edges, then builds the first
     * overlay, without a renderer or listener. This must finish before any rebuild reads
     * locationCameraListener.
     */
    private fun createClusterOverlay() {
        locationCameraListener = LocationCameraListener.Companion.Builder()
            .setMap(mVehicleMap)
            .setBounds(
                requireView().findViewById<TextureMapView>(R.id.vehicleMap).right,
                requireView().findViewById<TextureMapView>(R.id.vehicleMap).bottom
            )
            .setCallback(cameraPositionListener)
            .build()
        mClusterOverlay = ClusterOverlay(
            mVehicleMap,
            clusterItems,
            BannerUtils.dp2px(100F).toInt(),
            requireContext(),
            locationCameraListener
        )
    }


    /**
     * The background handler is created and started on the first call for each view. isOnline
     * null maps to 0, which shows all vehicles.
     */
    fun sendClusterMessage(
        vehiclePositionBeans: List<Content>,
        isOnline: Boolean? = null
    ) {
        if (asyncHandler == null) {
            asyncHandler = AsyncHandler().apply {
                addListener(clusterCallback)
            }
            asyncHandler?.start()
        }
        // If AsyncHandler has no handler available, the list is not sent. Example: isOnline false
        // sets arg1 to 2, so the callback keeps offline vehicles only.
        asyncHandler?.handler?.let { handler ->
            val message = handler.obtainMessage()
            message.arg1 = when (isOnline) {
                true -> onlineMessage
                false -> offlineMessage
                else -> 0
            }
            message.obj = vehiclePositionBeans
            handler.sendMessage(message)
        }
    }

    /**
     * The listener is removed before the overlay is cleared, so a queued cluster message cannot
     * rebuild markers on a destroyed map. That also quits the handler's thread, so the handler is
     * dropped and the next cluster message on a new view starts a new one.
     */
    override fun onDestroyView() {
        asyncHandler?.removeListenerAndMessages(clusterCallback)
        asyncHandler = null
        // Requires mClusterOverlay to have been assigned by an earlier build.
        mClusterOverlay.clearClusters()
        // The marker and its moving overlay belong to this view's map; the next view makes its own.
        movingPointOverlay?.destroy()
        movingPointOverlay = null
        locationMarker = null
        view?.findViewById<TextureMapView>(R.id.vehicleMap)?.onDestroy()
        polylines.forEach {
            it.remove()
        }
        polylines.clear()
        super.onDestroyView()
    }
}
